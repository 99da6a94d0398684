// Stand-in for FML's GameRegistry: only the members the mod calls. The stand-in hosts one mod, ww2.
package cpw.mods.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class GameRegistry {
	/**
	 * Every name gets this fixed prefix here, while FML prefixes the active mod's id.
	 */
	public static final String MOD_ID = "ww2";

	public static void registerItem(Item item, String name) {
		Item.register(item, MOD_ID + ":" + name);
	}

	public static Block registerBlock(Block block, String name) {
		return Block.register(block, MOD_ID + ":" + name);
	}

	public static Item findItem(String modId, String name) {
		return Item.byName.get(modId + ":" + name);
	}
}
