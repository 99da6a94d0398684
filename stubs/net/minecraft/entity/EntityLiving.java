// Stand-in for Minecraft 1.7.10's EntityLiving: only the members the mod calls.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLiving extends EntityLivingBase {
	public EntityLiving(World world) {
		super(world);
	}

	/** Turns toward the target by at most maxYaw / maxPitch degrees. */
	public void func_70625_a(Entity target, float maxYaw, float maxPitch) {
		// Heights are compared at the feet here, while Minecraft compares eye heights for living
		// targets.
		double dx = target.field_70165_t - field_70165_t, dy = target.field_70163_u - field_70163_u, dz = target.field_70161_v - field_70161_v;
		float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90F;
		float pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
		field_70177_z = turn(field_70177_z, yaw, maxYaw);
		field_70125_A = turn(field_70125_A, pitch, maxPitch);
	}

	private static float turn(float from, float to, float max) {
		float d = ((to - from) % 360F + 540F) % 360F - 180F;
		return from + Math.max(-max, Math.min(max, d));
	}
}
