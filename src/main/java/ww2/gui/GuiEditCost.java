/*
 * A client screen that holds the WW2Class whose cost it edits; it does no drawing of its own.
 */
package ww2.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.GuiScreen;

import ww2.handlers.WW2Class;

@SideOnly(Side.CLIENT)
public class GuiEditCost extends GuiScreen
{
	private WW2Class clas;

	public GuiEditCost(WW2Class clas)
	{
		this.clas = clas;
	}
}
