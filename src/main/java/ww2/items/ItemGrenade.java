/*
 * A grenade item that holds its model, a shrapnel flag and a texture name taken from its short
 * name.
 */
package ww2.items;

import net.minecraft.item.Item;

import ww2.models.ModelGrenade;

public class ItemGrenade extends Item
{
	public ModelGrenade model;
	public boolean shrapnel;
	/** Texture under textures/models/: the grenade's short name. */
	public String tex;

	public ItemGrenade(ModelGrenade model, boolean shrapnel, String shortName)
	{
		this.model = model;
		this.shrapnel = shrapnel;
		this.tex = shortName;
	}
}
