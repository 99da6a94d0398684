package ww2.models.mgs;

import ww2.models.ModelGunBase;

/**
 * Placeholder machine gun model: no boxes.
 */
public class ModelBrowning extends ModelGunBase
{
}
