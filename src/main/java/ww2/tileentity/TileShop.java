/*
 * Adds nothing to TileEntity: it has no fields and no overrides.
 */
package ww2.tileentity;

import net.minecraft.tileentity.TileEntity;

public class TileShop extends TileEntity
{
}
