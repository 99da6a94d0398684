// Stand-in for Minecraft 1.7.10's GuiScreen: only the members the mod calls. func_73864_a (mouse
// click) is public so a test can click.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

public class GuiScreen extends Gui
{
	public Minecraft field_146297_k;
	public int field_146294_l;
	public int field_146295_m;
	public List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
	public FontRenderer field_146289_q;

	/** Sets the screen up for display: client, size, font, no buttons; then func_73866_w_. */
	public void func_146280_a(Minecraft mc, int width, int height)
	{
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		field_146292_n.clear();
		func_73866_w_();
	}

	public void func_73866_w_()
	{
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		for (int i = 0; i < field_146292_n.size(); i++)
			field_146292_n.get(i).func_146112_a(field_146297_k, mouseX, mouseY);
	}

	public void func_73876_c()
	{
	}

	protected void func_146284_a(GuiButton button)
	{
	}

	public boolean func_73868_f()
	{
		return true;
	}

	/** Escape closes the screen. */
	protected void func_73869_a(char typedChar, int keyCode)
	{
		if (keyCode == Keyboard.KEY_ESCAPE)
			field_146297_k.func_147108_a(null);
	}

	/** A left click (button 0) presses the first button in list order that takes it. */
	public void func_73864_a(int x, int y, int button)
	{
		if (button != 0)
			return;
		for (GuiButton b : field_146292_n)
			if (b.func_146116_c(field_146297_k, x, y))
			{
				b.func_146113_a(field_146297_k.soundHandler);
				func_146284_a(b);
				// Stops at the first hit, while Minecraft's GuiScreen goes on and presses every
				// overlapping button.
				return;
			}
	}
}
