// Stand-in for Minecraft 1.7.10's GuiContainer: only the members the mod calls.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public abstract class GuiContainer extends GuiScreen
{
	public Container field_147002_h;
	protected int field_146999_f = 176;
	protected int field_147000_g = 166;
	protected int field_147003_i;
	protected int field_147009_r;
	private final RenderItem itemRender = new RenderItem();

	public GuiContainer(Container container)
	{
		field_147002_h = container;
	}

	/** Centres the panel and makes the container the client player's open one. */
	public void func_73866_w_()
	{
		super.func_73866_w_();
		field_146297_k.field_71439_g.field_71070_bA = field_147002_h;
		field_147003_i = (field_146294_l - field_146999_f) / 2;
		field_147009_r = (field_146295_m - field_147000_g) / 2;
	}

	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

	/** Background, then the buttons, then the item in each slot. */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		func_146976_a(partialTicks, mouseX, mouseY);
		super.func_73863_a(mouseX, mouseY, partialTicks);
		// Items get no count overlay and no foreground layer or tooltip follows, unlike
		// Minecraft's GuiContainer.
		for (Object o : field_147002_h.field_75151_b)
		{
			Slot slot = (Slot) o;
			ItemStack stack = slot.func_75211_c();
			if (stack != null)
				itemRender.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), stack, field_147003_i + slot.field_75223_e,
						field_147009_r + slot.field_75221_f);
		}
	}
}
