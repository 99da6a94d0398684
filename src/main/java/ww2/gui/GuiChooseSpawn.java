/*
 * A spawn picker built from the client's copy of the class and base lists; choosing a button sends
 * the choice to the server and closes the screen.
 */
package ww2.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;

import ww2.WW2Player;
import ww2.WWII;
import ww2.WWIIServerTicker;
import ww2.handlers.ClassType;
import ww2.handlers.WW2Base;
import ww2.handlers.WWIIDataHandler;
import ww2.packet.PacketMisc;

/**
 * One button per base the player may spawn at: the bases not held by the player's side for a
 * paratrooper class, else the side's own. A button's id is the base's index in that list, as
 * PacketMisc 2 reads it.
 */
@SideOnly(Side.CLIENT)
public class GuiChooseSpawn extends GuiScreen
{
	private EntityPlayer player;

	public GuiChooseSpawn(EntityPlayer player)
	{
		this.player = player;
	}

	@Override
	public boolean func_73868_f()
	{
		return false;
	}

	@Override
	public void func_73866_w_()
	{
		WW2Player wwp = WW2Player.get(player);
		// selClas must be a valid index into WWIIDataHandler.classes, or get throws.
		ArrayList<WW2Base> bases = WWIIDataHandler.classes.get(wwp.selClas).type == ClassType.paratrooper ? WWIIServerTicker.getNextCP(wwp.side) : WWIIServerTicker.getFriendlyCP(wwp.side);
		// Cleared first, so running init again does not stack duplicate buttons.
		this.field_146292_n.clear();
		for(int i = 0; i < bases.size(); i++)
			this.field_146292_n.add(new GuiButton(i, this.field_146294_l / 2 - 100, 40 + i * 24, 200, 20, bases.get(i).name));
	}

	@Override
	protected void func_146284_a(GuiButton button)
	{
		// Sends message type 2 with the button's index and 0, then calls func_71053_j on the
		// player.
		WWII.ww2Channel.sendToServer(new PacketMisc(2, player, button.field_146127_k, 0));
		player.func_71053_j();
	}
}
