/*
 * A client-only screen with no members of its own; it acts as GuiScreen.
 */
package ww2.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.GuiScreen;

@SideOnly(Side.CLIENT)
public class GuiScoreboard extends GuiScreen
{
}
