// Stand-in for Minecraft 1.7.10's Entity: only the members the mod calls.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

public class Entity {
	private static int nextId;
	private int id = nextId++;
	private final Map<String, IExtendedEntityProperties> properties = new HashMap<String, IExtendedEntityProperties>();
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public float field_70177_z, field_70125_A, field_70129_M;
	public boolean field_70128_L;
	public int field_70172_ad;

	public Entity(World world) {
		field_70170_p = world;
	}

	public int func_145782_y() {
		return id;
	}

	public void func_145769_d(int id) {
		this.id = id;
	}

	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/** Spawns the stack as an item entity offsetY above this entity. */
	public EntityItem func_70099_a(ItemStack stack, float offsetY) {
		EntityItem e = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
		field_70170_p.func_72838_d(e);
		return e;
	}

	public String func_70005_c_() {
		// The class's simple name here, while Minecraft translates the entity's registered name.
		return getClass().getSimpleName();
	}

	public void func_145747_a(IChatComponent message) {
	}

	public String registerExtendedProperties(String name, IExtendedEntityProperties props) {
		// A repeated name overwrites the old properties here, while Forge appends a number to keep
		// each name unique.
		properties.put(name, props);
		return name;
	}

	public IExtendedEntityProperties getExtendedProperties(String name) {
		return properties.get(name);
	}
}
