package ww2.models.pistols;

import ww2.models.ModelGunBase;

/**
 * Placeholder pistol model: no boxes.
 */
public class Model1911 extends ModelGunBase
{
}
