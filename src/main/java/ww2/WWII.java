/*
 * The mod's entry point. During pre-initialization it registers every built-in item and block,
 * then content packs, then the five network messages. Initialization hooks the proxy in for GUIs
 * and renders. Server start loads saved data through WWIIDataHandler, and server stop writes it
 * back. The static item fields are null until preInit fills them, and proxy must be set before
 * preInit because gun() calls it.
 */
package ww2;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.Mod.EventHandler;
import cpw.mods.fml.common.Mod.Instance;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.event.FMLServerStoppingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;

import ww2.blocks.BlockBarbedWire;
import ww2.contentpacks.ContentPackLoader;
import ww2.handlers.WWIIDataHandler;
import ww2.items.AmmoType;
import ww2.items.AttachmentType;
import ww2.items.GunType;
import ww2.items.ItemAmmo;
import ww2.items.ItemAttachment;
import ww2.items.ItemGun;
import ww2.items.ItemHeal;
import ww2.items.ItemMG;
import ww2.items.ItemMelee;
import ww2.items.Type;
import ww2.models.melee.ModelUSTrenchKnife3;
import ww2.models.pistols.Model1911;
import ww2.packet.PacketMisc;
import ww2.packet.PacketTile;
import ww2.packet.PacketWW2Player;
import ww2.packet.PacketWW2PlayerClient;

@Mod(modid = "ww2", name = "WWII")
public class WWII
{
	@Instance("ww2")
	public static WWII instance;

	@SidedProxy(clientSide = "ww2.ClientProxy", serverSide = "ww2.CommonProxy")
	public static CommonProxy proxy;

	public static SimpleNetworkWrapper ww2Channel;

	/** The game folder, parent of the config folder; content packs live in mcDir/WWII Mod. */
	public static File mcDir;
	public static File saves;
	/** True on a Cauldron server (Bukkit on the class path), which keeps settings under WWII Mod. */
	public static boolean cauldron;

	public static ItemAmmo kBullet;
	public static ItemAmmo barMag;
	public static ItemGun thompson;
	public static ItemMG bar;
	public static ItemGun gewehr;
	public static ItemGun m1carbine;
	public static ItemGun enfieldRev;
	public static ItemGun fp45;
	public static ItemAttachment barbipod;
	public static ItemAttachment barhandle;
	public static ItemAttachment zf4scope;
	public static ItemMelee etool;
	public static ItemMelee getool;
	public static ItemHeal cure;
	public static Block barbedWireFence;

	@EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// The config folder's parent is the game folder, e.g. run/config gives run.
		mcDir = event.getModConfigurationDirectory().getParentFile();
		saves = new File(mcDir, "saves");
		try
		{
			// Only the lookup matters: a loadable org.bukkit.Bukkit class sets the flag, and its
			// absence clears it.
			Class.forName("org.bukkit.Bukkit");
			cauldron = true;
		}
		catch(ClassNotFoundException e)
		{
			cauldron = false;
		}

