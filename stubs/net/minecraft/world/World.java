// Stand-in for Minecraft 1.7.10's World: only the members the mod calls. Blocks, metadata and tile entities
// are kept by coordinates (air elsewhere).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

public class World implements IBlockAccess {
	public final boolean field_72995_K;
	public List<Entity> field_72996_f = new ArrayList<Entity>();
	public List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
	private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
	private final Map<List<Integer>, Integer> metas = new HashMap<List<Integer>, Integer>();
	private final Map<List<Integer>, TileEntity> tiles = new HashMap<List<Integer>, TileEntity>();

	public World(boolean isRemote) {
		field_72995_K = isRemote;
	}

	private static List<Integer> pos(int x, int y, int z) {
		return Arrays.asList(x, y, z);
	}

	/**
	 * Any height gives the stored block here, whereas Minecraft returns air outside heights 0 to
	 * 255.
	 */
	public Block func_147439_a(int x, int y, int z) {
		Block b = blocks.get(pos(x, y, z));
		return b == null ? Blocks.field_150350_a : b;
	}

	public boolean func_147449_b(int x, int y, int z, Block block) {
		return func_147465_d(x, y, z, block, 0, 3);
	}

	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		if (block == Blocks.field_150350_a)
			blocks.remove(pos(x, y, z));
		else
			blocks.put(pos(x, y, z), block);
		return func_72921_c(x, y, z, meta, flags);
	}

	public int func_72805_g(int x, int y, int z) {
		Integer m = metas.get(pos(x, y, z));
		return m == null ? 0 : m;
	}

	/**
	 * Any value is stored and true is always returned, whereas Minecraft keeps 4 bits (0 to 15)
	 * and returns false when the value is unchanged.
	 */
	public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
		metas.put(pos(x, y, z), meta);
		return true;
	}

	public TileEntity func_147438_o(int x, int y, int z) {
		return tiles.get(pos(x, y, z));
	}

	public void func_147455_a(int x, int y, int z, TileEntity tile) {
		if (tile == null) {
			tiles.remove(pos(x, y, z));
			return;
		}
		tile.field_145850_b = this;
		tile.field_145851_c = x;
		tile.field_145848_d = y;
		tile.field_145849_e = z;
		tiles.put(pos(x, y, z), tile);
	}

	public Entity func_73045_a(int id) {
		for (Entity e : field_72996_f)
			if (e.func_145782_y() == id)
				return e;
		return null;
	}

	/**
	 * Always succeeds, whereas Minecraft can refuse an entity in an unloaded chunk or one whose
	 * join event is cancelled.
	 */
	public boolean func_72838_d(Entity entity) {
		entity.field_70170_p = this;
		field_72996_f.add(entity);
		if (entity instanceof EntityPlayer)
			field_73010_i.add((EntityPlayer) entity);
		return true;
	}

	/**
	 * The first non-air block on the segment from a to b, walking the blocks it crosses in order, with the side
	 * it enters through (0 bottom, 1 top, 2 north -z, 3 south +z, 4 west -x, 5 east +x); null when none.
	 */
	public MovingObjectPosition func_72901_a(Vec3 a, Vec3 b, boolean liquids) {
		// Every non-air block counts as a full cube and the liquids flag is ignored, whereas
		// Minecraft tests each block's bounds and whether it can be hit.
		double[] from = {a.x, a.y, a.z}, d = {b.x - a.x, b.y - a.y, b.z - a.z};
		int[] p = new int[3], step = new int[3];
		double[] next = new double[3], delta = new double[3];
		int[][] sides = {{4, 5}, {0, 1}, {2, 3}};
		int longest = 0;
		for (int i = 0; i < 3; i++) {
			p[i] = MathHelper.func_76128_c(from[i]);
			step[i] = d[i] > 0 ? 1 : -1;
			delta[i] = d[i] == 0 ? Double.POSITIVE_INFINITY : 1 / Math.abs(d[i]);
			next[i] = d[i] == 0 ? Double.POSITIVE_INFINITY : (d[i] > 0 ? p[i] + 1 - from[i] : from[i] - p[i]) * delta[i];
			if (Math.abs(d[i]) > Math.abs(d[longest]))
				longest = i;
		}
		// The start block counts as entered along the ray's main axis.
		int side = sides[longest][d[longest] > 0 ? 0 : 1];
		while (true) {
			if (func_147439_a(p[0], p[1], p[2]) != Blocks.field_150350_a)
				return new MovingObjectPosition(p[0], p[1], p[2], side);
			int i = next[0] < next[1] ? (next[0] < next[2] ? 0 : 2) : (next[1] < next[2] ? 1 : 2);
			if (next[i] > 1)
				return null;
			p[i] += step[i];
			next[i] += delta[i];
			side = sides[i][step[i] > 0 ? 0 : 1];
		}
	}
}
