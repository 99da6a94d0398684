/*
 * Holds one bullet entry parsed from ammoList.txt until it is registered as an item.
 */
package ww2.contentpacks;

public class ContentPackBullet 
{
	public String name;
	public String regName; 
	public int stackSize = 64;
	public float dropoff;
}
