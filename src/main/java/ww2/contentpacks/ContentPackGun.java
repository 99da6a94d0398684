/*
 * Holds one gun entry. The names in ammos are looked up as items, and weight is divided by 100 and
 * negated when the gun item is built.
 */
package ww2.contentpacks;

import ww2.items.GunType;
import ww2.items.Type;

public class ContentPackGun 
{
	public String name;
	public String shortName;
	public String regName; 
	public GunType type;
	public Type gtype;
	public float damage;
	public float arcDamage;
	public float recoil;
	public int delay;
	public float weight;
	public String[] ammos;
	public ModelType mType;
}
