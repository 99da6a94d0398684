// Stand-in for Minecraft 1.7.10's RenderManager: only the members the mod calls. A living entity is drawn
// with a (blank) biped model at the given place and yaw.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

import org.lwjgl.opengl.GL11;

public class RenderManager
{
	public static RenderManager field_78727_a = new RenderManager();
	public float field_78735_i;
	private final ModelBiped biped = new ModelBiped();

	public boolean func_147940_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		// Only living entities draw here, while Minecraft uses the renderer registered for each
		// entity class.
		if (!(entity instanceof EntityLivingBase))
			return false;
		GL11.glPushMatrix();
		GL11.glTranslated(x, y, z);
		GL11.glRotatef(180F - yaw, 0F, 1F, 0F);
		biped.func_78088_a(entity, 0F, 0F, 0F, 0F, entity.field_70125_A, 0.0625F);
		GL11.glPopMatrix();
		return true;
	}
}
