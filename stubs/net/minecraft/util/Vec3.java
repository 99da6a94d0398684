// Stand-in for Minecraft 1.7.10's Vec3: only the members the mod calls.
package net.minecraft.util;

public class Vec3 {
	public final double x, y, z;

	private Vec3(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static Vec3 func_72443_a(double x, double y, double z) {
		return new Vec3(x, y, z);
	}

	public Vec3 func_72441_c(double dx, double dy, double dz) {
		return new Vec3(x + dx, y + dy, z + dz);
	}
}
