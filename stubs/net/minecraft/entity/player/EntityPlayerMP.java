// Stand-in for Minecraft 1.7.10's EntityPlayerMP: only the members the mod calls (the server's player).
package net.minecraft.entity.player;

import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
	public EntityPlayerMP(World world, String name) {
		super(world, name);
	}

	/** Moves the client copy too. */
	public void func_70634_a(double x, double y, double z) {
		super.func_70634_a(x, y, z);
		EntityPlayer client = otherSide();
		if (client != null)
			client.func_70107_b(x, y, z);
	}

	/** Chat goes to the client copy. */
	public void func_145747_a(IChatComponent message) {
		EntityPlayer client = otherSide();
		if (client != null)
			client.func_145747_a(message);
	}
}
