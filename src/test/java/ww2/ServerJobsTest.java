/*
 * Drives the mod's server jobs the way a player would: PacketMisc messages sent from the client
 * player, item methods on the server player's held stack, GUI ids opened on both sides, and the
 * barbed wire renderer run on the client world. The channel handles each message before
 * sendToServer returns, so every assertion can follow its send directly. Since resetGame leaves
 * the world alone, each test sets its blocks at its own coordinates and reads the server player's
 * inventory, which is where the messages act.
 */
package ww2;

import static org.junit.Assert.*;

import cpw.mods.fml.client.registry.RenderingRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import org.junit.Test;

import ww2.entity.EntityMachineGun;
import ww2.entity.EntitySoldier;
import ww2.gui.*;
import ww2.gui.container.*;
import ww2.handlers.WW2Class;
import ww2.handlers.WWIIDataHandler;
import ww2.items.ItemGun;
import ww2.packet.PacketMisc;
import ww2.renders.RenderBarbedWire;
import ww2.tileentity.*;

public class ServerJobsTest extends ModTest
{
	static World sw()
	{
		return server().field_70170_p;
	}

	/**
	 * Returned with its own type, so callers keep EntitySoldier or EntityPlayerMP.
	 */
	static <T extends Entity> T spawn(T e, double x, double y, double z)
	{
		e.func_70107_b(x, y, z);
		sw().func_72838_d(e);
		return e;
	}

	/**
	 * The message leaves from the client player and acts on that player's copy on the server; id
	 * picks the job, and rid and count are its arguments.
	 */
	static void send(int id, int rid, int count)
	{
		WWII.ww2Channel.sendToServer(new PacketMisc(id, client(), rid, count));
	}

	/** The held-item slot of the server player gets the stack. */
	static ItemStack hold(ItemStack s)
	{
		server().field_71071_by.field_70461_c = 0;
		server().field_71071_by.field_70462_a[0] = s;
		return s;
	}

	/**
	 * Keeps the last stack found of the gun and of the clip. A loaded gun has its rounds in
	 * "ammo", none in "sammo", and "bolted" set. A missing gun or clip ends in a
	 * NullPointerException, not an assertion message.
	 */
	static void assertLoaded(ItemGun gun, int ammo, Item clip, int clips)
	{
		ItemStack g = null, c = null;
		for(ItemStack s : server().field_71071_by.field_70462_a)
			if(s != null && s.func_77973_b() == gun) g = s;
			else if(s != null && s.func_77973_b() == clip) c = s;
		assertEquals(ammo, g.field_77990_d.func_74762_e("ammo"));
		assertEquals(0, g.field_77990_d.func_74762_e("sammo"));
		assertTrue(g.field_77990_d.func_74767_n("bolted"));
		assertEquals(clips, c.field_77994_a);
	}

	@Test
	public void aSoldierShootsAnEntity()
	{
		EntitySoldier soldier = spawn(new EntitySoldier(sw()), 0, 64, 0), hit = spawn(new EntitySoldier(sw()), 5, 64, 0);
		WWII.ww2Channel.sendToServer(new PacketMisc(0, soldier, hit, 6F));
		// The target is 5 blocks along +x, so the soldier turns to yaw -90, the facing opposite
		// the yaw 90 that place calls west.
		assertEquals(-90F, soldier.field_70177_z, 0.01F);
		assertEquals(14F, hit.func_110143_aJ(), 0);
		assertEquals(10, soldier.field_70172_ad);
		WWII.ww2Channel.sendToServer(new PacketMisc(0, server(), hit, 6F));
		assertEquals("only a soldier's shot is dealt", 14F, hit.func_110143_aJ(), 0);
	}

	@Test
	public void aBandageHealsAnotherPlayerAndNothingElseDoes()
	{
		EntityPlayerMP other = spawn(new EntityPlayerMP(sw(), "Medic"), 0, 64, 0);
		other.func_70606_j(5F);
		// Message 3 heals the entity with id rid only while the bandage is held: health goes from
		// 5 to 13, so 8 per use, while a held bullet leaves it at 5.
		hold(new ItemStack(WWII.kBullet));
		send(3, other.func_145782_y(), 0);
		assertEquals(5F, other.func_110143_aJ(), 0);
		hold(new ItemStack(WWII.cure));
		send(3, other.func_145782_y(), 0);
		assertEquals(13F, other.func_110143_aJ(), 0);
	}

