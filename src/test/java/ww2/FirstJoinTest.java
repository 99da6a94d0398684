/*
 * Walks a new player through choosing a side, a class, a loadout and a spawn, and checks that each
 * screen leads to the next and that the server's WW2Player and position end up as chosen. clas and
 * base append to WWIIDataHandler's static lists. newPlayer gives both players fresh WW2Player data
 * before every test and sets the game type to Assault. As the tests use them, GUI 17 chooses the
 * side, 12 lists classes, 13 is the loadout and 16 the spawn choice.
 */
package ww2;

import static org.junit.Assert.*;

import java.lang.reflect.Method;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.Item;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

import ww2.gui.GuiChooseSpawn;
import ww2.gui.GuiClassSelection;
import ww2.gui.GuiLoadout;
import ww2.handlers.ClassType;
import ww2.handlers.Position;
import ww2.handlers.WW2Base;
import ww2.handlers.WW2Class;
import ww2.handlers.WWIIDataHandler;

public class FirstJoinTest extends ModTest
{
	/**
	 * A class's index is its position in the list, so selClas counts clas calls from 0; in the
	 * first test Riflemen, added second, is class 1.
	 */
	static WW2Class clas(String name, int side)
	{
		WW2Class clas = new WW2Class();
		clas.cname = name;
		clas.side = side;
		WWIIDataHandler.classes.add(clas);
		return clas;
	}

	/**
	 * The base itself is at (10, y, 10) and its enSpawn at (50, y, 50), so a test can tell which
	 * one a player was sent to from x or z.
	 */
	static WW2Base base(String name, int side, int y)
	{
		WW2Base base = new WW2Base(new Position(10, y, 10), side);
		base.name = name;
		base.enSpawn = new Position(50, y, 50);
		WWIIDataHandler.bases.add(base);
		return base;
	}

	@Before
	public void newPlayer()
	{
		// Fresh properties discard whatever an earlier test left in the players' WW2Player data.
		client().registerExtendedProperties(WW2Player.NAME, new WW2Player());
		server().registerExtendedProperties(WW2Player.NAME, new WW2Player());
		WWIIDataHandler.gameType = "Assault";
	}

	@Test
	public void aNewPlayerChoosesSideClassLoadoutAndSpawn()
	{
		clas("Axis Riflemen", 2);
		WW2Class rifle = clas("Riflemen", 1);
		// In primaryAmmo and primaryAttach the second index is the primary's index, 2 for the
		// Thompson; the first is the slot, which shows up later as prAmAm[1] and prAt[1].
		rifle.primaries[0] = Item.func_150891_b(WWII.m1carbine);
		rifle.primaries[2] = Item.func_150891_b(WWII.thompson);
		rifle.primPrice[2] = 2F;
		rifle.primaryAmmo[1][2] = Item.func_150891_b(WWII.barMag);
		rifle.primAmmoPrice[1][2] = 0.5F;
		rifle.primaryAttach[1][2] = Item.func_150891_b(WWII.zf4scope);
		rifle.secondaries[3] = Item.func_150891_b(WWII.fp45);
		rifle.melee[1] = Item.func_150891_b(WWII.etool);
		rifle.meleePrice[1] = 1F;
		base("Bridge", 2, 70);
		base("Church", 1, 64);
		// Server and client money differ, so the assertion after the side click shows that the
		// server's value is the one kept.
		WW2Player.get(server()).money = 20;
		WW2Player.get(client()).money = 500;

		client().openGui(WWII.instance, 17, client().field_70170_p, 0, 0, 0);
		click(buttonWithId(1));
		assertEquals(1, WW2Player.get(server()).side);
		assertEquals("money is the server's", 20, WW2Player.get(server()).money);
		assertTrue(mc.field_71462_r instanceof GuiClassSelection);
		assertNull("other sides' classes are not listed", button("Axis Riflemen"));

		click("Riflemen");
		assertTrue(mc.field_71462_r instanceof GuiLoadout);
		click("Entrenching Tool-1.0");
		click("Primaries");
		click("Thompson-2.0");
		click(buttonWithId(7001));
		click(buttonWithId(7001));
		click("ZF4 Scope-0.0");
		click("Secondaries");
		click("FP-45 Liberator-0.0");
		// 1.0 for the entrenching tool, 2.0 for the Thompson and 0.5 for each of two mags, with
		// the scope and pistol free, total 4.0, the whole allowance.
		assertTrue(shows("4.0/4.0 Supply Points"));
		click("Done");

		WW2Player wwp = WW2Player.get(server());
		assertEquals(1, wwp.selClas);
		assertEquals(Item.func_150891_b(WWII.thompson), wwp.selPrim);
		assertEquals(Item.func_150891_b(WWII.etool), wwp.selMel);
		assertEquals(2, wwp.prAmAm[1]);
		assertEquals(Item.func_150891_b(WWII.zf4scope), wwp.prAt[1]);
		assertEquals(Item.func_150891_b(WWII.fp45), wwp.selSeco);
		assertTrue(mc.field_71462_r instanceof GuiChooseSpawn);
		assertNull("enemy bases are not offered", button("Bridge"));
		click("Church");
		assertNull(mc.field_71462_r);
		// The player lands at the chosen base's own position (10, 64, 10), not at its enSpawn.
		assertEquals(64, server().field_70163_u, 0);
		assertEquals(10, server().field_70165_t, 0);
	}

