/*
 * Carries one of six client requests to the server, chosen by id. Id 0 applies gun damage from a
 * soldier to an entity, 1 crafts a recipe, 2 moves the player to a spawn point, 3 uses a held heal
 * item on another player, 4 gives a full stack of an item by its id, and 5 stores the primary
 * weapon choice and may re-equip the player. The fields are shared: id 0 uses sID, hID and damage,
 * and every other id uses pid, recID and count, with a meaning set by each case. The Handler
 * resolves entity ids in every server world and then acts on them.
 */
package ww2.packet;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;

import ww2.ClientProxy;
import ww2.WW2Player;
import ww2.WWII;
import ww2.WWIIServerTicker;
import ww2.entity.EntitySoldier;
import ww2.handlers.ClassType;
import ww2.handlers.Position;
import ww2.handlers.WW2Base;
import ww2.handlers.WWIIDataHandler;
import ww2.items.ItemGun;
import ww2.items.ItemHeal;
import ww2.recipes.Recipe;
import ww2.recipes.Recipes;

public class PacketMisc implements IMessage
{
	/**
	 * Selects both the wire layout and the Handler branch; an id above 5 is serialized but matches
	 * no branch.
	 */
	private int id;
	/**
	 * shooter, eHit and player are never sent; only the Handler fills them, from the ids.
	 */
	private Entity shooter;
	private Entity eHit;
	private int sID;
	private int hID;
	private float damage;
	private EntityPlayer player;
	private int pid;
	private int recID;
	private int count;
	
	public PacketMisc()
	{
		
	}
	
	/**
	 * Only the two entity ids are kept; shooter and eHit stay null until the Handler resolves the
	 * ids on the server.
	 */
	public PacketMisc(int id, Entity shooter, Entity eHit, float dmg)
	{
		this.id = id;
		this.sID = shooter.func_145782_y();
		this.hID = eHit.func_145782_y();
		this.damage = dmg;
	}
	
	/**
	 * Used for every id other than 0: pid is replaced on arrival, and recID and count carry the
	 * arguments, such as a recipe index and recipe list, a spawn list index, a target id, an item
	 * id, or a weapon index and a flag.
	 */
	public PacketMisc(int id, EntityPlayer p, int rid, int country)
	{
		this.id = id;
		this.pid = p.func_145782_y();
		this.recID = rid;
		this.count = country;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) 
	{
		// Must mirror toBytes field for field: id 0 reads two ints and a float, any other id reads
		// three ints, 16 bytes either way including the id.
		id = buf.readInt();
		if(id == 0)
		{
			sID = buf.readInt();
			hID = buf.readInt();
			damage = buf.readFloat();
		}
		else
		{
			pid = buf.readInt();
			recID = buf.readInt();
			count = buf.readInt();
		}
	}
	@Override
	public void toBytes(ByteBuf buf) 
	{
		buf.writeInt(id);
		if(id == 0)
		{
			buf.writeInt(sID);
			buf.writeInt(hID);
			buf.writeFloat(damage);
		}
		else
		{
			buf.writeInt(pid);
			buf.writeInt(recID);
			buf.writeInt(count);
		}
	}

