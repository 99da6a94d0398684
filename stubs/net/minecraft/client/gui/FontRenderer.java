// Stand-in for Minecraft 1.7.10's FontRenderer: draws no glyphs; keeps every string drawn, in order,
// so a test can read what a screen shows. Each visible character is 6 pixels wide.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer
{
	public final List<String> drawnStrings = new ArrayList<String>();

	public int func_78261_a(String text, int x, int y, int color)
	{
		// No shadow pass here, unlike Minecraft's.
		return func_78276_b(text, x, y, color);
	}

	public int func_78276_b(String text, int x, int y, int color)
	{
		drawnStrings.add(text);
		return x + func_78256_a(text);
	}

	public int func_78256_a(String text)
	{
		return text == null ? 0 : text.replaceAll("\u00a7.", "").length() * 6;
	}
}
