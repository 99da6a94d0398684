// Stand-in for Minecraft 1.7.10's RenderItem: only the members the mod calls. It draws no item icons (the
// stand-in has no item textures); every stack drawn is kept in a public list.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;

public class RenderItem
{
	public static boolean field_82407_g;
	public static final List<ItemStack> drawnStacks = new ArrayList<ItemStack>();

	public void func_82406_b(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y)
	{
		func_77015_a(font, textures, stack, x, y);
	}

	public void func_77015_a(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y)
	{
		if (stack == null)
			return;
		drawnStacks.add(stack);
	}

	/** Draws the text (or the stack size when the text is null and the size is not 1) at the slot's corner. */
	public void func_94148_a(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y, String text)
	{
		// No durability bar is drawn here, unlike Minecraft's overlay.
		if (stack == null || (text == null && stack.field_77994_a == 1))
			return;
		String s = text == null ? String.valueOf(stack.field_77994_a) : text;
		font.func_78261_a(s, x + 17 - font.func_78256_a(s), y + 9, 0xFFFFFF);
	}
}