	@Test
	public void givingAnItemGivesAFullStackAndGunsComeLoaded()
	{
		send(4, Item.func_150891_b(WWII.kBullet), 0);
		assertEquals(64, server().field_71071_by.field_70462_a[0].field_77994_a);
		send(4, Item.func_150891_b(WWII.thompson), 0);
		// With resetGame's defaults the gun arrives with no NBT. Setting western, or the TDM game
		// type, makes a give load the gun and add a clip stack: 64 bullets with the enfieldRev, 4
		// barMag with the thompson.
		assertNull(server().field_71071_by.field_70462_a[1].field_77990_d);
		server().field_71071_by.func_146027_a(null, -1);
		WWIIDataHandler.western = true;
		send(4, Item.func_150891_b(WWII.enfieldRev), 0);
		assertLoaded(WWII.enfieldRev, WWII.enfieldRev.wBulletCount, WWII.kBullet, 64);
		WWIIDataHandler.western = false;
		WWIIDataHandler.gameType = "TDM";
		send(4, Item.func_150891_b(WWII.thompson), 0);
		assertLoaded(WWII.thompson, WWII.barMag.maxAmmo, WWII.barMag, 4);

		for(int i = 0; i < 36; i++)
			server().field_71071_by.field_70462_a[i] = new ItemStack(Blocks.field_150348_b, 64);
		int before = sw().field_72996_f.size();
		send(4, Item.func_150891_b(WWII.kBullet), 0);
		// With all 36 slots full, the stack is dropped as an item entity, the first one added to
		// the world's list after the size read before the send.
		EntityItem dropped = (EntityItem)sw().field_72996_f.get(before);
		assertSame(WWII.kBullet, dropped.stack.func_77973_b());
		assertEquals(64, dropped.stack.field_77994_a);
	}

	@Test
	public void selectingAPrimaryGivesItLoadedOnlyWithCountOneOrAnFP45()
	{
		// Message 5 carries an index into ClientProxy.weapons.
		int gewehr = ClientProxy.weapons.indexOf(WWII.gewehr), thompson = ClientProxy.weapons.indexOf(WWII.thompson);
		server().field_71071_by.func_70441_a(new ItemStack(WWII.cure));
		// Selecting always records selPrim, but hands the gun out only when count is 1 or an fp45
		// is in the inventory. Then the earlier items go: the cure here, the gewehr on the next
		// selection.
		send(5, gewehr, 0);
		assertEquals(gewehr, WW2Player.get(server()).selPrim);
		assertFalse(server().field_71071_by.func_146028_b(WWII.gewehr));
		server().field_71071_by.func_70441_a(new ItemStack(WWII.fp45));
		send(5, gewehr, 0);
		assertFalse(server().field_71071_by.func_146028_b(WWII.cure));
		assertLoaded(WWII.gewehr, WWII.kBullet.maxAmmo, WWII.kBullet, 64);
		send(5, thompson, 1);
		assertFalse(server().field_71071_by.func_146028_b(WWII.gewehr));
		assertLoaded(WWII.thompson, WWII.barMag.maxAmmo, WWII.barMag, 4);
	}

	static ItemStack bar()
	{
		ItemStack s = new ItemStack(WWII.bar);
		WWII.bar.createNBTData(s);
		s.field_77990_d.func_74768_a("barrelAttach", Item.func_150891_b(WWII.barbipod));
		s.field_77990_d.func_74768_a("ammo", 7);
		return hold(s);
	}

	/** Stands the server player at x, y, z facing west (yaw 90) with that pitch, and right-clicks the held stack. */
	static EntityMachineGun place(ItemStack s, double x, double y, double z, float pitch)
	{
		server().func_70107_b(x, y, z);
		server().field_70177_z = 90F;
		server().field_70125_A = pitch;
		// The size before the use marks where a new gun lands in the list; an unchanged size gives
		// null.
		int guns = EntityMachineGun.guns.size();
		WWII.bar.func_77659_a(s, sw(), server());
		return EntityMachineGun.guns.size() > guns ? EntityMachineGun.guns.get(guns) : null;
	}

