// Stand-in for Minecraft 1.7.10's OpenGlHelper: only the members the mod calls.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL13;
import org.lwjgl.opengl.GL14;

public class OpenGlHelper
{
	/** The default texture unit and the lightmap unit. */
	public static int field_77478_a = GL13.GL_TEXTURE0;
	public static int field_77476_b = GL13.GL_TEXTURE1;

	public static void func_77473_a(int unit)
	{
		GL13.glActiveTexture(unit);
	}

	public static void func_148821_a(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha)
	{
		// Always GL14 here, while Minecraft falls back to glBlendFunc without it.
		GL14.glBlendFuncSeparate(srcRgb, dstRgb, srcAlpha, dstAlpha);
	}
}
