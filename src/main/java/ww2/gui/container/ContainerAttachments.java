/*
 * A container holding only the player's slots, laid out from 8, 84.
 */
package ww2.gui.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;

/**
 * Attachments screen: the player's slots.
 */
public class ContainerAttachments extends Container
{
	public ContainerAttachments(InventoryPlayer inventory)
	{
		this.addPlayerSlots(inventory, 8, 84);
	}
}
