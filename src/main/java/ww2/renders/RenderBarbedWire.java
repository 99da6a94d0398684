/*
 * Draws barbed wire blocks in the world through the simple block rendering hook. renderWorldBlock
 * reads the block's metadata and side 0 icon, calls renderWire to emit crossed wire strands, and
 * for the fence variant adds post shapes textured with the post icon. Metadata 0 and 2 select one
 * orientation and every other value selects the swapped one. Nothing is drawn for inventory items,
 * and the shared TessellatorHelper field supplies the swapped-axis and post-shape routines.
 */
package ww2.renders;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

import org.lwjgl.opengl.GL11;

import ww2.WWII;
import ww2.blocks.BlockBarbedWire;

public class RenderBarbedWire implements ISimpleBlockRenderingHandler
{
	/**
	 * One helper instance serves every block this renderer draws, for the swapped wire vertices
	 * and all post shapes.
	 */
	TessellatorHelper tess = new TessellatorHelper();
	public static int renderId;

	public RenderBarbedWire()
	{
		// The static id is overwritten with 600 each time a renderer is constructed, and
		// getRenderId returns whatever value is current.
		renderId = 600;
	}

	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelID, RenderBlocks renderer) 
	{

	}

	/**
	 * Only adds vertices to the shared tessellator and never starts or finishes a draw.
	 * Coordinates arrive as doubles and are truncated back to ints for the light and metadata
	 * lookups.
	 */
	public void renderWire(IBlockAccess blockAccess, double x, double y, double z, Block block, IIcon icon)
	{
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78386_a(1.0F, 1.0F, 1.0F);
		int lightValue = block.func_149677_c(blockAccess, (int) x, (int) y, (int) z);
		tessellator.func_78380_c(lightValue);
		// White is set again after the brightness call, so every vertex below carries full white
		// tint together with the block's light value.
		tessellator.func_78386_a(1.0F, 1.0F, 1.0F);

		int metadata = blockAccess.func_72805_g((int) x, (int) y, (int) z);

		float minU = icon.func_94209_e();
		float minV = icon.func_94206_g();
		float maxU = icon.func_94212_f();
		float maxV = icon.func_94210_h();

		// Fence blocks raise every wire vertex by 0.2 compared with plain wire.
		float fenceOffset = block == WWII.barbedWireFence ? 0.2F : 0.0F;

		if (metadata == 0 || metadata == 2) {
			for (int i = 0; i < 4; i++) {
				// Four rows step along the axis by 0.240625: offsets 0, 0.240625, 0.48125 and
				// 0.721875, so the last row's first plane reaches 1.021875 at its top.
				double offset = i * 0.175 * 1.375;

				// First slanted plane spans x 0.1 to 0.6 and leans from offset at the bottom to
				// 0.3 plus offset at the top. Taking 0.016 off maxU keeps sampling just inside the
				// icon's right edge.
				tessellator.func_78374_a(x + 0.1, y + fenceOffset + 0.0, z + offset, minU, minV);
				tessellator.func_78374_a(x + 0.1, y + fenceOffset + 1.0, z + 0.3 + offset, minU, maxV);
				tessellator.func_78374_a(x + 0.6, y + fenceOffset + 1.0, z + 0.3 + offset, maxU - 0.016, maxV);
				tessellator.func_78374_a(x + 0.6, y + fenceOffset + 0.0, z + offset, maxU - 0.016, minV);

				// The same four corners in reverse order form the back face, so the strand shows
				// from both sides.
				tessellator.func_78374_a(x + 0.1, y + fenceOffset + 0.0, z + offset, minU, minV);
				tessellator.func_78374_a(x + 0.6, y + fenceOffset + 0.0, z + offset, maxU - 0.016, minV);
				tessellator.func_78374_a(x + 0.6, y + fenceOffset + 1.0, z + 0.3 + offset, maxU - 0.016, maxV);
				tessellator.func_78374_a(x + 0.1, y + fenceOffset + 1.0, z + 0.3 + offset, minU, maxV);

				// Second plane mirrors the first from the far side, spanning x 0.4 to 0.9 and
				// leaning from 1.0 minus offset down to 0.7 minus offset at the top, with U and V
				// flipped.
				tessellator.func_78374_a(x + 0.4, y + fenceOffset + 0.0, z + 1.0 - offset, maxU - 0.016, maxV);
				tessellator.func_78374_a(x + 0.4, y + fenceOffset + 1.0, z + 0.7 - offset, maxU - 0.016, minV);
				tessellator.func_78374_a(x + 0.9, y + fenceOffset + 1.0, z + 0.7 - offset, minU, minV);
				tessellator.func_78374_a(x + 0.9, y + fenceOffset + 0.0, z + 1.0 - offset, minU, maxV);

				// Reverse winding of the second plane gives its back face.
				tessellator.func_78374_a(x + 0.4, y + fenceOffset + 0.0, z + 1.0 - offset, maxU - 0.016, maxV);
				tessellator.func_78374_a(x + 0.9, y + fenceOffset + 0.0, z + 1.0 - offset, minU, maxV);
				tessellator.func_78374_a(x + 0.9, y + fenceOffset + 1.0, z + 0.7 - offset, minU, minV);
				tessellator.func_78374_a(x + 0.4, y + fenceOffset + 1.0, z + 0.7 - offset, maxU - 0.016, minV);
			}
		}
		else {
			// Rotated orientation: x and z are swapped when emitting vertices
			for (int i = 0; i < 4; i++) {
				// Metadata 1, 3 and any other value take this branch, using the same four offsets.
				double offset = i * 0.175 * 1.375;

				tess.addInvertexWithUV(z + 0.1, y + fenceOffset + 0.0, x + offset, minU, minV, tessellator);
				tess.addInvertexWithUV(z + 0.1, y + fenceOffset + 1.0, x + 0.3 + offset, minU, maxV, tessellator);
				tess.addInvertexWithUV(z + 0.6, y + fenceOffset + 1.0, x + 0.3 + offset, maxU - 0.016, maxV, tessellator);
				tess.addInvertexWithUV(z + 0.6, y + fenceOffset + 0.0, x + offset, maxU - 0.016, minV, tessellator);

				tess.addInvertexWithUV(z + 0.1, y + fenceOffset + 0.0, x + offset, minU, minV, tessellator);
				tess.addInvertexWithUV(z + 0.6, y + fenceOffset + 0.0, x + offset, maxU - 0.016, minV, tessellator);
				tess.addInvertexWithUV(z + 0.6, y + fenceOffset + 1.0, x + 0.3 + offset, maxU - 0.016, maxV, tessellator);
				tess.addInvertexWithUV(z + 0.1, y + fenceOffset + 1.0, x + 0.3 + offset, minU, maxV, tessellator);

				tess.addInvertexWithUV(z + 0.4, y + fenceOffset + 0.0, x + 1.0 - offset, maxU - 0.016, maxV, tessellator);
				tess.addInvertexWithUV(z + 0.4, y + fenceOffset + 1.0, x + 0.7 - offset, maxU - 0.016, minV, tessellator);
				tess.addInvertexWithUV(z + 0.9, y + fenceOffset + 1.0, x + 0.7 - offset, minU, minV, tessellator);
				tess.addInvertexWithUV(z + 0.9, y + fenceOffset + 0.0, x + 1.0 - offset, minU, maxV, tessellator);

				tess.addInvertexWithUV(z + 0.4, y + fenceOffset + 0.0, x + 1.0 - offset, maxU - 0.016, maxV, tessellator);
				tess.addInvertexWithUV(z + 0.9, y + fenceOffset + 0.0, x + 1.0 - offset, minU, maxV, tessellator);
				tess.addInvertexWithUV(z + 0.9, y + fenceOffset + 1.0, x + 0.7 - offset, minU, minV, tessellator);
				tess.addInvertexWithUV(z + 0.4, y + fenceOffset + 1.0, x + 0.7 - offset, maxU - 0.016, minV, tessellator);
			}
		}

	}

	@Override
	public boolean renderWorldBlock(IBlockAccess blockAccess, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) 
	{
		Tessellator tessellator = Tessellator.field_78398_a;

		// Side 0's icon textures the wire; fence blocks switch to the static post icon afterwards.
		IIcon icon = renderer.func_147777_a(block, 0);
		int metadata = blockAccess.func_72805_g(x, y, z);

		GL11.glEnable(GL11.GL_BLEND);

		this.renderWire(blockAccess, x, y, z, block, icon);
		
		GL11.glDisable(GL11.GL_BLEND);

		if (block == WWII.barbedWireFence) {
			icon = BlockBarbedWire.postIcon;

			// Metadata 2 puts the angled shapes at 0.8 and 0 at 0.0, both through the inverted
			// helpers with z and x swapped. In the unswapped helpers, 1 uses 0.8 and every other
			// value 0.0. Each layout draws two shapes angled 0.5 and -0.5 at 0.15 and 0.65, plus
			// one straight bar at 0.5.
			if (metadata == 0 || metadata == 2) {
				if (metadata == 2) {
					tess.drawRectWithAngleInv(tessellator, z, y, x, 0.8, 0.0, 0.15, 0.2, 1.0, 0.2, icon, 0.5);
					tess.drawRectWithAngleInv(tessellator, z, y, x, 0.8, 0.0, 0.65, 0.2, 1.0, 0.2, icon, -0.5);
					tess.drawRectInv(tessellator, z, y, x, 0.0, 0.5, 0.4, 1.0, 0.2, 0.2, icon);
				}
				else {
					tess.drawRectWithAngleInv(tessellator, z, y, x, 0.0, 0.0, 0.15, 0.2, 1.0, 0.2, icon, 0.5);
					tess.drawRectWithAngleInv(tessellator, z, y, x, 0.0, 0.0, 0.65, 0.2, 1.0, 0.2, icon, -0.5);
					tess.drawRectInv(tessellator, z, y, x, 0.0, 0.5, 0.4, 1.0, 0.2, 0.2, icon);
				}
			}
			else {
				if (metadata == 1) {
					tess.drawRectWithAngle(tessellator, x, y, z, 0.8, 0.0, 0.15, 0.2, 1.0, 0.2, icon, 0.5);
					tess.drawRectWithAngle(tessellator, x, y, z, 0.8, 0.0, 0.65, 0.2, 1.0, 0.2, icon, -0.5);
					tess.drawRect(tessellator, x, y, z, 0.0, 0.5, 0.4, 1.0, 0.2, 0.2, icon);
				}
				else {
					tess.drawRectWithAngle(tessellator, x, y, z, 0.0, 0.0, 0.15, 0.2, 1.0, 0.2, icon, 0.5);
					tess.drawRectWithAngle(tessellator, x, y, z, 0.0, 0.0, 0.65, 0.2, 1.0, 0.2, icon, -0.5);
					tess.drawRect(tessellator, x, y, z, 0.0, 0.5, 0.4, 1.0, 0.2, 0.2, icon);
				}
			}

		}

		// Reports true in every case, including plain wire without posts.
		return true;
	}

	@Override
	public boolean shouldRender3DInInventory(int modelId) {
		return false;
	}

	@Override
	public int getRenderId() {
		return renderId;
	}
}
