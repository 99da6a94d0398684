/*
 * Draws a melee item the same way as the gun renderer, but without a rotation. createModel must
 * copy the ItemMelee's model before the first render. Each render binds the texture, applies the
 * fixed offset, draws at 0.0625 scale and restores the matrix.
 */
package ww2.renders;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

import ww2.items.ItemMelee;

/**
 * Draws a melee weapon's model with ww2:textures/models/<texName>.png, moved by x, y, z.
 */
public class RenderWeapon implements IItemRenderer
{
	public ModelBase model;
	private ResourceLocation texture;
	/**
	 * Set once in the constructor and applied the same way for every render type.
	 */
	private float x, y, z;

	public RenderWeapon(String texName, float x, float y, float z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.texture = new ResourceLocation("ww2:textures/models/" + texName + ".png");
	}

	public void createModel(ItemMelee melee)
	{
		this.model = melee.model;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data)
	{
		GL11.glPushMatrix();
		Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
		GL11.glTranslatef(x, y, z);
		model.func_78088_a(null, 0F, 0F, 0F, 0F, 0F, 0.0625F);
		GL11.glPopMatrix();
	}
}
