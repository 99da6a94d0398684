/*
 * An ammunition item that holds its kind and its round count and, when built with one, a
 * cartridge.
 */
package ww2.items;

import net.minecraft.item.Item;

/**
 * A bullet, mag or stripper clip; maxAmmo is the rounds it holds.
 */
public class ItemAmmo extends Item
{
	public AmmoType type;
	public int maxAmmo;
	/** The bullet a mag or clip is loaded with; null for a bullet. */
	public ItemAmmo cartridge;

	public ItemAmmo(AmmoType type, int maxAmmo, int stackSize, float dropoff)
	{
		this.type = type;
		this.maxAmmo = maxAmmo;
		// stackSize is passed to func_77625_d; kBullet is built with 64 and barMag with 4.
		this.func_77625_d(stackSize);
	}

	public ItemAmmo(AmmoType type, int maxAmmo, int stackSize, ItemAmmo cartridge)
	{
		// Chains with a dropoff of 0, then sets the cartridge, so barMag holds 20 kBullet rounds.
		this(type, maxAmmo, stackSize, 0.0F);
		this.cartridge = cartridge;
	}
}
