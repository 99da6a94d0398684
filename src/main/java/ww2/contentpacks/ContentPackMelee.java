/*
 * Holds one melee entry. A non-empty guns array makes the loader build it as a bayonet for those
 * guns.
 */
package ww2.contentpacks;

import ww2.items.AttachmentType;

public class ContentPackMelee
{
	public String name;
	public String regName; 
	public AttachmentType type;
	public int speed;
	public float damage;
	public float range;
	public float width;
	public boolean twohands;
	public ModelType mType;
	public String[] guns;
}
