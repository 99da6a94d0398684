// Stand-in for Minecraft 1.7.10's NBTTagCompound: only the members the mod calls.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
	private final Map<String, Object> tags = new HashMap<String, Object>();

	private Number num(String key) {
		Object v = tags.get(key);
		return v instanceof Number ? (Number) v : 0;
	}

	public void func_74768_a(String key, int v) {
		tags.put(key, v);
	}

	public int func_74762_e(String key) {
		return num(key).intValue();
	}

	/** Booleans are kept as a byte 1 or 0. */
	public void func_74757_a(String key, boolean v) {
		tags.put(key, (byte) (v ? 1 : 0));
	}

	public boolean func_74767_n(String key) {
		return num(key).byteValue() != 0;
	}

	public NBTTagCompound func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		copy.tags.putAll(tags);
		return copy;
	}
}
