/*
 * A gun item whose per-stack state is read from the stack's NBT tag. The constructor keeps the
 * sound name, model, accepted ammo and display name.
 */
package ww2.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ww2.WWII;
import ww2.models.ModelGunBase;

/**
 * A gun; one per stack. Its state lives in the stack's tag: "ammo" (rounds loaded) and the
 * attachment ids "barrelAttach", "sightAttach", "gripAttach", "stockAttach".
 */
public class ItemGun extends Item
{
	public String fireSound;
	public ModelGunBase model;
	public ItemAmmo[] ammos;
	public String defaultDName;
	/** Texture under textures/models/, named like the gun's sound. */
	public String texName;
	/** Rounds a gun fed one by one starts with (0 when it takes mags), and in western mode. */
	public int bulletCount;
	public int wBulletCount;
	/** The sight a gun has when none is attached; null for none. */
	public Item defaultScope;

	public ItemGun(GunType type, float damage, float recoil, int delay, String gunSounds, ModelGunBase base, ItemAmmo[] ammoTypes, int switchAmmo, int playSoundTime, float speed, Type t, boolean specialSound, int flength, int endTime, int pDelay, int fSound, float arcDamage, String dName)
	{
		this.fireSound = gunSounds;
		// One string names both the fire sound and the texture, e.g. "thompson".
		this.texName = gunSounds;
		this.model = base;
		this.ammos = ammoTypes;
		this.defaultDName = dName;
		// One gun per stack, so each tag holds the state of a single gun.
		this.func_77625_d(1);
	}

	public void createNBTData(ItemStack stack)
	{
		// Adds an empty compound only when the stack has none, so an existing tag with its ammo
		// and attachments survives.
		if(stack.field_77990_d == null)
			stack.func_77982_d(new NBTTagCompound());
	}

	public int getAmmo(ItemStack stack)
	{
		// A stack without a tag counts as 0 rounds.
		return stack.field_77990_d == null ? 0 : stack.field_77990_d.func_74762_e("ammo");
	}

	public boolean hasBipod(ItemStack stack)
	{
		// A stack without a tag has no bipod. Otherwise the stored "barrelAttach" value must equal
		// Item.func_150891_b of WWII.barbipod, so any other barrel attachment gives false.
		return stack.field_77990_d != null && stack.field_77990_d.func_74762_e("barrelAttach") == Item.func_150891_b(WWII.barbipod);
	}
}