	@Test
	public void aPickPastTheSupplyPointsIsRefusedAndASecondClickDeselects()
	{
		WW2Class rifle = clas("Riflemen", 1);
		rifle.primaries[0] = Item.func_150891_b(WWII.thompson);
		rifle.primPrice[0] = 3F;
		rifle.primaries[1] = Item.func_150891_b(WWII.bar);
		rifle.primPrice[1] = 5F;
		rifle.primaryAmmo[0][0] = Item.func_150891_b(WWII.barMag);
		rifle.primAmmoPrice[0][0] = 0.5F;
		client().openGui(WWII.instance, 13, client().field_70170_p, 0, 0, 0);
		click("Primaries");
		assertTrue("the first primary starts selected", shows("3.0/4.0 Supply Points"));
		// The BAR at 5.0 would exceed 4.0, so it is refused and the Thompson stays selected at
		// 3.0.
		click("BAR-5.0");
		assertTrue(shows("3.0/4.0 Supply Points"));
		// Ammo costs 0.5 per click: two clicks raise 3.0 to 4.0, and the third would go past the
		// limit, so it is refused.
		click(buttonWithId(7000));
		click(buttonWithId(7000));
		click(buttonWithId(7000));
		assertTrue(shows("4.0/4.0 Supply Points"));
		// Clicking the selected Thompson again deselects it, which returns all 4.0 points and
		// takes its ammo buttons away.
		click("Thompson-3.0");
		assertTrue(shows("0.0/4.0 Supply Points"));
		assertNull("no ammo without a primary", buttonWithId(7000));
	}

	@Test
	public void classPagesWrapAndHideOtherPagesButtons()
	{
		// Five side-2 classes at four per page: page 1 lists Class 1 to 4 and page 2 only Class 5.
		// '<' on page 1 wraps to page 2, and two '>' clicks come back to page 1.
		for(int i = 1; i <= 5; i++)
			clas("Class " + i, 2);
		WW2Player.get(client()).side = 2;
		client().openGui(WWII.instance, 12, client().field_70170_p, 0, 0, 0);
		assertTrue(shows("Page 1/2"));
		assertNotNull(button("Class 4"));
		assertNull(button("Class 5"));
		click("<");
		assertTrue(shows("Page 2/2"));
		assertNull(button("Class 1"));
		click("Class 5");
		assertTrue(mc.field_71462_r instanceof GuiLoadout);
		client().openGui(WWII.instance, 12, client().field_70170_p, 0, 0, 0);
		click(">");
		click(">");
		assertTrue(shows("Page 1/2"));
	}

