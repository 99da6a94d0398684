/*
 * Drives the craft station and item spawner screens through the mod's GUI ids and checks what
 * changes on the server. give and count work on the main inventory. openCraftStation opens GUI 15.
 * openSpawner places a TileItemS holding the same ids at the same spot in both the client world
 * and the server world, then opens GUI 2, so each test can compare the two copies. Clicks go
 * through ModTest helpers, by label or by button id.
 */
package ww2;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;

import org.junit.Test;

import ww2.tileentity.TileItemS;

public class CraftAndSpawnerTest extends ModTest
{
	static void give(EntityPlayer p, int iron, int planks)
	{
		p.field_71071_by.func_70441_a(new ItemStack(Items.field_151042_j, iron));
		p.field_71071_by.func_70441_a(new ItemStack(Blocks.field_150344_f, planks));
	}

	static int count(EntityPlayer p, Item item)
	{
		int n = 0;
		for(ItemStack s : p.field_71071_by.field_70462_a)
			if(s != null && s.func_77973_b() == item)
				n += s.field_77994_a;
		return n;
	}

	static void openCraftStation()
	{
		client().openGui(WWII.instance, 15, client().field_70170_p, 0, 0, 0);
	}

	@Test
	public void craftingTheSelectedRecipeChangesTheServerInventory()
	{
		// Client and server get different amounts so the assertions can tell which inventory paid.
		// The server's 7 iron minus the Thompson's 6 leaves 1, while the client keeps its 6.
		give(client(), 6, 2);
		give(server(), 7, 2);
		openCraftStation();
		assertTrue(shows("Thompson x1"));
		click("Craft");
		assertEquals(1, count(server(), WWII.thompson));
		assertEquals(1, count(server(), Items.field_151042_j));
		assertEquals(0, count(server(), new ItemStack(Blocks.field_150344_f).func_77973_b()));
		assertEquals(6, count(client(), Items.field_151042_j));
		// With the creative flag set, crafting consumes nothing: iron goes from 1 plus 5 to 6, and
		// a second Thompson appears. The finally block clears the flag so the later steps run
		// without it.
		server().field_71075_bZ.field_75098_d = true;
		try
		{
			give(server(), 5, 2);
			click("Craft");
			assertEquals(2, count(server(), WWII.thompson));
			assertEquals(6, count(server(), Items.field_151042_j));
		}
		finally
		{
			server().field_71075_bZ.field_75098_d = false;
		}
		// Empties the server inventory while the client still holds 6 iron and 2 planks, so the
		// client side would still allow the craft.
		server().field_71071_by.func_146027_a(null, -1);
		click("Craft");
		assertEquals("the server's inventory decides", 0, count(server(), WWII.thompson));
	}

	@Test
	public void craftStaysDisabledWithoutTheMaterials()
	{
		// 5 iron is one short of the Thompson's 6, so Craft is absent while the first recipe is
		// selected.
		give(client(), 5, 2);
		openCraftStation();
		assertNull(button("Craft"));
		click(buttonWithId(2003)); // the FP-45 takes 3 iron
		assertNotNull(button("Craft"));
		click(buttonWithId(2000));
		assertNull(button("Craft"));
	}

	@Test
	public void tabsAndCountriesKeepAValidSelection()
	{
		openCraftStation();
		// After tab 3003, recipe button 2006 exists and 2000 does not. The following steps check
		// that changing country or page keeps a selection whose button still exists.
		click(buttonWithId(3003));
		assertNotNull(buttonWithId(2006));
		assertNull(buttonWithId(2000));
		click(buttonWithId(1002)); // U.K.: the entrenching tool only
		assertNotNull(buttonWithId(2003));
		assertNull(buttonWithId(2006));
		// With a single entry showing, '>' must leave the selection on button 2003.
		click(">");
		assertNotNull(buttonWithId(2003));
		click(buttonWithId(1001)); // G.E.: scope and tool
		assertTrue(shows(new ItemStack(WWII.zf4scope).func_82833_r() + " x1"));
		click(buttonWithId(3001));
		assertTrue(shows(new ItemStack(WWII.barMag).func_82833_r() + " x1"));
		click(buttonWithId(3004));
		assertTrue(shows("Bandage x1"));
	}

