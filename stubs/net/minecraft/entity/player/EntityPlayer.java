// Stand-in for Minecraft 1.7.10's EntityPlayer: only the members the mod calls. A player exists twice, in the
// server world and (as the client player) in the client world, with the same entity id.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
	private final String name;
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public Container field_71069_bz = new ContainerPlayer(field_71071_by);
	public Container field_71070_bA = field_71069_bz;

	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
	}

	public String func_70005_c_() {
		return name;
	}

	public ItemStack func_70694_bm() {
		return field_71071_by.func_70448_g();
	}

	public void func_70062_b(int slot, ItemStack stack) {
		if (slot == 0)
			field_71071_by.field_70462_a[field_71071_by.field_70461_c] = stack;
		else
			field_71071_by.field_70460_b[slot - 1] = stack;
	}

	/** Empties the current slot once its stack is used up. */
	public void func_71028_bD() {
		// Only a used-up stack is cleared here, whereas Minecraft empties the current slot
		// whatever its size and posts a PlayerDestroyItemEvent.
		ItemStack s = func_70694_bm();
		if (s != null && s.field_77994_a <= 0)
			field_71071_by.field_70462_a[field_71071_by.field_70461_c] = null;
	}

	/** The same player on the other side (server copy for the client player, and back), or null. */
	public EntityPlayer otherSide() {
		if (field_70170_p.field_72995_K) {
			MinecraftServer server = MinecraftServer.func_71276_C();
			return server == null ? null : server.getPlayer(func_145782_y());
		}
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayer client = mc == null ? null : mc.field_71439_g;
		return client != null && client.func_145782_y() == func_145782_y() ? client : null;
	}

	/** Closes the screen on the client and the open container on both sides. */
	public void func_71053_j() {
		for (EntityPlayer p : new EntityPlayer[] {this, otherSide()})
			if (p != null) {
				if (p.field_70170_p.field_72995_K)
					Minecraft.func_71410_x().func_147108_a(null);
				p.field_71070_bA = p.field_71069_bz;
			}
	}

	/**
	 * Server player: the mod's gui handler gives the container (nothing opens without one), then the client
	 * copy shows the handler's client screen. Client player: shows the client screen.
	 */
	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		if (handler == null)
			return;
		EntityPlayer client = this;
		if (!field_70170_p.field_72995_K) {
			Object container = handler.getServerGuiElement(id, this, world, x, y, z);
			if (container == null)
				return;
			field_71070_bA = (Container) container;
			client = otherSide();
		}
		if (client != null)
			Minecraft.func_71410_x().func_147108_a((GuiScreen) handler.getClientGuiElement(id, client, client.field_70170_p, x, y, z));
	}
}
