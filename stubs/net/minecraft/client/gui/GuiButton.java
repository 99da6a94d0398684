// Stand-in for Minecraft 1.7.10's GuiButton: only the members the mod calls.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiButton extends Gui
{
	protected static final ResourceLocation field_146122_a = new ResourceLocation("textures/gui/widgets.png");
	public int field_146127_k;
	public int field_146128_h;
	public int field_146129_i;
	public int field_146120_f;
	public int field_146121_g;
	public String field_146126_j;
	public boolean field_146124_l = true;
	public boolean field_146125_m = true;
	protected boolean field_146123_n;
	public int packedFGColour;

	public GuiButton(int id, int x, int y, String label)
	{
		this(id, x, y, 200, 20, label);
	}

	public GuiButton(int id, int x, int y, int width, int height, String label)
	{
		field_146127_k = id;
		field_146128_h = x;
		field_146129_i = y;
		field_146120_f = width;
		field_146121_g = height;
		field_146126_j = label;
	}

	/** Texture row: 0 disabled, 1 normal, 2 hovered. */
	public int func_146114_a(boolean hovered)
	{
		return !field_146124_l ? 0 : hovered ? 2 : 1;
	}

	/** Draws the button (visible only): both halves of its texture row, then the label. */
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
	{
		if (!field_146125_m)
			return;
		mc.func_110434_K().func_110577_a(field_146122_a);
		// Blending is not set here and comes from the window setup, while Minecraft's drawButton
		// enables blending itself.
		GL11.glColor4f(1F, 1F, 1F, 1F);
		field_146123_n = mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + field_146120_f
				&& mouseY < field_146129_i + field_146121_g;
		int v = 46 + func_146114_a(field_146123_n) * 20, half = field_146120_f / 2;
		func_73729_b(field_146128_h, field_146129_i, 0, v, half, field_146121_g);
		func_73729_b(field_146128_h + half, field_146129_i, 200 - half, v, half, field_146121_g);
		func_146119_b(mc, mouseX, mouseY);
		int color = packedFGColour != 0 ? packedFGColour : !field_146124_l ? 0xA0A0A0 : field_146123_n ? 0xFFFFA0 : 0xE0E0E0;
		func_73732_a(mc.field_71466_p, field_146126_j, field_146128_h + half, field_146129_i + (field_146121_g - 8) / 2, color);
	}

	/** Mouse dragged over the button; nothing here. */
	protected void func_146119_b(Minecraft mc, int mouseX, int mouseY)
	{
	}

	public boolean func_146116_c(Minecraft mc, int x, int y)
	{
		return field_146124_l && field_146125_m && x >= field_146128_h && y >= field_146129_i
				&& x < field_146128_h + field_146120_f && y < field_146129_i + field_146121_g;
	}

	public void func_146113_a(SoundHandler sounds)
	{
		sounds.func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("gui.button.press"), 1F));
	}
}
