/*
 * Stores the guns array as given; all melee settings pass straight to ItemMelee.
 */
package ww2.items;

import net.minecraft.client.model.ModelBase;

/**
 * A melee weapon that also fits the given guns' barrels.
 */
public class ItemBayonet extends ItemMelee
{
	public ItemGun[] guns;

	public ItemBayonet(ModelBase model, float damage, int speed, float range, float width, boolean twohands, ItemGun[] guns)
	{
		super(model, damage, speed, range, width, twohands);
		this.guns = guns;
	}
}
