// Stand-in for Minecraft 1.7.10's InventoryPlayer: only the members the mod calls.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
	/** 36 main slots (0-8 the hotbar), then 4 armour slots. */
	public ItemStack[] field_70462_a = new ItemStack[36];
	public ItemStack[] field_70460_b = new ItemStack[4];
	public int field_70461_c;
	public final EntityPlayer player;

	public InventoryPlayer(EntityPlayer player) {
		this.player = player;
	}

	public ItemStack func_70448_g() {
		// A negative selected slot throws here, whereas Minecraft returns null for it.
		return field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
	}

	/**
	 * Merges into equal stacks without a tag, then fills empty slots; the passed stack shrinks by what went in.
	 * True when all of it fits.
	 */
	public boolean func_70441_a(ItemStack stack) {
		// Creative mode is ignored here, whereas Minecraft sets a stack that finds no room to size
		// 0 and returns true.
		if (stack == null || stack.field_77994_a <= 0)
			return false;
		for (int pass = 0; pass < 2; pass++)
			for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
				ItemStack s = field_70462_a[i];
				// Only untagged stacks merge here, whereas Minecraft also merges stacks with equal
				// tags.
				if (pass == 0 && s != null && s.func_77973_b() == stack.func_77973_b() && s.func_77960_j() == stack.func_77960_j() && !s.func_77942_o() && !stack.func_77942_o()) {
					int n = Math.min(stack.field_77994_a, s.func_77976_d() - s.field_77994_a);
					if (n > 0) {
						s.field_77994_a += n;
						stack.field_77994_a -= n;
					}
				} else if (pass == 1 && s == null) {
					field_70462_a[i] = stack.func_77946_l();
					field_70462_a[i].field_77994_a = Math.min(stack.field_77994_a, stack.func_77976_d());
					stack.field_77994_a -= field_70462_a[i].field_77994_a;
				}
			}
		return stack.field_77994_a <= 0;
	}

	/** Uses up one of the item from the first main slot holding it. */
	public boolean func_146026_a(Item item) {
		for (int i = 0; i < field_70462_a.length; i++)
			if (field_70462_a[i] != null && field_70462_a[i].func_77973_b() == item) {
				if (--field_70462_a[i].field_77994_a <= 0)
					field_70462_a[i] = null;
				return true;
			}
		return false;
	}

	public boolean func_146028_b(Item item) {
		for (ItemStack s : field_70462_a)
			if (s != null && s.func_77973_b() == item)
				return true;
		return false;
	}

	/** Removes every stack of the item (null: any) with that damage (-1: any) from all slots; returns the count removed. */
	public int func_146027_a(Item item, int meta) {
		// The stack held on the cursor stays, whereas Minecraft also clears it when it matches and
		// counts it.
		int removed = 0;
		for (ItemStack[] slots : new ItemStack[][] {field_70462_a, field_70460_b})
			for (int i = 0; i < slots.length; i++)
				if (slots[i] != null && (item == null || slots[i].func_77973_b() == item) && (meta < 0 || slots[i].func_77960_j() == meta)) {
					removed += slots[i].field_77994_a;
					slots[i] = null;
				}
		return removed;
	}

	public int func_70302_i_() {
		return field_70462_a.length + field_70460_b.length;
	}

	public ItemStack func_70301_a(int slot) {
		return slot < field_70462_a.length ? field_70462_a[slot] : field_70460_b[slot - field_70462_a.length];
	}

	public void func_70299_a(int slot, ItemStack stack) {
		if (slot < field_70462_a.length)
			field_70462_a[slot] = stack;
		else
			field_70460_b[slot - field_70462_a.length] = stack;
	}
}
