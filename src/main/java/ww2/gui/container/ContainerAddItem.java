package ww2.gui.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Slot 0 holds the item to add to a spawn list; the player's 36 slots follow.
 */
public class ContainerAddItem extends Container
{
	private InventoryBasic input = new InventoryBasic("Item", false, 1);

	public ContainerAddItem(InventoryPlayer inventory)
	{
		this.func_75146_a(new Slot(input, 0, 80, 35));
		this.addPlayerSlots(inventory, 8, 84);
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return true;
	}

	/** The server gives the item left in slot 0 back to the player. */
	@Override
	public void func_75134_a(EntityPlayer player)
	{
		super.func_75134_a(player);
		ItemStack stack = input.func_70301_a(0);
		if(stack != null && !player.field_70170_p.field_72995_K)
		{
			input.func_70299_a(0, null);
			if(!player.field_71071_by.func_70441_a(stack))
				player.func_70099_a(stack, 0.0F);
		}
	}
}
