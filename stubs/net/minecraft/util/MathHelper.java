// Stand-in for Minecraft 1.7.10's MathHelper: only the members the mod calls.
package net.minecraft.util;

public class MathHelper {
	public static float func_76126_a(float a) {
		// Exact Math.sin here, whereas Minecraft's sin and cos read a 65536-entry table.
		return (float) Math.sin(a);
	}

	public static float func_76134_b(float a) {
		return (float) Math.cos(a);
	}

	public static int func_76128_c(double d) {
		return (int) Math.floor(d);
	}
}
