/*
 * Holds only a public id list, which PacketTile's handler edits in place.
 */
package ww2.tileentity;

import java.util.ArrayList;

import net.minecraft.tileentity.TileEntity;

/**
 * An item spawner: items holds an item id once per unit of its spawn rate.
 */
public class TileItemS extends TileEntity
{
	public ArrayList<Integer> items = new ArrayList<Integer>();
}
