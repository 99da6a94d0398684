/*
 * The four gun categories that an ItemGun constructor takes.
 */
package ww2.items;

public enum GunType
{
	pistol,
	smg,
	rifle,
	mg
}
