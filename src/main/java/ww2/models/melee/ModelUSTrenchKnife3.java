package ww2.models.melee;

import net.minecraft.client.model.ModelBase;

/**
 * Placeholder knife model: no boxes.
 */
public class ModelUSTrenchKnife3 extends ModelBase
{
}
