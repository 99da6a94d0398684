// Stand-in for Minecraft 1.7.10's Minecraft (the client): only the members the mod calls, plus the
// start-up, frame drawing and block icon loading the example needs.
package net.minecraft.client;

import java.io.File;

import net.minecraft.block.Block;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.settings.GameSettings;

import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

public class Minecraft
{
	private static Minecraft instance;

	public final File gameDir;
	public int field_71443_c = 854;
	public int field_71440_d = 480;
	public EntityClientPlayerMP field_71439_g;
	public WorldClient field_71441_e;
	public GuiScreen field_71462_r;
	public TextureManager field_71446_o = new TextureManager();
	public FontRenderer field_71466_p = new FontRenderer();
	public GameSettings field_71474_y = new GameSettings();
	public GuiIngame field_71456_v = new GuiIngame();
	public SoundHandler soundHandler = new SoundHandler();
	public TextureMap blockIcons = new TextureMap();

	/** Opens the 854 x 480 LWJGL window (reused when one is open) with a GUI projection. */
	public Minecraft(File gameDir)
	{
		this.gameDir = gameDir;
		try
		{
			if (!Display.isCreated())
			{
				Display.setDisplayMode(new DisplayMode(field_71443_c, field_71440_d));
				Display.setTitle("Minecraft 1.7.10");
				Display.create();
			}
		}
		catch (LWJGLException e)
		{
			throw new RuntimeException("Cannot open the display", e);
		}
		// GUIs are drawn in raw window pixels here, while Minecraft scales its GUI projection by
		// the GUI scale setting.
		GL11.glViewport(0, 0, field_71443_c, field_71440_d);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(0, field_71443_c, field_71440_d, 0, 1000, 3000);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glTranslatef(0, 0, -2000);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		instance = this;
	}

	public static Minecraft func_71410_x()
	{
		return instance;
	}

	public TextureManager func_110434_K()
	{
		return field_71446_o;
	}

	public void func_147108_a(GuiScreen screen)
	{
		// The old screen is replaced without a close call, unlike Minecraft's displayGuiScreen,
		// which calls onGuiClosed on it first.
		field_71462_r = screen;
		if (screen != null)
			screen.func_146280_a(this, field_71443_c, field_71440_d);
	}

	/** Gives every registered block its icons (func_149651_a with the block icon register). */
	public void loadBlockIcons()
	{
		for (Block block : Block.registered)
			block.func_149651_a(blockIcons);
	}

	/** Draws the current screen with the mouse at (mouseX, mouseY) and shows the frame. */
	public void drawFrame(int mouseX, int mouseY)
	{
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		if (field_71462_r != null)
			field_71462_r.func_73863_a(mouseX, mouseY, 0F);
		Display.update();
	}
}
