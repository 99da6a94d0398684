/*
 * A container with a one-slot input inventory placed ahead of the player's slots.
 */
package ww2.gui.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;

/**
 * Slot 0 holds the item to add to a spawn list; the player's 36 slots follow.
 */
public class ContainerAddItem extends Container
{
	/**
	 * A private inventory of one slot, not custom-named, that lives only as long as this
	 * container.
	 */
	private InventoryBasic input = new InventoryBasic("Item", false, 1);

	public ContainerAddItem(InventoryPlayer inventory)
	{
		// Added first, so this slot takes index 0 ahead of the player's slots.
		this.func_75146_a(new Slot(input, 0, 80, 35));
		this.addPlayerSlots(inventory, 8, 84);
	}
}
