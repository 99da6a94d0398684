// Stand-in for Minecraft 1.7.10's TextureManager: loads assets/<domain>/<path> from the class path into a
// GL texture the first time it is bound; a missing texture is an error.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class TextureManager
{
	/** GL texture id by class-path resource name, for every texture loaded so far. */
	public final Map<String, Integer> loaded = new HashMap<String, Integer>();

	public void func_110577_a(ResourceLocation location)
	{
		String path = "assets/" + location.domain + "/" + location.path;
		Integer id = loaded.get(path);
		if (id == null)
			loaded.put(path, id = load(path));
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
	}

	private static int load(String path)
	{
		InputStream in = TextureManager.class.getClassLoader().getResourceAsStream(path);
		if (in == null)
			throw new RuntimeException("Missing texture: " + path);
		BufferedImage image;
		try
		{
			image = ImageIO.read(in);
			in.close();
		}
		catch (IOException e)
		{
			throw new RuntimeException("Cannot read texture: " + path, e);
		}
		int w = image.getWidth(), h = image.getHeight();
		ByteBuffer pixels = BufferUtils.createByteBuffer(w * h * 4);
		for (int argb : image.getRGB(0, 0, w, h, null, 0, w))
			pixels.put((byte) (argb >> 16)).put((byte) (argb >> 8)).put((byte) argb).put((byte) (argb >>> 24));
		pixels.flip();
		int id = GL11.glGenTextures();
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
		GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, w, h, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
		return id;
	}
}
