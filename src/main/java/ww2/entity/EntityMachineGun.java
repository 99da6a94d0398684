/*
 * An entity for a mounted gun that remembers the block it stands on and its model. Every instance
 * adds itself to a shared static list when built.
 */
package ww2.entity;

import java.util.ArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

import ww2.items.ItemGun;
import ww2.models.ModelGunBase;

/**
 * A machine gun set up on a block, facing direction * 90 degrees (0 south, 1 west, 2 north, 3 east).
 */
public class EntityMachineGun extends Entity
{
	/** Every machine gun set up; ItemMG checks it so a block takes only one. */
	public static ArrayList<EntityMachineGun> guns = new ArrayList<EntityMachineGun>();
	public int blockX, blockY, blockZ;
	public ItemGun item;
	public String fireSound;
	public int ammo;
	public ModelGunBase model;

	public EntityMachineGun(World world, int x, int y, int z, int direction, ModelGunBase model)
	{
		super(world);
		this.blockX = x;
		this.blockY = y;
		this.blockZ = z;
		this.model = model;
		// Centred on the block in x and z and standing on its lower face: block (10, 64, -3) gives
		// (10.5, 64, -2.5).
		this.func_70107_b(x + 0.5D, y, z + 0.5D);
		// For example, direction 3 gives 270 degrees.
		this.field_70177_z = direction * 90F;
		// Added on construction, by whichever world or side builds one.
		guns.add(this);
	}
}
