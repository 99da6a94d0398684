// Stand-in for Minecraft 1.7.10's EntityClientPlayerMP: the client's copy of the player.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends EntityPlayer
{
	public EntityClientPlayerMP(World world, String name)
	{
		super(world, name);
	}

	/** The line goes to the chat of the in-game overlay. */
	public void func_145747_a(IChatComponent message)
	{
		Minecraft.func_71410_x().field_71456_v.func_146158_b().messages.add(message);
	}
}
