/*
 * A client screen that edits one entry of WWIIDataHandler.classes through ContainerCreateClass,
 * over a plain blank-texture background.
 */
package ww2.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

import ww2.gui.container.ContainerCreateClass;
import ww2.handlers.WWIIDataHandler;

/**
 * Edits a class over the player's inventory.
 */
@SideOnly(Side.CLIENT)
public class GuiClassCreation extends GuiContainer
{
	private static final ResourceLocation blank = new ResourceLocation("ww2:textures/gui/blank.png");
	/** The class's index in WWIIDataHandler.classes. */
	private int index;

	public GuiClassCreation(InventoryPlayer inventory, int index)
	{
		// index must be valid in WWIIDataHandler.classes when the screen is built, since the class
		// is fetched before anything else.
		super(new ContainerCreateClass(inventory, WWIIDataHandler.classes.get(index)));
		this.index = index;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		this.field_146297_k.field_71446_o.func_110577_a(blank);
		this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
	}
}
