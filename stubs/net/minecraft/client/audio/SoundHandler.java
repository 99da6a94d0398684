// Stand-in for Minecraft 1.7.10's SoundHandler: plays nothing; keeps each sound it is asked to play.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;

public class SoundHandler
{
	public final List<PositionedSoundRecord> played = new ArrayList<PositionedSoundRecord>();

	public void func_147682_a(PositionedSoundRecord sound)
	{
		played.add(sound);
	}
}
