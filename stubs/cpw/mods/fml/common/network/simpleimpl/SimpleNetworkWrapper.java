// Stand-in for FML's SimpleNetworkWrapper: only the members the mod calls. Client and server share one
// process, so a message is encoded, decoded into a new instance and handled at once.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;

public class SimpleNetworkWrapper {
	public final String name;
	private final Map<Side, Map<Class<?>, IMessageHandler>> handlers = new HashMap<Side, Map<Class<?>, IMessageHandler>>();

	public SimpleNetworkWrapper(String name) {
		this.name = name;
		handlers.put(Side.CLIENT, new HashMap<Class<?>, IMessageHandler>());
		handlers.put(Side.SERVER, new HashMap<Class<?>, IMessageHandler>());
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
		// FML writes the discriminator before each message to pick its type; this stub ignores it
		// and keys handlers by class, so a class registered twice on one side keeps the last
		// handler.
		handlers.get(side).put(type, newInstance(handler));
	}

	/** From the client player to its copy on the server (the server player with the same id). */
	public void sendToServer(IMessage message) {
		if (clientPlayerOnServer() != null)
			deliver(message, Side.SERVER);
	}

	/** Reaches the client only when its player is that server player's copy. */
	public void sendTo(IMessage message, EntityPlayerMP player) {
		if (player != null && player == clientPlayerOnServer())
			deliver(message, Side.CLIENT);
	}

	/** To the one client, if its player is on the server. */
	public void sendToAll(IMessage message) {
		if (clientPlayerOnServer() != null)
			deliver(message, Side.CLIENT);
	}

	private static EntityPlayerMP clientPlayerOnServer() {
		Minecraft mc = Minecraft.func_71410_x();
		MinecraftServer server = MinecraftServer.func_71276_C();
		return mc == null || mc.field_71439_g == null || server == null ? null : server.getPlayer(mc.field_71439_g.func_145782_y());
	}

	/** Encodes, decodes a new instance and calls the receiving side's handler, which on the server learns the
	 * sending player; a reply goes back the same way. */
	private void deliver(IMessage message, Side to) {
		IMessageHandler handler = handlers.get(to).get(message.getClass());
		if (handler == null)
			return;
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		IMessage received = newInstance(message.getClass());
		received.fromBytes(buf);
		// This stub builds a new handler per message, where FML passes the one from the player's
		// own connection.
		NetHandlerPlayServer sender = to == Side.SERVER ? new NetHandlerPlayServer(clientPlayerOnServer()) : null;
		IMessage reply = handler.onMessage(received, new MessageContext(to, sender));
		if (reply != null)
			deliver(reply, to == Side.SERVER ? Side.CLIENT : Side.SERVER);
	}

	private static <T> T newInstance(Class<T> type) {
		try {
			return type.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
