// Stand-in for Minecraft 1.7.10's ContainerPlayer (the player's own inventory container): the player's slots.
package net.minecraft.inventory;

public class ContainerPlayer extends Container {
	public ContainerPlayer(IInventory player) {
		// There are no crafting or armour slots, whereas Minecraft puts them before these.
		addPlayerSlots(player, 8, 84);
	}
}
