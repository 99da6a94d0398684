/*
 * Handles player logins and splits the control points in WWIIDataHandler.bases by side. A login
 * pushes a new WWIIDataHandler message to the joining player. getFriendlyCP and getNextCP each
 * build a fresh list, and together they place every base in exactly one of the two.
 */
package ww2;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayerMP;

import ww2.handlers.WW2Base;
import ww2.handlers.WWIIDataHandler;

/**
 * Listens on the FML bus (CommonProxy.registerRenders registers it) and answers which bases a
 * side may spawn at.
 */
public class WWIIServerTicker
{
	/** A player who logs in gets the server's settings, classes and bases. */
	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event)
	{
		// The cast holds for the server-side player that login events carry.
		WWII.ww2Channel.sendTo(new WWIIDataHandler(), (EntityPlayerMP)event.player);
	}

	/** The bases that side holds, in list order. */
	public static ArrayList<WW2Base> getFriendlyCP(int side)
	{
		// Example: bases A on side 1, B on side 2 and C on side 0 give [A] here for side 1, and
		// [B, C] from getNextCP.
		ArrayList<WW2Base> list = new ArrayList<WW2Base>();
		for(WW2Base base : WWIIDataHandler.bases)
			if(base.side == side)
				list.add(base);
		return list;
	}

	/** The bases that side does not hold yet, in list order. */
	public static ArrayList<WW2Base> getNextCP(int side)
	{
		ArrayList<WW2Base> list = new ArrayList<WW2Base>();
		for(WW2Base base : WWIIDataHandler.bases)
			if(base.side != side)
				list.add(base);
		return list;
	}
}