	@Test
	public void aBarWithItsBipodSetsUpAMachineGunOnceOnASolidBlock()
	{
		sw().func_147449_b(100, 64, 100, Blocks.field_150348_b);
		ItemStack s = new ItemStack(WWII.bar);
		WWII.bar.createNBTData(s);
		// Without the bipod in barrelAttach, no gun is set up.
		assertNull(place(hold(s), 102.5, 65, 100.5, 39F));
		// Facing west and looking down onto the block at 100, 64, 100, the gun is set on the block
		// above it. It keeps the player's yaw 90 and the BAR's 7 rounds, and the held stack is
		// used up.
		EntityMachineGun mg = place(bar(), 102.5, 65, 100.5, 39F);
		assertTrue(sw().field_72996_f.contains(mg));
		assertEquals(100, mg.blockX);
		assertEquals(65, mg.blockY);
		assertEquals(100, mg.blockZ);
		assertEquals(90F, mg.field_70177_z, 0);
		assertEquals(7, mg.ammo);
		assertNull(server().func_70694_bm());
		// The spot is taken, so a second try sets up nothing and leaves the stack held.
		assertNull(place(bar(), 102.5, 65, 100.5, 39F));
		assertNotNull(server().func_70694_bm());

		sw().func_147449_b(100, 64, 110, WWII.barbedWireFence);
		assertNull(place(bar(), 102.5, 65, 110.5, 39F));
		sw().func_147449_b(100, 64, 120, Blocks.field_150348_b);
		sw().func_147449_b(100, 65, 120, Blocks.field_150433_aE);
		// With that capability flag set, the gun takes the position of the block resting on the
		// stone, y 65, and the held BAR stays in hand.
		server().field_71075_bZ.field_75098_d = true;
		mg = place(bar(), 102.5, 66, 120.5, 39F);
		server().field_71075_bZ.field_75098_d = false;
		assertEquals(65, mg.blockY);
		assertNotNull(server().func_70694_bm());
	}

	@Test
	public void theBipodIsOutOnlyCloseBehindTheSpot()
	{
		sw().func_147449_b(200, 64, 200, Blocks.field_150348_b);
		server().func_70107_b(201.5, 65.5, 200.5);
		server().field_70177_z = 90F;
		server().field_70125_A = 35F;
		// One block east of the stone at pitch 35, the bipod is out and the pitch is left as it
		// was; two blocks further east at pitch 5, it is not.
		assertTrue(WWII.bar.bipodOut(bar(), sw(), server()));
		assertEquals(35F, server().field_70125_A, 0);
		server().func_70107_b(203.5, 65.5, 200.5);
		server().field_70125_A = 5F;
		assertFalse(WWII.bar.bipodOut(bar(), sw(), server()));
	}

	/** The vertices that RenderBarbedWire gives the fence at 3, 64, 7 with that metadata, relative to the block. */
	static List<double[]> wire(int meta, boolean swap)
	{
		World w = mc.field_71441_e;
		w.func_147465_d(3, 64, 7, WWII.barbedWireFence, meta, 3);
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		RenderBarbedWire r = (RenderBarbedWire)RenderingRegistry.blockHandlers.get(WWII.barbedWireFence.func_149645_b());
		assertTrue(r.renderWorldBlock(w, 3, 64, 7, WWII.barbedWireFence, r.getRenderId(), new RenderBlocks()));
		List<double[]> list = new ArrayList<double[]>();
		for(double[] v : t.vertices)
			list.add(swap ? new double[]{v[2] - 7, v[1] - 64, v[0] - 3, v[3], v[4]} : new double[]{v[0] - 3, v[1] - 64, v[2] - 7, v[3], v[4]});
		t.func_78382_b();
		return list;
	}

	@Test
	public void barbedWireDrawsFourStrandsAndPostsLiftedOnTheFence()
	{
		List<double[]> v = wire(0, false);
		// 4 * 16 + 3 * 6 * 4 = 136 vertices: the 64 strand vertices first, then 72 for the posts.
		assertEquals(4 * 16 + 3 * 6 * 4, v.size());
		for(int i = 0; i < 64; i++)
			assertTrue(v.get(i)[1] >= 0.2 - 1e-6 && v.get(i)[1] <= 1.2 + 1e-6);
		// Only the position of the first vertex is checked, at 0.1, 0.2, 0; its last two values
		// are compared with themselves.
		assertArrayEquals(new double[]{0.1, 0.2, 0, v.get(0)[3], v.get(0)[4]}, v.get(0), 1e-6);
	}

