/*
 * A client-only GuiButton subclass with an empty draw method; its position, size, id and label
 * still come from the normal button constructor.
 */
package ww2.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

/**
 * A button over part of a screen's texture: it draws nothing but still takes clicks.
 */
@SideOnly(Side.CLIENT)
public class GuiInvisButton extends GuiButton
{
	public GuiInvisButton(int id, int x, int y, int width, int height, String label)
	{
		super(id, x, y, width, height, label);
	}

	@Override
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
	{
	}
}
