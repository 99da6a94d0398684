/*
 * A block that supplies two icons, the wire and a post, and hands its drawing to a custom renderer
 * by id.
 */
package ww2.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

import ww2.renders.RenderBarbedWire;

/**
 * Barbed wire, drawn by RenderBarbedWire; the fence variant also draws wooden posts.
 */
public class BlockBarbedWire extends Block
{
	/**
	 * Static, so all barbed wire shares one post icon; it is null until icons are registered.
	 */
	public static IIcon postIcon;

	public BlockBarbedWire()
	{
		super(Material.field_151573_f);
	}

	@Override
	public void func_149651_a(IIconRegister register)
	{
		this.field_149761_L = register.func_94245_a("ww2:barbedwire");
		postIcon = register.func_94245_a("ww2:barbedwirepost");
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public int func_149645_b()
	{
		// This id ties the block to the handler that ClientProxy.registerRenders registers.
		return RenderBarbedWire.renderId;
	}
}
