/*
 * Emits textured boxes through the Tessellator, so the caller must already have started drawing
 * quads. The four public methods all lead to box, which works on generic axes p, y, q, computes
 * the corners and emits six quads through quad. quad pairs each vertex with an icon corner and
 * writes it either directly or through addInvertexWithUV, which swaps the first and third
 * coordinates.
 */
package ww2.renders;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.IIcon;

/**
 * Vertex helpers for block renders. The Inv forms take the first and third axes swapped (z, y, x)
 * and swap them back when emitting, so one layout serves both orientations.
 */
public class TessellatorHelper
{
	public void addInvertexWithUV(double a, double y, double b, double u, double v, Tessellator t)
	{
		t.func_78374_a(b, y, a, u, v);
	}

	/** A box at x, y, z plus the offset, w by h by d, every face textured with the icon. */
	public void drawRect(Tessellator t, double x, double y, double z, double ox, double oy, double oz, double w, double h, double d, IIcon icon)
	{
		box(t, false, x, y, z, ox, oy, oz, w, h, d, icon, 0);
	}

	/** As drawRect, with the top face shifted by angle along the first axis. */
	public void drawRectWithAngle(Tessellator t, double x, double y, double z, double ox, double oy, double oz, double w, double h, double d, IIcon icon, double angle)
	{
		box(t, false, x, y, z, ox, oy, oz, w, h, d, icon, angle);
	}

	public void drawRectInv(Tessellator t, double z, double y, double x, double oz, double oy, double ox, double d, double h, double w, IIcon icon)
	{
		box(t, true, z, y, x, oz, oy, ox, d, h, w, icon, 0);
	}

	/**
	 * Here p is z, and the swap at emission puts it back in third place, so in the Inv forms the
	 * angle skews the box along z rather than x.
	 */
	public void drawRectWithAngleInv(Tessellator t, double z, double y, double x, double oz, double oy, double ox, double d, double h, double w, IIcon icon, double angle)
	{
		box(t, true, z, y, x, oz, oy, ox, d, h, w, icon, angle);
	}

	private void box(Tessellator t, boolean inv, double p, double y, double q, double op, double oy, double oq, double wp, double h, double wq, IIcon icon, double angle)
	{
		// Example: p 1, op 0.5 and wp 2 give p0 1.5 and p1 3.5; with angle 0.25 the top edge runs
		// from 1.75 to 3.75.
		double p0 = p + op, p1 = p0 + wp, y0 = y + oy, y1 = y0 + h, q0 = q + oq, q1 = q0 + wq;
		double a0 = p0 + angle, a1 = p1 + angle;
		// Emitted in the order bottom, top, the q0 and q1 sides, then the p0 and p1 ends. The
		// sides and ends join bottom corners to the shifted top corners, so they follow the slant.
		quad(t, inv, icon, p0, y0, q0, p1, y0, q0, p1, y0, q1, p0, y0, q1);
		quad(t, inv, icon, a0, y1, q1, a1, y1, q1, a1, y1, q0, a0, y1, q0);
		quad(t, inv, icon, p0, y0, q0, a0, y1, q0, a1, y1, q0, p1, y0, q0);
		quad(t, inv, icon, p1, y0, q1, a1, y1, q1, a0, y1, q1, p0, y0, q1);
		quad(t, inv, icon, p0, y0, q1, a0, y1, q1, a0, y1, q0, p0, y0, q0);
		quad(t, inv, icon, p1, y0, q0, a1, y1, q0, a1, y1, q1, p1, y0, q1);
	}

	/** Four vertices (x, y, z each), from the bottom left of the icon round to the bottom right. */
	private void quad(Tessellator t, boolean inv, IIcon icon, double... c)
	{
		// c must hold twelve values, read as indices 0 to 11, one x, y, z triple per vertex.
		double[] u = {icon.func_94209_e(), icon.func_94209_e(), icon.func_94212_f(), icon.func_94212_f()};
		double[] v = {icon.func_94210_h(), icon.func_94206_g(), icon.func_94206_g(), icon.func_94210_h()};
		for(int i = 0; i < 4; i++)
		{
			if(inv)
				addInvertexWithUV(c[i * 3], c[i * 3 + 1], c[i * 3 + 2], u[i], v[i], t);
			else
				t.func_78374_a(c[i * 3], c[i * 3 + 1], c[i * 3 + 2], u[i], v[i]);
		}
	}
}
