/*
 * Checks that the data handler's settings survive a server stop and start in the shared game
 * folder: stopping writes saves/world/ww2/settings.txt and starting reads it back. The tests also
 * cover a key missing from that file, a missing file, and a login sending the settings to the
 * client. riflemen and hill build one class and one base, and assertRiflemenAndHill checks them at
 * index 0 of the handler's lists.
 */
package ww2;

import static org.junit.Assert.*;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import example.StartMod;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.item.Item;

import org.junit.Test;

import ww2.handlers.ClassType;
import ww2.handlers.Position;
import ww2.handlers.WW2Base;
import ww2.handlers.WW2Class;
import ww2.handlers.WWIIDataHandler;

public class SettingsTest extends ModTest
{
	/**
	 * Values sit in inner array slots, so the round trip is checked beyond the first entry of each
	 * array.
	 */
	static WW2Class riflemen()
	{
		WW2Class clas = new WW2Class();
		clas.cname = "Riflemen";
		clas.side = 2;
		clas.type = ClassType.paratrooper;
		clas.primaries[1] = Item.func_150891_b(WWII.gewehr);
		clas.primPrice[1] = 1.5F;
		clas.primaryAmmo[3][2] = 7;
		clas.secoAttaPrice[2][4] = 0.25F;
		clas.sPoints = 6.5F;
		return clas;
	}

	static WW2Base hill()
	{
		// The constructor's 1 is read back as originalSide, while side is changed to 2, so both
		// are kept apart.
		WW2Base base = new WW2Base(new Position(10, 64, 10), 1);
		base.name = "Hill";
		base.side = 2;
		base.enSpawn = new Position(20, 70, 30);
		return base;
	}

	static void assertRiflemenAndHill()
	{
		WW2Class clas = WWIIDataHandler.classes.get(0);
		assertEquals("Riflemen", clas.cname);
		assertEquals(2, clas.side);
		assertEquals(ClassType.paratrooper, clas.type);
		assertEquals(Item.func_150891_b(WWII.gewehr), (int)clas.primaries[1]);
		assertEquals(1.5F, clas.primPrice[1], 0);
		assertEquals(7, (int)clas.primaryAmmo[3][2]);
		assertEquals(0.25F, clas.secoAttaPrice[2][4], 0);
		assertEquals(6.5F, clas.sPoints, 0);
		WW2Base base = WWIIDataHandler.bases.get(0);
		assertEquals("Hill", base.name);
		assertEquals(1, base.originalSide);
		assertEquals(2, base.side);
		assertEquals(64, base.spawn.y, 0);
		assertEquals(30, base.enSpawn.z, 0);
	}

	@Test
	public void settingsWrittenAtStopAreReadBackAtStart() throws Exception
	{
		WWIIDataHandler.western = true;
		WWIIDataHandler.nametags = false;
		WWIIDataHandler.gameType = "Assault";
		WWIIDataHandler.axisBotCount = 3;
		WWIIDataHandler.genBotCount = 9;
		WWIIDataHandler.lobbySpawn = new Position(1, 2, 3);
		WWIIDataHandler.spawnPosTDM.add(new Position(4, 5, 6));
		WWIIDataHandler.classes.add(riflemen());
		WWIIDataHandler.bases.add(hill());
		// Stopping writes the handler's static values to the world's settings file, and starting
		// reads them back over the same fields.
		StartMod.stopServer();
		StartMod.startServer(gameDir);

		assertTrue(WWIIDataHandler.western);
		assertFalse(WWIIDataHandler.nametags);
		assertEquals("Assault", WWIIDataHandler.gameType);
		assertEquals(3, WWIIDataHandler.axisBotCount);
		assertEquals(9, WWIIDataHandler.genBotCount);
		assertEquals(2, WWIIDataHandler.lobbySpawn.y, 0);
		assertEquals(1, WWIIDataHandler.spawnPosTDM.size());
		assertEquals(6, WWIIDataHandler.spawnPosTDM.get(0).z, 0);
		assertTrue("an empty list stays empty", WWIIDataHandler.attackSpawns.isEmpty());
		assertEquals(1, WWIIDataHandler.classes.size());
		assertEquals(1, WWIIDataHandler.bases.size());
		assertRiflemenAndHill();
	}

	@Test
	public void aMissingFlagReadsAsTrueAndTheNextKeysStillRead() throws Exception
	{
		WWIIDataHandler.explosionBreak = false;
		WWIIDataHandler.countBotDeaths = false;
		StartMod.stopServer();
		File file = new File(gameDir, "saves/world/ww2/settings.txt");
		List<String> lines = Files.readAllLines(file.toPath());
		// remove succeeds only if the line reads exactly so, which ties the test to the file's
		// "key: value;" format.
		assertTrue(lines.remove("explosionBreak: false;"));
		Files.write(file.toPath(), lines);
		StartMod.startServer(gameDir);

		// The missing explosionBreak reads as true, while countBotDeaths after it keeps false and
		// axisBotCount reads back 8, its value from the defaults resetGame set.
		assertTrue(WWIIDataHandler.explosionBreak);
		assertFalse(WWIIDataHandler.countBotDeaths);
		assertEquals(8, WWIIDataHandler.axisBotCount);
	}

	@Test
	public void aWorldWithoutSettingsStartsFromTheDefaults() throws Exception
	{
		WWIIDataHandler.bleed = true;
		StartMod.stopServer();
		new File(gameDir, "saves/world/ww2/settings.txt").delete();
		StartMod.startServer(gameDir);

		// bleed was set true before the stop, but with no file the start keeps the defaults, where
		// bleed is false.
		assertFalse(WWIIDataHandler.bleed);
	}

	@Test
	public void loginSendsTheSettingsToTheClient()
	{
		WWIIDataHandler.classes.add(riflemen());
		WWIIDataHandler.bases.add(hill());
		WW2Class sent = WWIIDataHandler.classes.get(0);
		// The mod's listener on the bus sends the settings, and the channel decodes them on the
		// client at once, into the same static lists the server wrote.
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(server()));
		assertNotSame("the client decodes its own copy", sent, WWIIDataHandler.classes.get(0));
		assertRiflemenAndHill();
	}
}
