// Stand-in for Minecraft 1.7.10's ItemStack: only the members the mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
	public int field_77994_a;
	public NBTTagCompound field_77990_d;
	private final Item item;
	private final int damage;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int size) {
		this(item, size, 0);
	}

	public ItemStack(Item item, int size, int damage) {
		this.item = item;
		this.field_77994_a = size;
		// A negative damage is kept, whereas Minecraft's constructor sets it to 0.
		this.damage = damage;
	}

	public ItemStack(Block block) {
		this(block.item, 1);
	}

	public ItemStack(Block block, int size) {
		this(block.item, size);
	}

	public Item func_77973_b() {
		return item;
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item, field_77994_a, damage);
		if (field_77990_d != null)
			copy.field_77990_d = field_77990_d.func_74737_b();
		return copy;
	}

	public int func_77976_d() {
		return item.getItemStackLimit(this);
	}

	public String func_82833_r() {
		return item.func_77653_i(this);
	}

	public boolean func_77942_o() {
		return field_77990_d != null;
	}

	public void func_77982_d(NBTTagCompound tag) {
		field_77990_d = tag;
	}

	public int func_77960_j() {
		return damage;
	}
}
