/*
 * A living entity with a flag and a name, so that it can stand in for a player.
 */
package ww2.entity;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * A soldier; with player set it stands for the named player, as in the loadout screen.
 */
public class EntitySoldier extends EntityLiving
{
	public boolean player;
	public String playerName = "";

	public EntitySoldier(World world)
	{
		super(world);
	}
}
