// Stand-in for Minecraft 1.7.10's InventoryBasic: only the members the mod calls.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory {
	public final String title;
	private final ItemStack[] slots;

	public InventoryBasic(String title, boolean customName, int size) {
		// customName is ignored here, unlike Minecraft, which keeps it.
		this.title = title;
		this.slots = new ItemStack[size];
	}

	public int func_70302_i_() {
		return slots.length;
	}

	public ItemStack func_70301_a(int slot) {
		return slots[slot];
	}

	public void func_70299_a(int slot, ItemStack stack) {
		slots[slot] = stack;
	}
}
