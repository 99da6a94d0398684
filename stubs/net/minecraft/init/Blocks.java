// Stand-in for Minecraft 1.7.10's Blocks: only the blocks the mod and its recipes use.
package net.minecraft.init;

import cpw.mods.fml.common.registry.LanguageRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block field_150350_a = new Block(Material.field_151579_a).func_149663_c("air");
	public static final Block field_150348_b = block(Material.field_151576_e, "stone", "Stone");
	public static final Block field_150344_f = block(Material.field_151575_d, "planks", "Wooden Planks");
	public static final Block field_150433_aE = block(Material.field_151597_y, "snow_layer", "Snow");

	/**
	 * Vanilla Blocks fetches registered blocks; this stub creates, registers and names them here.
	 */
	private static Block block(Material m, String name, String displayName) {
		Block b = Block.register(new Block(m).func_149663_c(name), "minecraft:" + name);
		LanguageRegistry.addName(b, displayName);
		return b;
	}
}
