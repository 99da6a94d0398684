// Stand-in for Minecraft 1.7.10's IAttribute: only the members the mod calls.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	String getName();
}
