// Stand-in for Minecraft 1.7.10's MinecraftServer: only the members the mod calls (the integrated server).
package net.minecraft.server;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;

public class MinecraftServer {
	private static MinecraftServer running;
	public WorldServer[] field_71305_c = {new WorldServer()};
	public List<EntityPlayerMP> players = new ArrayList<EntityPlayerMP>();
	private final String worldName;

	/** Starts the server with one world, saved in gameDir/saves/worldName/. */
	public MinecraftServer(File gameDir, String worldName) {
		this.worldName = worldName;
		new File(gameDir, "saves/" + worldName).mkdirs();
		running = this;
	}

	public static MinecraftServer func_71276_C() {
		return running;
	}

	public String func_71270_I() {
		return worldName;
	}

	public EntityPlayerMP getPlayer(int id) {
		for (EntityPlayerMP p : players)
			if (p.func_145782_y() == id)
				return p;
		return null;
	}
}
