package ww2.models;

import net.minecraft.client.model.ModelBase;

/**
 * The base of the gun models. The models are art: placeholders with no boxes here.
 */
public class ModelGunBase extends ModelBase
{
}
