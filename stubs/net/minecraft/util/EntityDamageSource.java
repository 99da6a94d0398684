// Stand-in for Minecraft 1.7.10's EntityDamageSource: only the members the mod calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSource extends DamageSource {
	public final Entity entity;

	public EntityDamageSource(String name, Entity entity) {
		super(name);
		this.entity = entity;
	}
}
