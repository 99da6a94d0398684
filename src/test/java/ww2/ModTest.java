/*
 * Shared base for the mod's tests. The first test class to run starts the mod through StartMod in
 * a fresh temporary game folder that holds the content packs. Later classes find StartMod.mod
 * already set and reuse that same game. Before every test, the screen, the mod's settings, both
 * players' inventories and the recorded drawn strings and chat are reset, but blocks and entities
 * in the world are not. The lookup helpers draw a frame first, so they see the open screen as it
 * currently is.
 */
package ww2;

import example.StartMod;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumChatFormatting;

import org.junit.Before;
import org.junit.BeforeClass;

import ww2.handlers.WWIIDataHandler;

/** Starts the mod once through the example's start, in a new game folder. */
public abstract class ModTest
{
	/**
	 * Static, so every subclass shares the folder and client that the first startMod call set.
	 */
	protected static File gameDir;
	protected static Minecraft mc;

	@BeforeClass
	public static void startMod() throws Exception
	{
		// Returns early once the mod runs, so a later test class makes no second folder and does
		// not restart the game.
		if(StartMod.mod != null)
			return;
		gameDir = Files.createTempDirectory("ww2game").toFile();
		ContentPackTest.writePacks(new File(gameDir, "WWII Mod"));
		StartMod.start(gameDir);
		mc = StartMod.mc;
	}

	@Before
	public void resetGame()
	{
		mc.func_147108_a(null);
		WWIIDataHandler.setDefaultValues();
		client().field_71071_by.func_146027_a(null, -1);
		server().field_71071_by.func_146027_a(null, -1);
		mc.field_71466_p.drawnStrings.clear();
		mc.field_71456_v.func_146158_b().messages.clear();
	}

	protected static EntityClientPlayerMP client()
	{
		return mc.field_71439_g;
	}

	protected static EntityPlayerMP server()
	{
		return StartMod.player;
	}

	/** Draws the current screen, as a frame does. */
	protected static void draw()
	{
		mc.drawFrame(0, 0);
	}

	/** The drawn, visible and enabled button with this label (colour codes left out), or null. */
	protected static GuiButton button(String label)
	{
		draw();
		for(GuiButton b : mc.field_71462_r.field_146292_n)
			if(b.field_146125_m && b.field_146124_l && label.equals(EnumChatFormatting.func_110646_a(b.field_146126_j)))
				return b;
		return null;
	}

	/**
	 * Unlike button, this also finds a hidden or disabled button.
	 */
	protected static GuiButton buttonWithId(int id)
	{
		draw();
		for(GuiButton b : mc.field_71462_r.field_146292_n)
			if(b.field_146127_k == id)
				return b;
		return null;
	}

	/** Clicks the middle of the button, as a player would. */
	protected static void click(GuiButton b)
	{
		mc.field_71462_r.func_73864_a(b.field_146128_h + b.field_146120_f / 2, b.field_146129_i + b.field_146121_g / 2, 0);
	}

	protected static void click(String label)
	{
		GuiButton b = button(label);
		if(b == null)
			throw new AssertionError("no button " + label + " on " + mc.field_71462_r);
		click(b);
	}

	protected static boolean shows(String text)
	{
		// Cleared first, so only strings drawn in this frame can match.
		mc.field_71466_p.drawnStrings.clear();
		draw();
		for(String s : mc.field_71466_p.drawnStrings)
			if(EnumChatFormatting.func_110646_a(s).contains(text))
				return true;
		return false;
	}
}
