// Stand-in for Minecraft 1.7.10's ModelBase: only the members the mod calls.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBase
{
	/** Renders the model's parts for this entity; a model with no parts draws nothing. */
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch,
			float scale)
	{
	}
}
