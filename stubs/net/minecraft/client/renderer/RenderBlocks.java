// Stand-in for Minecraft 1.7.10's RenderBlocks: only the members the mod calls.
package net.minecraft.client.renderer;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;

public class RenderBlocks
{
	/** The block's icon for that side (metadata 0). */
	public IIcon func_147777_a(Block block, int side)
	{
		// Null icons pass through here, while Minecraft substitutes its missing icon.
		return block.func_149691_a(side, 0);
	}
}
