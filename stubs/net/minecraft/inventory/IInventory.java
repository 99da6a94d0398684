// Stand-in for Minecraft 1.7.10's IInventory: only the members the mod calls.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
	int func_70302_i_();

	ItemStack func_70301_a(int slot);

	void func_70299_a(int slot, ItemStack stack);

	/** Takes up to count items out of the slot (emptying it when none are left) and returns them. */
	default ItemStack func_70298_a(int slot, int count) {
		ItemStack s = func_70301_a(slot);
		if (s == null)
			return null;
		ItemStack taken = s.func_77946_l();
		taken.field_77994_a = Math.min(count, s.field_77994_a);
		s.field_77994_a -= taken.field_77994_a;
		if (s.field_77994_a <= 0)
			func_70299_a(slot, null);
		return taken;
	}
}
