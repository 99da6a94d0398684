/*
 * The three kinds of ammunition an ItemAmmo can be.
 */
package ww2.items;

public enum AmmoType
{
	bullet,
	mag,
	sclip
}
