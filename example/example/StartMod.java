/*
 * Runs the mod's whole life cycle from a plain main method. start builds the client, creates the
 * mod class named by MOD_CLASS, and fills its static instance and proxy fields. It then posts
 * pre-initialization and initialization to the mod's handlers and starts the server. stopServer
 * posts the stopping event. post finds handlers by reflection on @EventHandler methods, and all
 * state lives in the static fields mod, mc, server and player, which later steps read.
 */
package example;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.event.FMLServerStoppingEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

/**
 * Plays the host's part, as a single player game does: starts the client, loads the mod as FML
 * would, starts an integrated server with a world, logs the player in, and stops the server.
 */
public class StartMod
{
	public static final String MOD_CLASS = "ww2.WWII";
	public static Object mod;
	public static Minecraft mc;
	public static MinecraftServer server;
	public static EntityPlayerMP player;

	public static void main(String[] args) throws Exception
	{
		// With no argument the game folder is "run", relative to the working directory.
		start(new File(args.length > 0 ? args[0] : "run"));
		log("the player is in the world; screen: " + mc.field_71462_r);
		stopServer();
		log("stopped");
		// Ends the JVM with status 0, whatever threads are still running.
		System.exit(0);
	}

	/** Starts the client, loads the mod, starts the server and logs the player in. */
	public static void start(File gameDir) throws Exception
	{
		gameDir.mkdirs();
		mc = new Minecraft(gameDir);
		log("client started in " + gameDir.getAbsolutePath());
		Class<?> modClass = Class.forName(MOD_CLASS);
		log("loading " + modClass.getAnnotation(Mod.class).name() + " (" + modClass.getAnnotation(Mod.class).modid() + ")");
		mod = modClass.newInstance();
		// This must run before any event is posted: WWII.preInit calls proxy.addWeapon and init
		// passes instance on, so unset fields would throw. Only public fields are seen, and
		// set(null, ...) needs them to be static. The client class is chosen because this host
		// plays the client.
		for(Field field : modClass.getFields())
		{
			if(field.isAnnotationPresent(Mod.Instance.class))
				field.set(null, mod);
			if(field.isAnnotationPresent(SidedProxy.class))
				field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
		}
		// A config folder under gameDir is what makes WWII.mcDir come back as gameDir itself.
		post(new FMLPreInitializationEvent(new File(gameDir, "config")));
		post(new FMLInitializationEvent());
		// Runs after both events, once the mod's blocks exist.
		mc.loadBlockIcons();
		startServer(gameDir);
	}

	/** Starts the integrated server with the world "world" and logs the player in. */
	public static void startServer(File gameDir) throws Exception
	{
		server = new MinecraftServer(gameDir, "world");
		log("server starting: saves/" + server.func_71270_I());
		// Server-starting handlers run before any player exists, so WWII reads its data file
		// before the login below.
		post(new FMLServerStartingEvent(server));
		player = new EntityPlayerMP(server.field_71305_c[0], "Player");
		server.field_71305_c[0].func_72838_d(player);
		server.players.add(player);
		mc.field_71441_e = new WorldClient();
		mc.field_71439_g = new EntityClientPlayerMP(mc.field_71441_e, "Player");
		mc.field_71439_g.func_145769_d(player.func_145782_y());
		mc.field_71441_e.func_72838_d(mc.field_71439_g);
		log("Player joined the game");
		// Posted last, once both the server and the client copy of the player exist;
		// WWIIServerTicker hears it on this bus.
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/** Stops the integrated server: the mod's server stopping handler runs. */
	public static void stopServer() throws Exception
	{
		log("server stopping");
		post(new FMLServerStoppingEvent());
	}

	/** Calls each of the mod's @EventHandler methods that takes this event. */
	private static void post(Object event) throws Exception
	{
		// Matches on the first parameter's type, so a handler taking a supertype of the event also
		// runs; handlers run in the order getMethods returns them.
		for(Method method : mod.getClass().getMethods())
			if(method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
				method.invoke(mod, event);
	}

	private static void log(String line)
	{
		System.out.println("[host] " + line);
	}
}
