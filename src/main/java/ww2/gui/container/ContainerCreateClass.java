/*
 * A container holding the player's slots plus a reference to the class being edited, which is set
 * before the slots are added.
 */
package ww2.gui.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;

import ww2.handlers.WW2Class;

/**
 * Class editing: the player's slots.
 */
public class ContainerCreateClass extends Container
{
	private WW2Class clas;

	public ContainerCreateClass(InventoryPlayer inventory, WW2Class clas)
	{
		this.clas = clas;
		this.addPlayerSlots(inventory, 8, 84);
	}
}
