// Stand-in for Minecraft 1.7.10's RenderHelper: only the members the mod calls.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

public class RenderHelper
{
	/** Standard item lighting on: two lights and colour material. */
	public static void func_74519_b()
	{
		// No light direction or colour is set here, unlike Minecraft's.
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_LIGHT0);
		GL11.glEnable(GL11.GL_LIGHT1);
		GL11.glEnable(GL11.GL_COLOR_MATERIAL);
	}

	/** The same lighting for items drawn in a GUI. */
	public static void func_74520_c()
	{
		func_74519_b();
	}

	public static void func_74518_a()
	{
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_LIGHT0);
		GL11.glDisable(GL11.GL_LIGHT1);
		GL11.glDisable(GL11.GL_COLOR_MATERIAL);
	}
}
