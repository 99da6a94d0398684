// Stand-in for Minecraft 1.7.10's Container: only the members the mod calls.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

public abstract class Container {
	public List<Slot> field_75151_b = new ArrayList<Slot>();

	protected Slot func_75146_a(Slot slot) {
		slot.number = field_75151_b.size();
		field_75151_b.add(slot);
		return slot;
	}

	public Slot func_75139_a(int index) {
		return field_75151_b.get(index);
	}

	/** Adds the player's 27 main slots and then the 9 hotbar slots, starting at top. */
	protected void addPlayerSlots(IInventory player, int left, int top) {
		for (int i = 9; i < 36; i++)
			func_75146_a(new Slot(player, i, left + i % 9 * 18, top + (i / 9 - 1) * 18));
		for (int i = 0; i < 9; i++)
			func_75146_a(new Slot(player, i, left + i * 18, top + 58));
	}
}
