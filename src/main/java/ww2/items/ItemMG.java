/*
 * Lets a player set a bipod-equipped machine gun item down as a standing gun entity, and tests
 * whether a bipod could be deployed where the player stands. func_77659_a and bipodOut follow the
 * same steps in the same order. First comes a 5-block trace from eye height along the look
 * direction. Then the hit block is checked with isSolid, and the shared EntityMachineGun.guns list
 * is scanned for a live gun on that spot. func_77659_a then spawns an EntityMachineGun there,
 * while bipodOut changes nothing and only answers yes or no.
 */
package ww2.items;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import ww2.entity.EntityMachineGun;
import ww2.models.ModelGunBase;
import ww2.models.mgs.ModelBrowning;

public class ItemMG extends ItemGun {

	public ItemMG(GunType type, float damage, float recoil, int delay,
			String gunSounds, ModelGunBase base, ItemAmmo[] ammoTypes, int switchAmmo, int playSoundTime, float speed, Type t, boolean specialSound, int flength, int endTime, int pDelay, int fSound, float arcDamage, String dName) 
	{
		super(type, damage, recoil, delay, gunSounds, base, ammoTypes, switchAmmo, playSoundTime, speed, t, specialSound, flength,endTime,pDelay,fSound,arcDamage, dName);
	}
	
	/**
	 * Takes a single ammo type, wraps it in a one-element array and delegates to the array
	 * constructor.
	 */
	public ItemMG(GunType type, float damage, float recoil, int delay,
			String gunSounds, ModelGunBase base, ItemAmmo ammoType, int switchAmmo, int playSoundTime, float speed, Type t, boolean specialSound, int flength, int endTime, int pDelay, int fSound, float arcDamage, String dName) 
	{
		this(type, damage, recoil, delay, gunSounds, base, new ItemAmmo[]{ammoType}, switchAmmo, playSoundTime, speed, t, specialSound, flength, endTime, pDelay, fSound,arcDamage, dName);
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
	    // A stack without NBT data falls straight through and is returned unchanged, and so is a
	    // stack whose hasBipod check fails.
	    if (itemstack.field_77990_d != null)
	    {
	    	if(!this.hasBipod(itemstack))
	    		return itemstack;
	    	// Degrees become radians through 0.01745329, and the yaw is shifted by pi, so the four
	    	// values form a look vector that reaches 5 blocks once scaled by length; yaw 0 and
	    	// pitch 0 give cosYaw -1, sinYaw about 0 and cosPitch -1, so the offset is (0, 0, 5),
	    	// a level ray toward positive z.
	    	float cosYaw = MathHelper.func_76134_b(-entityplayer.field_70177_z * 0.01745329F - 3.141593F);
	        float sinYaw = MathHelper.func_76126_a(-entityplayer.field_70177_z * 0.01745329F - 3.141593F);
	        float cosPitch = -MathHelper.func_76134_b(-entityplayer.field_70125_A * 0.01745329F);
	        float sinPitch = MathHelper.func_76126_a(-entityplayer.field_70125_A * 0.01745329F);
	        double length = 5.0D;
	        // The ray starts at the player's eye, 1.62 above posY, less field_70129_M.
	        Vec3 posVec = Vec3.func_72443_a(entityplayer.field_70165_t, (entityplayer.field_70163_u + 1.62D) - entityplayer.field_70129_M, entityplayer.field_70161_v);
	        Vec3 lookVec = posVec.func_72441_c(sinYaw * cosPitch * length, sinPitch * length, cosYaw * cosPitch * length);
	        MovingObjectPosition look = world.func_72901_a(posVec, lookVec, true);
	        // A null result, or any hit that is not a block with face field 1, ends the call with
	        // nothing placed.
	        if(look != null && look.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK && look.field_72310_e == 1)
	        {
	        	// Quarter-turn index: yaw 90 gives floor(1.5) = 1, and & 3 folds negative or large
	        	// yaws into 0 to 3, so yaw -90 gives floor(-0.5) = -1, which becomes 3; the value
	        	// is the new gun entity's facing.
	        	int playerDir = MathHelper.func_76128_c((entityplayer.field_70177_z * 4F) / 360F + 0.5D) & 3;
	        	int i = look.field_72311_b;
	        	int j = look.field_72312_c;
	        	int k = look.field_72309_d;
	        	// When the hit block is this particular block, the support test moves one cell
	        	// down and uses the block beneath it instead.
	        	if(world.func_147439_a(i, j, k) == Blocks.field_150433_aE)
	        		j--;
	        	if(isSolid(world, i, j, k))
	        	{
	        		// The gun occupies the cell above the support block, which must be either the
	        		// block isSolid always rejects or any other block that fails isSolid.
	        		if(world.func_147439_a(i, j + 1, k) == Blocks.field_150350_a || !isSolid(world, i, j+1, k))
	        		{
	        			// Only one live gun is allowed per cell: a listed gun at the same
	        			// coordinates whose field_70128_L is false stops the placement, and the
	        			// stack is returned untouched.
	        			for(EntityMachineGun mg : EntityMachineGun.guns)
		        			if(mg.blockX == i && mg.blockY == j + 1 && mg.blockZ == k && !mg.field_70128_L)
		        				return itemstack;
	        			// Unless field_75098_d is set, one item is taken from the stack; this runs
	        			// on both sides, before the side check.
	        			if(!entityplayer.field_71075_bZ.field_75098_d)
	        			{
	                        itemstack.field_77994_a--;
	                        entityplayer.func_71028_bD();
	        			}
                        // Only the side where field_72995_K is false creates the entity, so each
                        // placement adds one gun.
                        if(!world.field_72995_K)
	        			{
	        				// The entity always gets a ModelBrowning, whichever ItemMG placed it,
	        				// and it carries this item, its fire sound and the stack's current
	        				// ammo count.
	        				EntityMachineGun mg = new EntityMachineGun(world, i, j + 1, k, playerDir, new ModelBrowning());
	        				mg.item = this;
	        				mg.fireSound = this.fireSound;
	        				mg.ammo = this.getAmmo(itemstack);
	        				world.func_72838_d(mg);
	                    }
	        		}
	        	}
	        }
	    }
	    return itemstack;
	}
	
