// Stand-in for Minecraft 1.7.10's Items: only plain materials the mod's recipes use.
package net.minecraft.init;

import cpw.mods.fml.common.registry.LanguageRegistry;
import net.minecraft.item.Item;

public class Items {
	public static final Item field_151042_j = item("iron_ingot", "Iron Ingot");
	public static final Item field_151016_H = item("gunpowder", "Gunpowder");
	public static final Item field_151007_F = item("string", "String");
	public static final Item field_151116_aA = item("leather", "Leather");
	public static final Item field_151137_ax = item("redstone", "Redstone");

	private static Item item(String name, String displayName) {
		// Ids follow registration order from 1, not Minecraft's fixed ids (iron ingot is 265).
		Item i = Item.register(new Item().func_77655_b(name), "minecraft:" + name);
		LanguageRegistry.addName(i, displayName);
		return i;
	}
}
