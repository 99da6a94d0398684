// Stand-in for Minecraft 1.7.10's NetHandlerPlayServer: only the members the mod calls (a player's
// connection on the server).
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer {
	/** The player this connection belongs to. */
	public final EntityPlayerMP field_147369_b;

	public NetHandlerPlayServer(EntityPlayerMP player) {
		field_147369_b = player;
	}
}
