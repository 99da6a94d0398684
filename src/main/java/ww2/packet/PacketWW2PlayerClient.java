/*
 * Sends one player's WW2Player data from the server to a client. toBytes reads the data of the
 * player passed to the constructor and writes the entity id, eleven scalar fields, then five int
 * arrays element by element. fromBytes reads only the id and keeps the buffer. The Handler runs on
 * the client: it finds that entity in the client world and reads the remaining bytes straight into
 * its WW2Player, in exactly the write order.
 */
package ww2.packet;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import ww2.WW2Player;

/**
 * The server's copy of a player's WW2Player data, sent to the clients; the same fields, in the same
 * order, as PacketWW2Player.
 */
public class PacketWW2PlayerClient implements IMessage
{
	private EntityPlayer player;
	private int pID;
	/**
	 * Kept with its read position just past the id until the handler reads the rest. Array lengths
	 * are not sent, so each receiving array must have the same length as the sending one.
	 */
	private ByteBuf b;

	public PacketWW2PlayerClient(){}

	public PacketWW2PlayerClient(EntityPlayer p)
	{
		this.player = p;
		this.pID = p.func_145782_y();
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.pID = buf.readInt();
		this.b = buf;
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		WW2Player wwp = WW2Player.get(player);
		buf.writeInt(pID);
		buf.writeInt(wwp.side);
		buf.writeInt(wwp.bipodOut);
		buf.writeInt(wwp.money);
		buf.writeFloat(wwp.blood);
		buf.writeInt(wwp.armsLevel);
		buf.writeInt(wwp.stance);
		buf.writeInt(wwp.selClas);
		buf.writeInt(wwp.selPrim);
		buf.writeInt(wwp.selSeco);
		buf.writeInt(wwp.selMel);
		buf.writeInt(wwp.kills);
		for(int[] array : new int[][]{wwp.prAmAm, wwp.seAmAm, wwp.prAt, wwp.seAt, wwp.grAm})
			for(int i = 0; i < array.length; i++)
				buf.writeInt(array[i]);
	}

	public static class Handler implements IMessageHandler<PacketWW2PlayerClient, IMessage>
	{
		@Override
		public IMessage onMessage(PacketWW2PlayerClient message, MessageContext ctx)
		{
			Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.pID);
			// If the id does not resolve to a player in the client world, the rest of the buffer
			// is left unread.
			if(entity instanceof EntityPlayer)
			{
				WW2Player wwp = WW2Player.get((EntityPlayer)entity);
				ByteBuf buf = message.b;
				wwp.side = buf.readInt();
				wwp.bipodOut = buf.readInt();
				wwp.money = buf.readInt();
				wwp.blood = buf.readFloat();
				wwp.armsLevel = buf.readInt();
				wwp.stance = buf.readInt();
				wwp.selClas = buf.readInt();
				wwp.selPrim = buf.readInt();
				wwp.selSeco = buf.readInt();
				wwp.selMel = buf.readInt();
				wwp.kills = buf.readInt();
				for(int[] array : new int[][]{wwp.prAmAm, wwp.seAmAm, wwp.prAt, wwp.seAt, wwp.grAm})
					for(int i = 0; i < array.length; i++)
						array[i] = buf.readInt();
			}
			return null;
		}
	}
}
