// Stand-in for Minecraft 1.7.10's ContainerChest: only the members the mod calls.
package net.minecraft.inventory;

public class ContainerChest extends Container {
	public final IInventory chest;

	/** The chest's slots in rows of 9, then the player's. */
	public ContainerChest(IInventory player, IInventory chest) {
		// Minecraft's constructor also calls the chest's openInventory, and this one does not.
		this.chest = chest;
		for (int i = 0; i < chest.func_70302_i_(); i++)
			func_75146_a(new Slot(chest, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
		addPlayerSlots(player, 8, 32 + (chest.func_70302_i_() + 8) / 9 * 18);
	}
}
