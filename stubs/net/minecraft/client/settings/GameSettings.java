// Stand-in for Minecraft 1.7.10's GameSettings: only the members the mod calls.
package net.minecraft.client.settings;

public class GameSettings
{
	/** An option the loadout screen reads; off by default. */
	public boolean field_74352_v;
}