	public static final String[] directions = { "SOUTH", "WEST", "NORTH", "EAST" };
	
	/**
	 * Runs the same placement tests as func_77659_a but leaves the world as it is; it returns true
	 * only when a gun could stand on the block in front and the player is close enough to that
	 * cell.
	 */
	public boolean bipodOut(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
	    if (itemstack.field_77990_d != null)
	    {
	    	int playerDir = MathHelper.func_76128_c((entityplayer.field_70177_z * 4F) / 360F + 0.5D) & 3;
	    	
	    	// trace slightly downwards, then restore the pitch
	    	entityplayer.field_70125_A += 30F;
	    	float cosYaw = MathHelper.func_76134_b(-entityplayer.field_70177_z * 0.01745329F - 3.141593F);
	        float sinYaw = MathHelper.func_76126_a(-entityplayer.field_70177_z * 0.01745329F - 3.141593F);
	        float cosPitch = -MathHelper.func_76134_b(-entityplayer.field_70125_A * 0.01745329F);
	        float sinPitch = MathHelper.func_76126_a(-entityplayer.field_70125_A * 0.01745329F);
	        double length = 5.0D;
	        Vec3 posVec = Vec3.func_72443_a(entityplayer.field_70165_t, (entityplayer.field_70163_u + 1.62D) - entityplayer.field_70129_M, entityplayer.field_70161_v);
	        Vec3 lookVec = posVec.func_72441_c(sinYaw * cosPitch * length, sinPitch * length, cosYaw * cosPitch * length);
	        MovingObjectPosition look = world.func_72901_a(posVec, lookVec, true);
	        // The pitch is restored right after the trace and before any return, so the player's
	        // pitch is left as it was.
	        entityplayer.field_70125_A -= 30F;
	        if(look != null && look.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK && look.field_72310_e == 1)
	        {
	        	int i = look.field_72311_b;
	        	int j = look.field_72312_c;
	        	int k = look.field_72309_d;
	        	if(world.func_147439_a(i, j, k) == Blocks.field_150433_aE)
	        		j--;
	        	if(isSolid(world, i, j, k))
	        	{
	        		if(world.func_147439_a(i, j + 1, k) == Blocks.field_150350_a || !isSolid(world, i, j+1, k))
	        		{
	        			for(EntityMachineGun mg : EntityMachineGun.guns)
		        			if(mg.blockX == i && mg.blockY == j + 1 && mg.blockZ == k && !mg.field_70128_L)
		        				return false;
	        			// All three distances are measured from the target cell: the x and z
	        			// centre, and j + 1.5 as the reference height.
	        			double xdistance = Math.abs(entityplayer.field_70165_t - (i+0.5F));
	        			double zdistance = Math.abs(entityplayer.field_70161_v - (k+0.5F));
	        			double ydistance = Math.abs(entityplayer.field_70163_u - (j+1.5F));
	        			boolean closeEnough = false;
	        			// The == tests match because directions holds the same string literals
	        			// that are compared here. Facing north or south, the player must be within
	        			// 0.6 in x and 1.35 in z; facing east or west, the axes swap. Example:
	        			// facing NORTH with the cell centre at x 10.5, a player at x 10.8 who is
	        			// 1.0 away in z passes.
	        			if(directions[playerDir] == "NORTH" || directions[playerDir] == "SOUTH")
	        			{
	        				if((xdistance < 0.6F && zdistance < 1.35F))
	        				{
	        					closeEnough = true;
	        				}
	        			}
	        			else if (directions[playerDir] == "EAST" || directions[playerDir] == "WEST")
	        			{
	        				if((xdistance < 1.35F && zdistance < 0.6F))
	        				{
	        					closeEnough = true;
	        				}
	        			}

        				
	        			// The height limit of 0.2 applies to both facings.
	        			return closeEnough && ydistance < 0.2F;
	        		}
	        	}
	        }
	    }
	    return false;
	}
	
	/**
	 * The block compared first is never solid; any other block counts as solid only when its
	 * material test and its own block test both return true.
	 */
	private boolean isSolid(World world, int i, int j, int k)
	{
		Block block = world.func_147439_a(i, j, k);
		if(block == Blocks.field_150350_a)
			return false;
		return block.func_149688_o().func_76220_a() && block.func_149662_c();
	}
}