	@Test
	public void aParatrooperSpawns150HigherAtTheNextCapturePoint()
	{
		// The paratrooper is offered only the enemy base Bridge and lands at its enSpawn (50, 70,
		// 50) raised by 150, giving y 220 and z 50.
		clas("Paratroopers", 1).type = ClassType.paratrooper;
		base("Church", 1, 64);
		base("Bridge", 2, 70);
		for(WW2Player wwp : new WW2Player[]{WW2Player.get(client()), WW2Player.get(server())})
		{
			wwp.side = 1;
			wwp.selClas = 0;
		}
		client().openGui(WWII.instance, 16, client().field_70170_p, 0, 0, 0);
		assertNull(button("Church"));
		click("Bridge");
		assertEquals(220, server().field_70163_u, 0);
		assertEquals(50, server().field_70161_v, 0);
	}

	/** Presses a key on the current screen, as the game passes a key press to it. */
	static void press(int key) throws Exception
	{
		// func_73869_a is GuiScreen's protected key handler, so it is reached by reflection with
		// setAccessible; '\0' is passed as the typed character.
		Method keyTyped = GuiScreen.class.getDeclaredMethod("func_73869_a", char.class, int.class);
		keyTyped.setAccessible(true);
		keyTyped.invoke(mc.field_71462_r, '\0', key);
	}

	@Test
	public void escapeOnTheFirstLoadoutSavesItAndOffersTheSpawns() throws Exception
	{
		clas("Riflemen", 1);
		base("Church", 1, 64);
		WW2Player.get(client()).side = 1;
		// Opened with y 1, unlike the other loadout tests, and Escape is expected to move on to
		// the spawn screen.
		client().openGui(WWII.instance, 13, client().field_70170_p, 0, 1, 0);
		press(Keyboard.KEY_ESCAPE);
		assertTrue(mc.field_71462_r instanceof GuiChooseSpawn);
	}

	@Test
	public void aSpawnPointLostWhileChoosingIsNotSpawnedAt()
	{
		clas("Riflemen", 1);
		base("Church", 1, 64);
		WW2Base bridge = base("Bridge", 1, 70);
		WW2Player.get(client()).side = 1;
		WW2Player.get(server()).side = 1;
		client().openGui(WWII.instance, 16, client().field_70170_p, 0, 0, 0);
		// The button is fetched before Bridge passes to side 2, so the click targets a base the
		// player's side no longer holds. The screen closes, but the server's y stays where it was.
		GuiButton b = button("Bridge");
		double y = server().field_70163_u;
		bridge.side = 2;
		click(b);
		assertNull(mc.field_71462_r);
		assertEquals(y, server().field_70163_u, 0);
	}

	@Test
	public void grenadesStayWithinFourWhenTheLoadoutIsReopened()
	{
		WW2Class rifle = clas("Riflemen", 1);
		rifle.grenades[1] = Item.func_150891_b(WWII.cure);
		client().openGui(WWII.instance, 13, client().field_70170_p, 0, 0, 0);
		// A removal at zero comes first, then four additions reach the cap: 5001 adds a grenade
		// and 5101 takes one away.
		click(buttonWithId(5101));
		for(int i = 0; i < 4; i++)
			click(buttonWithId(5001));
		assertNotNull(button("Bandage-0.0 x4"));
		click("Done");
		client().openGui(WWII.instance, 13, client().field_70170_p, 0, 0, 0);
		// The reopened screen starts from the saved 4, so the extra addition stays at x4. The
		// removal after it is not confirmed with Done, so the server keeps 4.
		click(buttonWithId(5001));
		assertNotNull(button("Bandage-0.0 x4"));
		click(buttonWithId(5101));
		assertNotNull(button("Bandage-0.0 x3"));
		assertEquals(4, WW2Player.get(server()).grAm[1]);
	}
}