	public static class Handler implements IMessageHandler<PacketMisc, IMessage>
	{
		@Override
		public IMessage onMessage(PacketMisc message, MessageContext ctx) 
		{
			// The player is the one whose connection sent the message, whatever id it names.
			message.pid = ctx.getServerHandler().field_147369_b.func_145782_y();
			if(message.id == 0)
			{
				// Every server world is searched, and an entity found in a later world replaces
				// one found in an earlier world.
				for(int i = 0; i < MinecraftServer.func_71276_C().field_71305_c.length; i++)
				{
					if(MinecraftServer.func_71276_C().field_71305_c[i].func_73045_a(message.sID) != null)
					{
						message.shooter = MinecraftServer.func_71276_C().field_71305_c[i].func_73045_a(message.sID);
					}
					if(MinecraftServer.func_71276_C().field_71305_c[i].func_73045_a(message.hID) != null)
					{
						message.eHit = MinecraftServer.func_71276_C().field_71305_c[i].func_73045_a(message.hID);
					}
				}
				// Damage is applied only when the shooter resolves to an EntitySoldier and the hit
				// entity exists; the soldier is turned toward the target first, and afterwards its
				// field_70172_ad is set to 10.
				if(message.shooter instanceof EntitySoldier && message.eHit != null)
				{
					((EntitySoldier)message.shooter).func_70625_a(message.eHit, 300F, 300F);
					message.eHit.func_70097_a(WWII.causeGunDamage(message.shooter), message.damage);
					message.shooter.field_70172_ad = 10;
				}
			}
			else if(message.id == 1)
			{
				for(int i = 0; i < MinecraftServer.func_71276_C().field_71305_c.length; i++)
				{
					if(MinecraftServer.func_71276_C().field_71305_c[i].func_73045_a(message.pid)instanceof EntityPlayer)
					{
						message.player = (EntityPlayer) MinecraftServer.func_71276_C().field_71305_c[i].func_73045_a(message.pid);
					}
				}
		
				if(message.player != null)
				{
					// count chooses which list Recipes.getRecipes returns, and recID indexes into
					// that list.
					Recipe recipe = Recipes.getRecipes(message.count).get(message.recID);
					// The client's Craft button checked its own copy of the inventory; the server's decides.
					if (!recipe.canCraft(message.player)) {
						return message;
					}
					if (!message.player.field_70170_p.field_72995_K) {
						// A copy of the crafted stack is handed out, so the recipe's own stack is
						// never given away; if the inventory refuses it, the copy goes to
						// func_70099_a instead.
						if (!message.player.field_71071_by.func_70441_a(recipe.getCrafted().func_77946_l())) {
							message.player.func_70099_a(recipe.getCrafted().func_77946_l(), 0.0F);
						}
					}
					// Unless field_75098_d is set, requirements are removed one item at a time: a
					// requirement stack of size 3 calls the removal three times with its item.
					if (!message.player.field_71075_bZ.field_75098_d) {
						for (int i = 0; i < recipe.getRequirements().length; i++) {
							for (int a = 0; a < recipe.getRequirements()[i].field_77994_a; a++) {
								message.player.field_71071_by.func_146026_a(recipe.getRequirements()[i].func_77973_b());
							}
						}
					}
				}
			}
			else if(message.id == 2)
			{
				for(int i = 0; i < MinecraftServer.func_71276_C().field_71305_c.length; i++)
				{
					if(MinecraftServer.func_71276_C().field_71305_c[i].func_73045_a(message.pid)instanceof EntityPlayer)
					{
						message.player = (EntityPlayer) MinecraftServer.func_71276_C().field_71305_c[i].func_73045_a(message.pid);
					}
				}
		
				if(message.player != null)
				{
					WW2Player wwp = WW2Player.get(message.player);
					// Paratroopers choose among points from getNextCP and other classes among
					// points from getFriendlyCP; recID indexes into whichever list results.
					ArrayList<WW2Base> list = (WWIIDataHandler.classes.get(wwp.selClas).type == ClassType.paratrooper ? WWIIServerTicker.getNextCP(wwp.side) : WWIIServerTicker.getFriendlyCP(wwp.side));
					// The list may have changed since the client listed it, e.g. a point was lost.
					if(message.recID < 0 || message.recID >= list.size())
					{
						return message;
					}
					WW2Base b = list.get(message.recID);
					// When the player's side is the point's original side, spawn is used;
					// otherwise enSpawn is used.
					Position p = (b.originalSide == wwp.side ? b.spawn : b.enSpawn);
					// Paratroopers arrive 150 above the spawn height, so a spawn at y 64 puts them
					// at 214.
					message.player.func_70634_a(p.x, p.y + (WWIIDataHandler.classes.get(wwp.selClas).type == ClassType.paratrooper ? 150 : 0), p.z);
				}
			}
			else if(message.id == 3)
			{
				// Here recID holds the target player's entity id; the target is affected only
				// while the sender holds an ItemHeal, and that item's affectPlayer does the work.
				EntityPlayer target = null;
				for(int i = 0; i < MinecraftServer.func_71276_C().field_71305_c.length; i++)
				{
					if(MinecraftServer.func_71276_C().field_71305_c[i].func_73045_a(message.pid) instanceof EntityPlayer)
					{
						message.player = (EntityPlayer) MinecraftServer.func_71276_C().field_71305_c[i].func_73045_a(message.pid);
					}
					if(MinecraftServer.func_71276_C().field_71305_c[i].func_73045_a(message.recID) instanceof EntityPlayer)
					{
						target = (EntityPlayer) MinecraftServer.func_71276_C().field_71305_c[i].func_73045_a(message.recID);
					}
				}
				if(message.player != null && target != null)
				{
					if(message.player.func_70694_bm() != null && message.player.func_70694_bm().func_77973_b() instanceof ItemHeal)
					{
						((ItemHeal)message.player.func_70694_bm().func_77973_b()).affectPlayer(target);
					}
				}
			}
			else if(message.id == 4)
			{
				for(int i = 0; i < MinecraftServer.func_71276_C().field_71305_c.length; i++)
				{
					if(MinecraftServer.func_71276_C().field_71305_c[i].func_73045_a(message.pid)instanceof EntityPlayer)
					{
						message.player = (EntityPlayer) MinecraftServer.func_71276_C().field_71305_c[i].func_73045_a(message.pid);
					}
				}
		
				if(message.player != null)
				{
					// recID is an item id; an id with no item gives null, and nothing is handed
					// out.
					Item item = Item.func_150899_d(message.recID);
					if(item != null)
					{
			    		ItemStack stack = new ItemStack(item);
			            int stackSize = item.getItemStackLimit(stack);
		            	ItemStack ammo = null;
		            	// The stack is filled to the item's own stack limit.
		            	stack.field_77994_a = stackSize;
						// A gun gets loaded NBT data and an ammo stack only in the western mode or
						// a TDM game type; otherwise the plain stack is given.
						if(stack.func_77973_b() instanceof ItemGun && (WWIIDataHandler.western || WWIIDataHandler.gameType.equalsIgnoreCase("TDM")))
		            	{
		            		ItemGun gun = (ItemGun)stack.func_77973_b();
		            		gun.createNBTData(stack);
		            		// Loaded count: the western mode uses wBulletCount; otherwise
		            		// bulletCount is used, unless it is 0 and the last ammo type has a
		            		// positive maxAmmo, which is then used instead; bulletCount 0 with a
		            		// last maxAmmo of 30 loads 30.
		            		stack.field_77990_d.func_74768_a("ammo", (WWIIDataHandler.western ? gun.wBulletCount : gun.bulletCount == 0 && gun.ammos.length > 0 && gun.ammos[gun.ammos.length - 1].maxAmmo > 0 ? gun.ammos[gun.ammos.length - 1].maxAmmo : gun.bulletCount));
		            		stack.field_77990_d.func_74768_a("sammo", 0);
		            		stack.field_77990_d.func_74757_a("bolted", true);
		            		// A gun with ammo types gets one ammo stack. In the western mode it
		            		// takes index 0, except enfieldRev, which takes index 1. Otherwise
		            		// gewehr and m1carbine take index 0 and every other gun takes the last
		            		// type. The stack is sized by func_77976_d.
		            		if(gun.ammos.length > 0)
		            		{
			            		if(WWIIDataHandler.western)
			            		{
			            			if(gun == WWII.enfieldRev) 
			            			{
			            				ammo = new ItemStack(gun.ammos[1]);
			            			}
			            			else
			            			{
			            				ammo = new ItemStack(gun.ammos[0]);
			            			}
			            		}
			            		else
			            		{
			            			if(gun == WWII.gewehr || gun == WWII.m1carbine)
			            			{
			            				ammo = new ItemStack(gun.ammos[0]);
			            			}
			            			else
			            			{
			            				ammo = new ItemStack(gun.ammos[gun.ammos.length - 1]);
			            			}
			            		}
			            		ammo.field_77994_a = ammo.func_77976_d();
		            		}
		            	}
		            	// The weapon falls back to func_70099_a when the inventory refuses it; the
		            	// ammo, added after it, has no such fallback.
		            	if(!message.player.field_71071_by.func_70441_a(stack))
		            	{
		            		message.player.func_70099_a(stack, 0.0F);
		            	}
		            	if(ammo != null)
	            		{
		            		message.player.field_71071_by.func_70441_a(ammo);
	            		}
					}
				}
			}
			else if(message.id == 5)
			{
				for(int i = 0; i < MinecraftServer.func_71276_C().field_71305_c.length; i++)
				{
					if(MinecraftServer.func_71276_C().field_71305_c[i].func_73045_a(message.pid)instanceof EntityPlayer)
					{
						message.player = (EntityPlayer) MinecraftServer.func_71276_C().field_71305_c[i].func_73045_a(message.pid);
					}
				}
		
				if(message.player != null)
				{
					WW2Player wwp = WW2Player.get(message.player);
					// The choice is stored whether or not the inventory is changed below.
					wwp.selPrim = message.recID;
					// The player is re-equipped only when count is 1 or the inventory holds
					// WWII.fp45.
					if(message.count == 1 || message.player.field_71071_by.func_146028_b(WWII.fp45))
					{
						// recID indexes ClientProxy.weapons. func_146027_a(null, -1) runs before
						// the new stacks go in. Loading and ammo choice follow the id 4 rules,
						// without the game-mode condition.
						ItemStack stack = new ItemStack(ClientProxy.weapons.get(message.recID));
						message.player.field_71071_by.func_146027_a(null, -1);
						ItemStack ammo = null;
						if(stack.func_77973_b() instanceof ItemGun)
		            	{
		            		ItemGun gun = (ItemGun)stack.func_77973_b();
		            		gun.createNBTData(stack);
		            		stack.field_77990_d.func_74768_a("ammo", (WWIIDataHandler.western ? gun.wBulletCount : gun.bulletCount == 0 && gun.ammos.length > 0 && gun.ammos[gun.ammos.length - 1].maxAmmo > 0 ? gun.ammos[gun.ammos.length - 1].maxAmmo : gun.bulletCount));
		            		stack.field_77990_d.func_74768_a("sammo", 0);
		            		stack.field_77990_d.func_74757_a("bolted", true);
		            		if(gun.ammos.length > 0)
		            		{
			            		if(WWIIDataHandler.western)
			            		{
			            			if(gun == WWII.enfieldRev) 
			            			{
			            				ammo = new ItemStack(gun.ammos[1]);
			            			}
			            			else
			            			{
			            				ammo = new ItemStack(gun.ammos[0]);
			            			}
			            		}
			            		else
			            		{
			            			if(gun == WWII.gewehr || gun == WWII.m1carbine)
			            			{
			            				ammo = new ItemStack(gun.ammos[0]);
			            			}
			            			else
			            			{
			            				ammo = new ItemStack(gun.ammos[gun.ammos.length - 1]);
			            			}
			            		}
			            		ammo.field_77994_a = ammo.func_77976_d();
		            		}
		            	}
		            	if(!message.player.field_71071_by.func_70441_a(stack))
		            	{
		            		message.player.func_70099_a(stack, 0.0F);
		            	}
		            	if(ammo != null)
	            		{
		            		message.player.field_71071_by.func_70441_a(ammo);
	            		}
					}
				}
			}
			// Every branch, including an early return, replies with the received message itself.
			return message;
		}
	
	}
}
