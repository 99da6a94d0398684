// Stand-in for FML's MessageContext: only the members the mod calls.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;

public class MessageContext {
	public final Side side;
	private final NetHandlerPlayServer serverHandler;

	/** player: the server player the message came from or goes to. */
	public MessageContext(Side side, EntityPlayerMP player) {
		this.side = side;
		this.serverHandler = new NetHandlerPlayServer(player);
	}

	public NetHandlerPlayServer getServerHandler() {
		return serverHandler;
	}
}
