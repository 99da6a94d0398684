/*
 * Builds one Recipe list per country on the first call and returns the list for the index given.
 * The mag, bullets, cure and etool recipes are each created once, and the same objects appear in
 * several country lists. An index outside the three lists throws from ArrayList.get.
 */
package ww2.recipes;

import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import ww2.WWII;

/**
 * The craft station's recipes per country (0 U.S., 1 G.E., 2 U.K.). Each country has a gun, a mag,
 * bullets, an attachment or melee weapon and another item, so every tab has an entry.
 */
public class Recipes
{
	/**
	 * Null until getRecipes first runs; it is never rebuilt after that.
	 */
	private static ArrayList<ArrayList<Recipe>> countries;

	/** Built on first use, once the items exist. */
	public static ArrayList<Recipe> getRecipes(int country)
	{
		// The WWII item fields are read only here, so a recipe never holds a stack whose item was
		// made before those fields were set.
		if(countries == null)
		{
			Recipe mag = new Recipe(new ItemStack(WWII.barMag, 1), new ItemStack(Items.field_151042_j, 2));
			Recipe bullets = new Recipe(new ItemStack(WWII.kBullet, 16), new ItemStack(Items.field_151042_j, 1), new ItemStack(Items.field_151016_H, 2));
			Recipe cure = new Recipe(new ItemStack(WWII.cure, 1), new ItemStack(Items.field_151007_F, 3));
			Recipe etool = new Recipe(new ItemStack(WWII.etool, 1), new ItemStack(Items.field_151042_j, 2), new ItemStack(Blocks.field_150344_f, 1));
			countries = new ArrayList<ArrayList<Recipe>>();
			// U.S. list of ten: four guns, the shared mag and bullets, two attachments, then the
			// shared etool and cure.
			countries.add(new ArrayList<Recipe>(Arrays.asList(
				new Recipe(new ItemStack(WWII.thompson, 1), new ItemStack(Items.field_151042_j, 6), new ItemStack(Blocks.field_150344_f, 2)),
				new Recipe(new ItemStack(WWII.m1carbine, 1), new ItemStack(Items.field_151042_j, 5), new ItemStack(Blocks.field_150344_f, 3)),
				new Recipe(new ItemStack(WWII.bar, 1), new ItemStack(Items.field_151042_j, 8), new ItemStack(Blocks.field_150344_f, 2)),
				new Recipe(new ItemStack(WWII.fp45, 1), new ItemStack(Items.field_151042_j, 3)),
				mag, bullets,
				new Recipe(new ItemStack(WWII.barbipod, 1), new ItemStack(Items.field_151042_j, 2)),
				new Recipe(new ItemStack(WWII.barhandle, 1), new ItemStack(Blocks.field_150344_f, 1), new ItemStack(Items.field_151116_aA, 1)),
				etool, cure)));
			// G.E. list: its own rifle, scope and tool, where getool costs the same as etool, plus
			// the shared mag, bullets and cure.
			countries.add(new ArrayList<Recipe>(Arrays.asList(
				new Recipe(new ItemStack(WWII.gewehr, 1), new ItemStack(Items.field_151042_j, 5), new ItemStack(Blocks.field_150344_f, 3)),
				mag, bullets,
				new Recipe(new ItemStack(WWII.zf4scope, 1), new ItemStack(Items.field_151042_j, 2), new ItemStack(Items.field_151137_ax, 1)),
				new Recipe(new ItemStack(WWII.getool, 1), new ItemStack(Items.field_151042_j, 2), new ItemStack(Blocks.field_150344_f, 1)),
				cure)));
			// U.K. list: one revolver recipe followed by four shared recipes.
			countries.add(new ArrayList<Recipe>(Arrays.asList(
				new Recipe(new ItemStack(WWII.enfieldRev, 1), new ItemStack(Items.field_151042_j, 4)),
				mag, bullets, etool, cure)));
		}
		return countries.get(country);
	}
}