		// Order counts: kBullet exists before barMag names it as its cartridge, and each gun
		// exists before the attachments that list it.
		kBullet = register(new ItemAmmo(AmmoType.bullet, 1, 64, 0.4F), "kBullet", "7.92mm Bullet");
		barMag = register(new ItemAmmo(AmmoType.mag, 20, 4, kBullet), "barMag", "BAR Magazine");
		// Each gun goes through gun(), so in a fresh run its registration order (thompson 0, bar
		// 1, gewehr 2, m1carbine 3, enfieldRev 4, fp45 5) is its index in ClientProxy.weapons.
		thompson = gun(new ItemGun(GunType.smg, 5F, 2F, 2, "thompson", new Model1911(), new ItemAmmo[]{barMag}, 19, 10, -0.2F, Type.auto, true, 7, 0, 0, 1, 3F, "Thompson"), "thompson");
		bar = gun(new ItemMG(GunType.mg, 8F, 3F, 3, "bar", new Model1911(), barMag, 19, 10, -0.3F, Type.auto, true, 7, 0, 0, 1, 3F, "BAR"), "bar");
		gewehr = gun(new ItemGun(GunType.rifle, 12F, 4F, 20, "gewehr", new Model1911(), new ItemAmmo[]{kBullet}, 19, 10, -0.2F, Type.bolt, true, 7, 0, 0, 1, 3F, "Gewehr 98"), "gewehr");
		m1carbine = gun(new ItemGun(GunType.rifle, 7F, 2F, 5, "m1carbine", new Model1911(), new ItemAmmo[]{barMag}, 19, 10, -0.15F, Type.semi, true, 7, 0, 0, 1, 3F, "M1 Carbine"), "m1carbine");
		enfieldRev = gun(new ItemGun(GunType.pistol, 6F, 2F, 6, "enfieldRev", new Model1911(), new ItemAmmo[]{barMag, kBullet}, 19, 10, -0.05F, Type.semi, true, 7, 0, 0, 1, 3F, "Enfield Revolver"), "enfieldRev");
		fp45 = gun(new ItemGun(GunType.pistol, 5F, 2F, 6, "fp45", new Model1911(), new ItemAmmo[]{kBullet}, 19, 10, -0.05F, Type.semi, true, 7, 0, 0, 1, 3F, "FP-45 Liberator"), "fp45");
		barbipod = register(new ItemAttachment(AttachmentType.barrel, new ItemGun[]{bar}), "barbipod", "BAR Bipod");
		barhandle = register(new ItemAttachment(AttachmentType.grip, new ItemGun[]{bar}), "barhandle", "BAR Handle");
		zf4scope = register(new ItemAttachment(AttachmentType.sight, new ItemGun[]{gewehr}), "zf4scope", "ZF4 Scope");
		etool = register(new ItemMelee(new ModelUSTrenchKnife3(), 5F, 10, 2F, 1F, false), "etool", "Entrenching Tool");
		getool = register(new ItemMelee(new ModelUSTrenchKnife3(), 5F, 10, 2F, 1F, false), "getool", "German Entrenching Tool");
		cure = register(new ItemHeal(8F), "cure", "Bandage");
		// The block is registered directly rather than through register(), which takes only items.
		barbedWireFence = new BlockBarbedWire().func_149663_c("barbedWireFence");
		GameRegistry.registerBlock(barbedWireFence, "barbedWireFence");
		LanguageRegistry.addName(barbedWireFence, "Barbed Wire Fence");

		// Runs only after every built-in item and the block are registered.
		ContentPackLoader.loadContentPacks();

		// Discriminators 0 to 4 must stay unique on the "ww2" channel. The side given is the side
		// that handles the message, so 0 and 2 travel from server to client, and 1, 3 and 4 from
		// client to server.
		ww2Channel = NetworkRegistry.INSTANCE.newSimpleChannel("ww2");
		ww2Channel.registerMessage(WWIIDataHandler.Handler.class, WWIIDataHandler.class, 0, Side.CLIENT);
		ww2Channel.registerMessage(PacketWW2Player.Handler.class, PacketWW2Player.class, 1, Side.SERVER);
		ww2Channel.registerMessage(PacketWW2PlayerClient.Handler.class, PacketWW2PlayerClient.class, 2, Side.CLIENT);
		ww2Channel.registerMessage(PacketMisc.Handler.class, PacketMisc.class, 3, Side.SERVER);
		ww2Channel.registerMessage(PacketTile.Handler.class, PacketTile.class, 4, Side.SERVER);
	}

	@EventHandler
	public void init(FMLInitializationEvent event)
	{
		// The proxy serves as the GUI handler for this instance, which is why instance must
		// already be set.
		NetworkRegistry.INSTANCE.registerGuiHandler(instance, proxy);
		proxy.registerRenders();
	}

	@EventHandler
	public void serverStarting(FMLServerStartingEvent event)
	{
		// Defaults are set first, then readFile runs with the starting server.
		WWIIDataHandler.setDefaultValues();
		WWIIDataHandler.readFile(event.getServer());
	}

	@EventHandler
	public void serverStopping(FMLServerStoppingEvent event)
	{
		WWIIDataHandler.writeFile(MinecraftServer.func_71276_C());
	}

	public static DamageSource causeGunDamage(Entity entity)
	{
		// Each call makes a new damage source of type "gun", with the given entity as its source.
		return new EntityDamageSource("gun", entity);
	}

	/** Registers an item under ww2 as ContentPackLoader does. */
	private static <T extends Item> T register(T item, String name, String displayName)
	{
		// One name serves as both the item's internal name and its registry name, e.g. "kBullet".
		item.func_77655_b(name);
		LanguageRegistry.addName(item, displayName);
		GameRegistry.registerItem(item, name);
		return item;
	}

	private static <T extends ItemGun> T gun(T gun, String name)
	{
		// The display name is the gun's own defaultDName, its last constructor argument, e.g.
		// "Thompson".
		register(gun, name, gun.defaultDName);
		proxy.addWeapon(gun);
		return gun;
	}
}
