/*
 * Carries a spawner edit from a client to the server. The constructors record the sender's entity
 * id and the tile's coordinates. toBytes writes five ints, then either a length-prefixed list (id
 * 6) or item and amount, and fromBytes reads them back in the same order. The Handler runs on the
 * server: it finds the sending player in any loaded world, looks up the TileItemS at the
 * coordinates in that player's world, and edits its items list in place.
 */
package ww2.packet;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;

import ww2.tileentity.TileItemS;

/**
 * Edits the spawn list of the TileItemS at x, y, z in the sender's world: id 4 adds the item id
 * amount times, 5 removes every copy of it, 6 replaces the list.
 */
public class PacketTile implements IMessage
{
	private int id;
	private int pid;
	private int x, y, z;
	private int item;
	private int amount;
	/**
	 * Starts empty because fromBytes appends to it. For id 6 the size goes out first, so [7, 7, 9]
	 * is sent as 3, 7, 7, 9.
	 */
	private ArrayList<Integer> list = new ArrayList<Integer>();

	public PacketTile()
	{

	}

	public PacketTile(EntityPlayer p, int id, TileItemS tile, Item item, int amount, int count)
	{
		this(p, id, tile, Item.func_150891_b(item), amount, count);
	}

	public PacketTile(EntityPlayer p, int id, TileItemS tile, int item, int amount, int count)
	{
		this(p, id, tile);
		this.item = item;
		this.amount = amount;
	}

	public PacketTile(EntityPlayer p, int id, TileItemS tile, ArrayList<Integer> list)
	{
		this(p, id, tile);
		this.list = list;
	}

	private PacketTile(EntityPlayer p, int id, TileItemS tile)
	{
		this.id = id;
		this.pid = p.func_145782_y();
		this.x = tile.field_145851_c;
		this.y = tile.field_145848_d;
		this.z = tile.field_145849_e;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		id = buf.readInt();
		pid = buf.readInt();
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
		// This branch must match the one in toBytes, or list ints would be read as item and amount
		// and the two sides would fall out of step.
		if(id == 6)
		{
			int length = buf.readInt();
			for(int i = 0; i < length; i++)
				list.add(buf.readInt());
		}
		else
		{
			item = buf.readInt();
			amount = buf.readInt();
		}
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(id);
		buf.writeInt(pid);
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
		if(id == 6)
		{
			buf.writeInt(list.size());
			for(int i : list)
				buf.writeInt(i);
		}
		else
		{
			buf.writeInt(item);
			buf.writeInt(amount);
		}
	}

	public static class Handler implements IMessageHandler<PacketTile, IMessage>
	{
		@Override
		public IMessage onMessage(PacketTile message, MessageContext ctx)
		{
			// The player is the one whose connection sent the message, whatever id it names.
			message.pid = ctx.getServerHandler().field_147369_b.func_145782_y();
			EntityPlayer player = null;
			// Every loaded world is searched, and if more than one world matches, the last match
			// found is kept.
			for(int i = 0; i < MinecraftServer.func_71276_C().field_71305_c.length; i++)
			{
				if(MinecraftServer.func_71276_C().field_71305_c[i].func_73045_a(message.pid) instanceof EntityPlayer)
				{
					player = (EntityPlayer) MinecraftServer.func_71276_C().field_71305_c[i].func_73045_a(message.pid);
				}
			}
			if(player != null)
			{
				TileEntity tile = player.field_70170_p.func_147438_o(message.x, message.y, message.z);
				if(tile instanceof TileItemS)
				{
					ArrayList<Integer> items = ((TileItemS)tile).items;
					// Id 5 casts to Integer so that remove(Object) is chosen over remove(int
					// index), and it loops until nothing more is removed, which takes out every
					// copy.
					if(message.id == 4)
					{
						// The item's id appears once per unit of amount, so amount 3 adds three
						// entries; a zero or negative amount adds none.
						for(int i = 0; i < message.amount; i++)
							items.add(message.item);
					}
					else if(message.id == 5)
					{
						while(items.remove((Integer)message.item));
					}
					else if(message.id == 6)
					{
						// Id 6 replaces the whole list. Any id other than 4, 5 or 6 leaves the
						// tile unchanged.
						items.clear();
						items.addAll(message.list);
					}
				}
			}
			return null;
		}
	}
}
