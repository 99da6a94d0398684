/*
 * Holds one magazine or sclip entry. The cartridge field names the registry name of a bullet,
 * which is resolved when the magazine is registered.
 */
package ww2.contentpacks;

import ww2.items.AmmoType;

public class ContentPackMag 
{
	public String name;
	public String regName; 
	public AmmoType type;
	public int stackSize = 64;
	public int capacity = 7;
	public String cartridge;
}
