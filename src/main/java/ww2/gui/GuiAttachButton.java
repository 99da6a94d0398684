/*
 * A client button whose draw call briefly swaps in a gold label.
 */
package ww2.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.EnumChatFormatting;

/**
 * An attachment button; gold marks the selected one and draws its label in gold.
 */
@SideOnly(Side.CLIENT)
public class GuiAttachButton extends GuiButton
{
	public boolean gold;

	public GuiAttachButton(int id, int x, int y, int width, int height, String label)
	{
		super(id, x, y, width, height, label);
	}

	@Override
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
	{
		// The colour code is added only for the draw call and the plain label is put back after,
		// so the stored label never grows: "Scope" draws as gold "Scope" and stays "Scope".
		String label = this.field_146126_j;
		if(gold)
			this.field_146126_j = EnumChatFormatting.GOLD + label;
		super.func_146112_a(mc, mouseX, mouseY);
		this.field_146126_j = label;
	}
}
