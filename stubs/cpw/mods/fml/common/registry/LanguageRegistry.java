// Stand-in for FML's LanguageRegistry: only the members the mod calls.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

public class LanguageRegistry {
	private static final Map<Object, String> names = new HashMap<Object, String>();

	/** Names an item, a block (its item) or a stack (its item). */
	public static void addName(Object o, String name) {
		// Keyed by the item object here, while FML stores the name under the unlocalized name for
		// en_US.
		names.put(key(o), name);
	}

	public static String nameOf(Object o) {
		return names.get(key(o));
	}

	private static Object key(Object o) {
		return o instanceof ItemStack ? ((ItemStack) o).func_77973_b() : o instanceof Block && ((Block) o).item != null ? ((Block) o).item : o;
	}
}
