// Stand-in for Minecraft 1.7.10's TextureMap: the block icon register. Each new icon name gets the next
// cell of a 16 x 16 grid atlas; the same name gives the same icon.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.IIcon;

public class TextureMap implements IIconRegister
{
	public final List<String> names = new ArrayList<String>();
	private final List<IIcon> icons = new ArrayList<IIcon>();

	public IIcon func_94245_a(String name)
	{
		// A null name is accepted here, while Minecraft's register throws.
		int i = names.indexOf(name);
		if (i >= 0)
			return icons.get(i);
		final float u = (names.size() % 16) / 16F, v = (names.size() / 16) / 16F;
		IIcon icon = new IIcon()
		{
			public float func_94209_e() { return u; }
			public float func_94212_f() { return u + 1 / 16F; }
			public float func_94206_g() { return v; }
			public float func_94210_h() { return v + 1 / 16F; }
		};
		names.add(name);
		icons.add(icon);
		return icon;
	}
}
