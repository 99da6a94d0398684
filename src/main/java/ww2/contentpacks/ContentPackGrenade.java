/*
 * Holds one grenade entry. Only the names, the shrapnel flag and the short name reach the grenade
 * item the loader builds.
 */
package ww2.contentpacks;

public class ContentPackGrenade
{
	public String name;
	public String shortName;
	public String regName; 
	public float radius;
	public int fuse;
	public float bouncyness;
	public float arcDamage;
	public float fallSpeed;
	public boolean impact;
	public boolean shrapnel;
	public boolean setFire;
	public boolean smoke;
	public ModelType mType;
}