	@Test
	public void theRotatedWireIsTheUnrotatedOneWithXAndZSwapped()
	{
		// Meta 1 must match meta 2, and meta 3 must match meta 0, once x and z are swapped, vertex
		// for vertex in the same order.
		int[][] pairs = {{1, 2}, {3, 0}};
		for(int[] p : pairs)
		{
			List<double[]> rotated = wire(p[0], false), plain = wire(p[1], true);
			assertEquals(plain.size(), rotated.size());
			for(int i = 0; i < plain.size(); i++)
				assertArrayEquals("meta " + p[0] + " vertex " + i, plain.get(i), rotated.get(i), 1e-6);
		}
	}

	@Test
	public void theCrateOpensItsTileOrAnEmptyChest()
	{
		TileCrate crate = new TileCrate();
		sw().func_147455_a(1, 2, 3, crate);
		crate.func_70299_a(4, new ItemStack(WWII.cure));
		// GUI 1 at the crate gives a chest container wrapping that very tile, and a GuiCrate on
		// the client.
		server().openGui(WWII.instance, 1, sw(), 1, 2, 3);
		assertSame(crate, ((ContainerChest)server().field_71070_bA).chest);
		assertTrue(mc.field_71462_r instanceof GuiCrate);
		draw();
		server().func_71053_j();
		// With no tile at 9, 9, 9, the container wraps a new 27-slot inventory with every slot
		// empty.
		server().openGui(WWII.instance, 1, sw(), 9, 9, 9);
		ContainerChest c = (ContainerChest)server().field_71070_bA;
		assertEquals(27, c.chest.func_70302_i_());
		for(int i = 0; i < 27; i++)
			assertNull(c.func_75139_a(i).func_75211_c());
		server().func_71053_j();
	}

	@Test
	public void everyGuiIdGivesItsScreenAndContainer()
	{
		World cw = mc.field_71441_e;
		WWIIDataHandler.classes.add(new WW2Class());
		cw.func_147455_a(0, 70, 2, new TileItemS());
		cw.func_147455_a(0, 70, 3, new TileShop());
		cw.func_147455_a(0, 70, 4, new TileShop());
		cw.func_147455_a(0, 70, 5, new TileBuy());
		cw.func_147455_a(0, 70, 9, new TileItemS());
		Class<?>[] screens = {GuiAnimationCreator.class, null, GuiCrate.class, GuiAddItemS.class, GuiCreateShop.class, GuiShop.class, GuiCreateBuy.class,
			GuiBases.class, GuiAttach.class, GuiClassCreation.class, GuiChooseItem.class, GuiScoreboard.class, GuiOPClassList.class, GuiClassSelection.class,
			GuiLoadout.class, GuiEditCost.class, GuiCraftStation.class, GuiChooseSpawn.class, GuiChooseSide.class, GuiTDM.class};
		Class<?>[] containers = {null, null, ContainerChest.class, ContainerAddItem.class, ContainerCreateShop.class, null, ContainerCreateShop.class,
			null, ContainerAttachments.class, ContainerCreateClass.class};
		for(int id = -1; id <= 18; id++)
		{
			// Ids 2, 3, 4, 5 and 9 open at the tile set at z equal to the id; the rest open at 0,
			// 70, 0.
			int z = id == 2 || id == 3 || id == 4 || id == 5 || id == 9 ? id : 0;
			Object container = WWII.proxy.getServerGuiElement(id, server(), sw(), 0, 70, z);
			// Both arrays are indexed by id + 1, since ids start at -1. containers covers ids -1
			// to 8, so ids 9 to 18 expect none, while screens covers all 20 ids.
			Class<?> expected = id + 1 < containers.length ? containers[id + 1] : null;
			assertEquals("container " + id, expected, container == null ? null : container.getClass());
			// Set to null before each open, so the screen read afterwards can only come from this
			// id.
			mc.func_147108_a(null);
			client().openGui(WWII.instance, id, cw, 0, 70, z);
			assertEquals("screen " + id, screens[id + 1], mc.field_71462_r == null ? null : mc.field_71462_r.getClass());
			if(mc.field_71462_r != null)
				draw();
		}
		mc.func_147108_a(null);
	}

	@Test
	public void aStoredEntityCompoundIsHandedOutOnce()
	{
		NBTTagCompound tag = new NBTTagCompound();
		CommonProxy.storeEntityData("Medic", tag);
		assertSame(tag, CommonProxy.getEntityData("Medic"));
		assertNull(CommonProxy.getEntityData("Medic"));
	}
}
