/*
 * A melee item that stacks to one and keeps the model and texture name its renderer reads.
 */
package ww2.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.item.Item;

public class ItemMelee extends Item
{
	public ModelBase model;
	/** Texture under textures/models/. */
	public String texName = "ustrenchknife3";

	public ItemMelee(ModelBase model, float damage, int speed, float range, float width, boolean twohands)
	{
		this.model = model;
		// func_77625_d(1) sets the maximum stack size, so each knife takes its own slot.
		this.func_77625_d(1);
	}
}
