// Stand-in for Minecraft 1.7.10's Tessellator: keeps each vertex it gets (x, y, z, u, v) in a public
// list until func_78381_a draws them as GL quads.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class Tessellator
{
	public static final Tessellator field_78398_a = new Tessellator();
	public final List<double[]> vertices = new ArrayList<double[]>();
	private double u, v;
	private float red = 1, green = 1, blue = 1;
	public int brightness;

	public void func_78382_b()
	{
		vertices.clear();
	}

	public void func_78386_a(float r, float g, float b)
	{
		red = r;
		green = g;
		blue = b;
	}

	public void func_78380_c(int brightness)
	{
		this.brightness = brightness;
	}

	public void func_78374_a(double x, double y, double z, double u, double v)
	{
		this.u = u;
		this.v = v;
		func_78377_a(x, y, z);
	}

	public void func_78377_a(double x, double y, double z)
	{
		vertices.add(new double[] { x, y, z, u, v });
	}

	public void func_78381_a()
	{
		// One colour, the last one set, covers the whole batch, while Minecraft's Tessellator
		// records a colour per vertex.
		GL11.glColor3f(red, green, blue);
		GL11.glBegin(GL11.GL_QUADS);
		for (double[] p : vertices)
		{
			GL11.glTexCoord2d(p[3], p[4]);
			GL11.glVertex3d(p[0], p[1], p[2]);
		}
		GL11.glEnd();
		vertices.clear();
	}
}