	/**
	 * Each tile gets its own copy of ids, so a server edit and the client view can be compared;
	 * mc.field_71441_e is the client world.
	 */
	static TileItemS[] openSpawner(Integer... ids)
	{
		TileItemS c = new TileItemS(), s = new TileItemS();
		c.items.addAll(Arrays.asList(ids));
		s.items.addAll(Arrays.asList(ids));
		mc.field_71441_e.func_147455_a(3, 70, 4, c);
		server().field_70170_p.func_147455_a(3, 70, 4, s);
		client().openGui(WWII.instance, 2, client().field_70170_p, 3, 70, 4);
		return new TileItemS[] {c, s};
	}

	/**
	 * Returns the newest chat line, and throws IndexOutOfBoundsException if no message has been
	 * posted.
	 */
	static String lastChat()
	{
		java.util.List<IChatComponent> m = mc.field_71456_v.func_146158_b().messages;
		return m.get(m.size() - 1).func_150260_c();
	}

	@Test
	public void addRemoveSaveAndLoadChangeTheServerTile()
	{
		TileItemS[] t = openSpawner();
		int bullet = Item.func_150891_b(WWII.kBullet), mag = Item.func_150891_b(WWII.barMag);
		((GuiContainer)mc.field_71462_r).field_147002_h.func_75139_a(0).func_75215_d(new ItemStack(WWII.kBullet));
		// One down click and two up clicks leave an amount of 3, which the three list entries and
		// the chat message below confirm.
		click("\\/");
		click("/\\");
		click("/\\");
		click("Add Item");
		assertEquals(Arrays.asList(bullet, bullet, bullet), t[1].items);
		assertEquals(t[1].items, t[0].items);
		assertTrue(lastChat().contains("spawn rate of 3!"));
		((GuiContainer)mc.field_71462_r).field_147002_h.func_75139_a(0).func_75215_d(new ItemStack(WWII.barMag));
		for(int i = 0; i < 100; i++)
			click("/\\");
		click("Add Item");
		// 103 entries are the 3 bullets plus 100 mags.
		assertEquals(103, t[1].items.size());

		// Deleted first, so that its existence afterwards shows Save 2 wrote it.
		File file = new File(gameDir, "WWII Mod/itemspawnloadouts/ww2ItemSpawnLoadout2.txt");
		file.delete();
		click("Save 2");
		assertTrue(file.exists());
		click("x");
		assertFalse(t[1].items.contains(bullet));
		assertFalse(t[0].items.contains(bullet));
		// Removing the bullet leaves only the 100 mags, on both tiles.
		assertEquals(100, t[1].items.size());
		click("Load 2");
		assertEquals(103, t[1].items.size());
		// After loading, index 3 is the first mag, so the saved order with the bullets first is
		// restored.
		assertEquals(3, t[0].items.indexOf(mag));
		assertEquals(t[1].items, t[0].items);
		// Button 7002 is expected to delete slot 2's file, after which a Save 2 button is offered
		// again.
		click(buttonWithId(7002));
		assertFalse(file.exists());
		assertNotNull(button("Save 2"));
	}

	@Test
	public void anEmptySlotSaysSo()
	{
		TileItemS[] t = openSpawner();
		click("Add Item");
		assertTrue(lastChat().contains("No item found!"));
		assertTrue(t[1].items.isEmpty());
	}

	@Test
	public void thePageArrowStopsAtTheLastPageWithItems()
	{
		Item[] all = {WWII.thompson, WWII.bar, WWII.gewehr, WWII.m1carbine, WWII.enfieldRev, WWII.fp45, WWII.barMag, WWII.kBullet, WWII.cure};
		Integer[] ids = new Integer[9];
		for(int i = 0; i < 9; i++)
			ids[i] = Item.func_150891_b(all[i]);
		// With eight ids, '>' must not leave the first page, since button 7 is still shown. With
		// nine, the ninth item's button 8 replaces the first page's buttons, a further '>' stays
		// on that page, and '<' returns to button 0.
		openSpawner(Arrays.copyOf(ids, 8));
		click(">");
		assertNotNull(buttonWithId(7));
		openSpawner(ids);
		click(">");
		assertNotNull(buttonWithId(8));
		assertNull(buttonWithId(0));
		click(">");
		assertNotNull(buttonWithId(8));
		click("<");
		assertNotNull(buttonWithId(0));
	}
}
