/*
 * A client screen that holds the TileItemS it was opened for; it defines nothing else.
 */
package ww2.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.GuiScreen;

import ww2.tileentity.TileItemS;

@SideOnly(Side.CLIENT)
public class GuiChooseItem extends GuiScreen
{
	private TileItemS tile;

	public GuiChooseItem(TileItemS tile)
	{
		this.tile = tile;
	}
}
