/*
 * Draws a gun item from the model that createModel takes from the ItemGun, which must happen
 * before the first render. Each render pushes the matrix, binds the texture, translates, rotates,
 * draws at scale 0.0625 and pops, so its transforms never reach later drawing.
 */
package ww2.renders;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

import ww2.items.ItemGun;
import ww2.models.ModelGunBase;

/**
 * Draws a gun's model with its texture, ww2:textures/models/<texName>.png, moved by x, y, z and
 * turned by rotation degrees about the vertical axis.
 */
public class RenderGun implements IItemRenderer
{
	public ModelGunBase model;
	private ResourceLocation texture;
	private float x, y, z, rotation;

	public RenderGun(float x, float y, float z, String texName, float rotation)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.rotation = rotation;
		this.texture = new ResourceLocation("ww2:textures/models/" + texName + ".png");
	}

	public void createModel(ItemGun gun)
	{
		this.model = gun.model;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data)
	{
		GL11.glPushMatrix();
		Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
		// The translation comes first, so the rotation turns the model about the moved origin.
		GL11.glTranslatef(x, y, z);
		GL11.glRotatef(rotation, 0F, 1F, 0F);
		model.func_78088_a(null, 0F, 0F, 0F, 0F, 0F, 0.0625F);
		GL11.glPopMatrix();
	}
}
