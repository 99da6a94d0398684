// Stand-in for Minecraft 1.7.10's Gui: only the members the mod calls.
package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

public class Gui
{
	/** Draws the w x h region at (u, v) of the bound 256 x 256 texture at (x, y). */
	public void func_73729_b(int x, int y, int u, int v, int w, int h)
	{
		float s = 1 / 256F;
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glTexCoord2f(u * s, (v + h) * s);
		// Depth is always 0 here, while Minecraft's Gui uses its zLevel field.
		GL11.glVertex3f(x, y + h, 0);
		GL11.glTexCoord2f((u + w) * s, (v + h) * s);
		GL11.glVertex3f(x + w, y + h, 0);
		GL11.glTexCoord2f((u + w) * s, v * s);
		GL11.glVertex3f(x + w, y, 0);
		GL11.glTexCoord2f(u * s, v * s);
		GL11.glVertex3f(x, y, 0);
		GL11.glEnd();
	}

	public void func_73732_a(FontRenderer font, String text, int x, int y, int color)
	{
		font.func_78261_a(text, x - font.func_78256_a(text) / 2, y, color);
	}
}
