/*
 * Backs a crate with a fixed array of stacks. The size, get and set methods read or write that
 * array directly.
 */
package ww2.tileentity;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/**
 * A crate: a 27-slot inventory.
 */
public class TileCrate extends TileEntity implements IInventory
{
	private ItemStack[] slots = new ItemStack[27];

	@Override
	public int func_70302_i_()
	{
		return slots.length;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		// An index outside 0 to 26 throws ArrayIndexOutOfBoundsException; no bounds check is made
		// here.
		return slots[slot];
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		slots[slot] = stack;
	}
}
