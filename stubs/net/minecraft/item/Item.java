// Stand-in for Minecraft 1.7.10's Item: only the members the mod calls.
package net.minecraft.item;

import cpw.mods.fml.common.registry.LanguageRegistry;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Item {
	private static final Map<Integer, Item> byId = new HashMap<Integer, Item>();
	/** Registry names, "modid:name". */
	public static final Map<String, Item> byName = new HashMap<String, Item>();
	private static int nextId = 1;
	private int id;
	private String name = "null";
	private int maxStackSize = 64;

	/** Gives the item the next free id (ids start at 1, so 0 is never an item) under "modid:name". */
	public static Item register(Item item, String registryName) {
		item.id = nextId++;
		byId.put(item.id, item);
		byName.put(registryName, item);
		return item;
	}

	public static Item func_150899_d(int id) {
		return byId.get(id);
	}

	public static int func_150891_b(Item item) {
		return item == null ? 0 : item.id;
	}

	public Item func_77655_b(String name) {
		this.name = name;
		return this;
	}

	public Item func_77625_d(int max) {
		maxStackSize = max;
		return this;
	}

	public int func_77639_j() {
		return maxStackSize;
	}

	public int getItemStackLimit(ItemStack stack) {
		return func_77639_j();
	}

	/** The LanguageRegistry name, else the unlocalized name. */
	public String func_77653_i(ItemStack stack) {
		String s = LanguageRegistry.nameOf(this);
		return s != null ? s : "item." + name;
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		return stack;
	}
}
