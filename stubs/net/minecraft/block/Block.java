// Stand-in for Minecraft 1.7.10's Block: only the members the mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class Block {
	public IIcon field_149761_L;
	/** The block's item, set when the block is registered. */
	public Item item;
	private final Material material;
	private String name = "null";

	public Block(Material material) {
		this.material = material;
	}

	/** Every registered block, in order (the client gives each its icons). */
	public static final java.util.List<Block> registered = new java.util.ArrayList<Block>();

	/** Registers the block's item under "modid:name" (air gets none). */
	public static Block register(Block block, String registryName) {
		registered.add(block);
		// A plain Item named like the block takes the place of Minecraft's ItemBlock.
		block.item = Item.register(new Item().func_77655_b(block.name), registryName);
		return block;
	}

	public Material func_149688_o() {
		return material;
	}

	public boolean func_149662_c() {
		return true;
	}

	public int func_149645_b() {
		return 0;
	}

	public void func_149651_a(IIconRegister register) {
		// Uses the name set by func_149663_c, while Minecraft registers the block's separate
		// texture name.
		field_149761_L = register.func_94245_a(name);
	}

	public IIcon func_149691_a(int side, int meta) {
		return field_149761_L;
	}

	public Block func_149663_c(String name) {
		this.name = name;
		return this;
	}

	/** The stand-in has no lighting: every block is fully lit (sky 15, block 15). */
	public int func_149677_c(IBlockAccess world, int x, int y, int z) {
		return 15 << 20 | 15 << 4;
	}
}
