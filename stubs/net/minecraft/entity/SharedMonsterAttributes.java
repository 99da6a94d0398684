// Stand-in for Minecraft 1.7.10's SharedMonsterAttributes: only the members the mod calls.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {
	public static final IAttribute field_111263_d = new IAttribute() {
		public String getName() {
			return "generic.movementSpeed";
		}
	};
}
