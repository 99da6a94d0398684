/*
 * A client screen that holds the TileShop it was opened for; it does no drawing of its own.
 */
package ww2.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.GuiScreen;

import ww2.tileentity.TileShop;

@SideOnly(Side.CLIENT)
public class GuiShop extends GuiScreen
{
	private TileShop tile;

	public GuiShop(TileShop tile)
	{
		this.tile = tile;
	}
}
