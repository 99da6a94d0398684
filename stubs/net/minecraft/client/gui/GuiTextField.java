// Stand-in for Minecraft 1.7.10's GuiTextField: only the members the mod calls.
package net.minecraft.client.gui;

public class GuiTextField extends Gui
{
	private final FontRenderer font;
	public final int x, y, width, height;
	public String text = "";
	public int maxLength = 32;
	public boolean focused, enabled = true;

	public GuiTextField(FontRenderer font, int x, int y, int width, int height)
	{
		this.font = font;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void func_146195_b(boolean focused)
	{
		this.focused = focused;
	}

	/** Sets the maximum length, cutting the text to it. */
	public void func_146203_f(int length)
	{
		maxLength = length;
		func_146180_a(text);
	}

	public void func_146180_a(String text)
	{
		this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
	}

	public void func_146184_c(boolean enabled)
	{
		this.enabled = enabled;
	}

	/** Draws the text (grey when disabled) inside the box. */
	public void func_146194_f()
	{
		// Only the text is drawn here, while Minecraft's text box also draws its border,
		// background and cursor.
		font.func_78261_a(text, x + 4, y + (height - 8) / 2, enabled ? 0xE0E0E0 : 0x707070);
	}
}
