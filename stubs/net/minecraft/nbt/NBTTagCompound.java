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

	public void func_74776_a(String key, float v) {
		tags.put(key, v);
	}

	public float func_74760_g(String key) {
		return num(key).floatValue();
	}

	public void func_74778_a(String key, String v) {
		tags.put(key, v);
	}

	public String func_74779_i(String key) {
		Object v = tags.get(key);
		return v instanceof String ? (String) v : "";
	}

	public void func_74782_a(String key, NBTTagCompound v) {
		tags.put(key, v);
	}

	public NBTTagCompound func_74775_l(String key) {
		Object v = tags.get(key);
		return v instanceof NBTTagCompound ? (NBTTagCompound) v : new NBTTagCompound();
	}

	public boolean func_74764_b(String key) {
		return tags.containsKey(key);
	}

	/** Deep copy: nested compounds are copied too. */
	public NBTTagCompound func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, Object> e : tags.entrySet())
			copy.tags.put(e.getKey(), e.getValue() instanceof NBTTagCompound ? ((NBTTagCompound) e.getValue()).func_74737_b() : e.getValue());
		return copy;
	}
}
