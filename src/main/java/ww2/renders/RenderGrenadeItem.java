/*
 * Draws a grenade item. The constructor fixes the texture, and createModel must be given the
 * grenade before the first render, otherwise model is null. Each render binds the texture and
 * draws the model at scale 0.0625 inside a pushed matrix.
 */
package ww2.renders;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

import ww2.items.ItemGrenade;
import ww2.models.ModelGrenade;

/**
 * Draws a grenade's model with ww2:textures/models/<tex>.png.
 */
public class RenderGrenadeItem implements IItemRenderer
{
	public ModelGrenade model;
	private ResourceLocation texture;

	public RenderGrenadeItem(String tex)
	{
		this.texture = new ResourceLocation("ww2:textures/models/" + tex + ".png");
	}

	public void createModel(ItemGrenade grenade)
	{
		this.model = grenade.model;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data)
	{
		GL11.glPushMatrix();
		Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
		model.func_78088_a(null, 0F, 0F, 0F, 0F, 0F, 0.0625F);
		GL11.glPopMatrix();
	}
}
