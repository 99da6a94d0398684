package ww2.models;

import net.minecraft.client.model.ModelBase;

/**
 * Placeholder grenade model: no boxes.
 */
public class ModelGrenade extends ModelBase
{
}
