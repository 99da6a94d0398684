/*
 * Sends a player's WW2Player state from client to server and can ask the server to broadcast it to
 * all clients. The constructor writes the state into a private buffer in a fixed order. toBytes
 * puts the player's entity id in front, fromBytes keeps the remaining bytes as that buffer, and
 * the Handler reads the fields back in the same order. Both sides must agree on the field order
 * and on the lengths of the five arrays, because each loop reads as many ints as the server's
 * array holds.
 */
package ww2.packet;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.UUID;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;

import ww2.WW2Player;
import ww2.WWII;

public class PacketWW2Player implements IMessage
{
    /**
     * Holds the serialized state; on the receiving side it is the incoming buffer itself, which
     * the Handler reads later.
     */
    private ByteBuf b;
    private EntityPlayer player;
    private boolean sendBack;
    
    public PacketWW2Player(){}
    
    public PacketWW2Player(EntityPlayer p)
    {
    	this(p, false);
    }
    
    public PacketWW2Player(EntityPlayer p, boolean sendBack)
    {
    	this.sendBack = sendBack;
    	this.player = p;
    	this.pID = p.func_145782_y();
    	this.b = Unpooled.buffer();
    	WW2Player wwp = WW2Player.get(player);
    	// The order written here is the wire format the Handler reads back; money, armsLevel and
    	// kills are sent, but the Handler skips them.
    	b.writeBoolean(sendBack);
    	b.writeInt(wwp.side);
    	b.writeInt(wwp.bipodOut);
    	b.writeInt(wwp.money);
    	b.writeFloat(wwp.blood);
    	b.writeInt(wwp.armsLevel);
    	b.writeInt(wwp.stance);
    	b.writeInt(wwp.selClas);
    	b.writeInt(wwp.selPrim);
    	b.writeInt(wwp.selSeco);
    	b.writeInt(wwp.selMel);
    	b.writeInt(wwp.kills);
    	for(int i = 0; i < wwp.prAmAm.length; i++)
		{
			b.writeInt(wwp.prAmAm[i]);
		}
    	for(int i = 0; i < wwp.seAmAm.length; i++)
		{
			b.writeInt(wwp.seAmAm[i]);
		}
    	for(int i = 0; i < wwp.prAt.length; i++)
		{
			b.writeInt(wwp.prAt[i]);
		}
    	for(int i = 0; i < wwp.seAt.length; i++)
		{
			b.writeInt(wwp.seAt[i]);
		}
    	for(int i = 0; i < wwp.grAm.length; i++)
		{
			b.writeInt(wwp.grAm[i]);
		}
    }
 
    /**
     * The = 0 initializer runs before any constructor body, so the id set in the constructor is
     * kept.
     */
    private int pID = 0;
    
    @Override
    public void fromBytes(ByteBuf buf) 
    {
        // Everything after the id stays unread in buf until the Handler parses it.
        this.pID = buf.readInt();
        this.b = buf;
    }
 
    @Override
    public void toBytes(ByteBuf buf) 
    {
        buf.writeInt(this.pID);
        // writeBytes moves b's readable bytes and advances b's reader index, so the payload in b
        // is copied out once.
        buf.writeBytes(b);
    }
 
	public static class Handler implements IMessageHandler<PacketWW2Player, IMessage>
	{
		@Override
		public IMessage onMessage(PacketWW2Player message, MessageContext ctx) 
		{
			// The data is the sender's own, whatever player id the message names.
			message.pID = ctx.getServerHandler().field_147369_b.func_145782_y();
			// The sender's id is looked up in each server world; if no world has a player with
			// that id, nothing is applied.
			for(int i = 0; i < MinecraftServer.func_71276_C().field_71305_c.length; i++)
			{
				if(MinecraftServer.func_71276_C().field_71305_c[i].func_73045_a(message.pID)instanceof EntityPlayer)
				{
					message.player = (EntityPlayer) MinecraftServer.func_71276_C().field_71305_c[i].func_73045_a(message.pID);
				}
			}
		    if (message.player != null)
		    {
		    	WW2Player wwp = WW2Player.get(message.player);
		    	ByteBuf buf = message.b;
		    	// Read first because it was written first; it decides the broadcast at the end.
		    	boolean sendToClient = buf.readBoolean();
		    	wwp.side = buf.readInt();
		    	wwp.bipodOut = buf.readInt();
		    	// Money, arms level and kills are earned on the server: the client's copies are skipped.
		    	buf.readInt();
		    	wwp.blood = buf.readFloat();
		    	buf.readInt();
		    	wwp.stance = buf.readInt();
		    	wwp.selClas = buf.readInt();
		    	wwp.selPrim = buf.readInt();
		    	wwp.selSeco = buf.readInt();
		    	wwp.selMel = buf.readInt();
		    	buf.readInt();
		    	// Each array is filled to the length held by the server's WW2Player, which must
		    	// equal the count the client wrote.
		    	for(int i = 0; i < wwp.prAmAm.length; i++)
		    	{
		    		wwp.prAmAm[i] = buf.readInt();
		    	}
		    	for(int i = 0; i < wwp.seAmAm.length; i++)
		    	{
		    		wwp.seAmAm[i] = buf.readInt();
		    	}
		    	for(int i = 0; i < wwp.prAt.length; i++)
		    	{
		    		wwp.prAt[i] = buf.readInt();
		    	}
		    	for(int i = 0; i < wwp.seAt.length; i++)
		    	{
		    		wwp.seAt[i] = buf.readInt();
		    	}
		    	for(int i = 0; i < wwp.grAm.length; i++)
		    	{
		    		wwp.grAm[i] = buf.readInt();
		    	}
		        // A fixed UUID identifies the modifier, so whatever modifier carries it on the
		        // player's field_111263_d attribute is removed on every sync, whatever stance was
		        // sent.
		        final UUID stanceUUID = UUID.fromString("B9366B59-9566-4102-BC6F-2EE2A276D836");
				AttributeModifier remove = message.player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111127_a(stanceUUID);
				if (remove != null) 
				{
					message.player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111124_b(remove);
				}
	            // When the sender asked for it, the updated state goes to all clients in a
	            // PacketWW2PlayerClient.
	            if(sendToClient)
	            {
	            	WWII.ww2Channel.sendToAll(new PacketWW2PlayerClient(message.player));
	            }
		    }
		    return message;
		}
	
	}
}
