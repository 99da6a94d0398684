/*
 * Stores a fixed heal amount and gives it to a player through func_70691_i when affectPlayer runs.
 */
package ww2.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;

public class ItemHeal extends Item
{
	private float amount;

	public ItemHeal(float amount)
	{
		this.amount = amount;
	}

	public void affectPlayer(EntityPlayer player)
	{
		player.func_70691_i(amount);
	}
}
