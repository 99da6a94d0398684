// Stand-in for Forge's IItemRenderer: only the members the mod calls.
package net.minecraftforge.client;

import net.minecraft.item.ItemStack;

public interface IItemRenderer
{
	enum ItemRenderType
	{
		ENTITY
	}

	void renderItem(ItemRenderType type, ItemStack item, Object... data);
}
