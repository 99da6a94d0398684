/*
 * Per-player mod data, attached to the player entity under NAME and created lazily. get looks the
 * record up, and on a player that has none it creates and registers an empty one. Every field then
 * starts at 0 and each array holds its fixed number of zeros.
 */
package ww2;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.IExtendedEntityProperties;

/**
 * The mod's data for one player entity. The client and the server copy of a player each have
 * their own; PacketWW2Player and PacketWW2PlayerClient keep them in step.
 */
public class WW2Player implements IExtendedEntityProperties
{
	public static final String NAME = "WW2Player";

	/** 0 until a side is chosen, then 1 for Allies or 2 for Axis. */
	public int side;
	public int bipodOut;
	public int money;
	public float blood;
	public int armsLevel;
	public int stance;
	public int selClas;
	public int selPrim;
	public int selSeco;
	public int selMel;
	public int kills;
	public int[] prAmAm = new int[4];
	public int[] seAmAm = new int[2];
	public int[] prAt = new int[4];
	public int[] seAt = new int[4];
	public int[] grAm = new int[4];

	public static WW2Player get(EntityPlayer player)
	{
		// Repeated calls on one player return the same object, since the first call registers it;
		// the cast assumes nothing else is stored under NAME.
		WW2Player wwp = (WW2Player)player.getExtendedProperties(NAME);
		if(wwp == null)
		{
			wwp = new WW2Player();
			player.registerExtendedProperties(NAME, wwp);
		}
		return wwp;
	}
}
