/*
 * Pairs a crafted stack with the stacks it needs. canCraft only checks the player's main inventory
 * and removes nothing.
 */
package ww2.recipes;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * A craft-station recipe: the requirements' items, each in its count, make the crafted stack.
 */
public class Recipe
{
	private ItemStack crafted;
	private ItemStack[] requirements;

	public Recipe(ItemStack crafted, ItemStack... requirements)
	{
		this.crafted = crafted;
		this.requirements = requirements;
	}

	public ItemStack getCrafted()
	{
		return crafted;
	}

	public ItemStack[] getRequirements()
	{
		return requirements;
	}

	/** True when the player's main inventory holds every requirement's count, summed over slots. */
	public boolean canCraft(EntityPlayer player)
	{
		// Each requirement is checked on its own against the item total; items match by identity
		// alone, so 3 iron in each of two slots meets a need of 6.
		for(ItemStack req : requirements)
		{
			int count = 0;
			for(ItemStack stack : player.field_71071_by.field_70462_a)
				if(stack != null && stack.func_77973_b() == req.func_77973_b())
					count += stack.field_77994_a;
			if(count < req.field_77994_a)
				return false;
		}
		return true;
	}
}
