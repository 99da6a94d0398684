// Stand-in for Minecraft 1.7.10's EntityLivingBase: only the members the mod calls.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
	private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<IAttribute, IAttributeInstance>();
	/** 0 held item, 1..4 armour. */
	private final ItemStack[] equipment = new ItemStack[5];
	private float health = func_110138_aP();
	public float field_70761_aq;

	public EntityLivingBase(World world) {
		super(world);
	}

	public float func_110143_aJ() {
		return health;
	}

	public float func_110138_aP() {
		return 20F;
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0F, Math.min(health, func_110138_aP()));
	}

	public void func_70691_i(float amount) {
		if (health > 0F)
			func_70606_j(health + amount);
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		// Damage is subtracted directly with no armour, hurt cooldown or clamp, so health can drop
		// below 0, while Minecraft's damage goes through armour and setHealth.
		health -= amount;
		return true;
	}

	public IAttributeInstance func_110148_a(IAttribute attribute) {
		IAttributeInstance a = attributes.get(attribute);
		if (a == null)
			attributes.put(attribute, a = new ModifiableAttributeInstance());
		return a;
	}

	public void func_70062_b(int slot, ItemStack stack) {
		equipment[slot] = stack;
	}

	public ItemStack func_70694_bm() {
		return equipment[0];
	}

	public void func_70634_a(double x, double y, double z) {
		func_70107_b(x, y, z);
	}
}
