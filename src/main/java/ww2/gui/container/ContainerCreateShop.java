/*
 * A container with only the player's slots, shared by the shop and buying point set-up screens.
 */
package ww2.gui.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;

/**
 * Shop and buying point set-up: the player's slots.
 */
public class ContainerCreateShop extends Container
{
	public ContainerCreateShop(InventoryPlayer inventory)
	{
		this.addPlayerSlots(inventory, 8, 84);
	}
}
