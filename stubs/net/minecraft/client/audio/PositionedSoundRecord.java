// Stand-in for Minecraft 1.7.10's PositionedSoundRecord: only the members the mod calls.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public class PositionedSoundRecord
{
	public final ResourceLocation sound;
	public final float pitch;

	public PositionedSoundRecord(ResourceLocation sound, float pitch)
	{
		this.sound = sound;
		this.pitch = pitch;
	}

	/** A user-interface sound (no position) at this pitch. */
	public static PositionedSoundRecord func_147674_a(ResourceLocation sound, float pitch)
	{
		// Holds only sound and pitch, unlike Minecraft's record.
		return new PositionedSoundRecord(sound, pitch);
	}
}
