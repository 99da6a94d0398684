/*
 * The client's proxy: on top of the common setup it registers the barbed wire block renderer and
 * keeps every gun that WWII registers.
 */
package ww2;

import cpw.mods.fml.client.registry.RenderingRegistry;

import java.util.ArrayList;

import ww2.items.ItemGun;
import ww2.renders.RenderBarbedWire;

public class ClientProxy extends CommonProxy
{
	/** Every gun the mod registers, in registration order; PacketMisc 5 indexes it. */
	public static ArrayList<ItemGun> weapons = new ArrayList<ItemGun>();

	@Override
	public void registerRenders()
	{
		// Runs the common registration first, then adds the client-only block renderer.
		super.registerRenders();
		RenderingRegistry.registerBlockHandler(new RenderBarbedWire());
	}

	@Override
	public void addWeapon(ItemGun gun)
	{
		// Called from WWII.gun during pre-initialization, so entries follow that call order.
		weapons.add(gun);
	}
}
