/*
 * Checks that ammo defined in content packs, one pack a plain folder and one a zip, becomes
 * registered ItemAmmo with the parsed name, type, stack size, capacity and cartridge. writePacks
 * puts the packs on disk before the mod's pre-init reads the folder. The test only looks items up
 * by registry name under the ww2 domain.
 */
package ww2;

import static org.junit.Assert.*;

import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import net.minecraft.item.ItemStack;

import org.junit.Test;

import ww2.items.AmmoType;
import ww2.items.ItemAmmo;

public class ContentPackTest extends ModTest
{
	/** A folder pack whose file ends with a blank line, a pack holding only a subfolder, and a zip pack; written before pre-init. */
	static void writePacks(File folder) throws Exception
	{
		File pack = new File(folder, "folderPack");
		pack.mkdirs();
		new File(folder, "artPack/textures").mkdirs();
		// packMag names packBullet as its cartridge, and packBullet is defined just above it in
		// the same file, so the link must resolve within one file.
		Files.write(new File(pack, "ammoList.txt").toPath(), ("name: Pack Bullet;\nregistryname: packBullet;\ntype: bullet;\nstacksize: 32;\ndropoff: 0.4;\n"
			+ "name: Pack Mag;\nregistryname: packMag;\ntype: mag;\ncapacity: 20;\nstacksize: 4;\ncartridge: packBullet;\n\n").getBytes(StandardCharsets.UTF_8));
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(folder, "zipPack.zip")));
		// The entry sits under a folder with the zip's own name, the same layout as the folder
		// pack.
		zip.putNextEntry(new ZipEntry("zipPack/ammoList.txt"));
		// The value of zipClip's cartridge field starts on the line after its key.
		zip.write(("name: Zip Bullet;\nregistryname: zipBullet;\ntype: bullet;\nstacksize: 16;\ndropoff: 0.2;\n"
			+ "name: Zip Clip;\nregistryname: zipClip;\ntype: sclip;\ncapacity: 5;\nstacksize: 8;\ncartridge:\n zipBullet;\n").getBytes(StandardCharsets.UTF_8));
		zip.close();
	}

	@Test
	public void packsFromAFolderAndAZipRegisterTheirAmmo()
	{
		ItemAmmo bullet = (ItemAmmo)GameRegistry.findItem("ww2", "packBullet");
		ItemAmmo mag = (ItemAmmo)GameRegistry.findItem("ww2", "packMag");
		assertEquals("Pack Bullet", bullet.func_77653_i(null));
		assertEquals(AmmoType.bullet, bullet.type);
		// func_77976_d on a fresh stack reports the item's maximum stack size, so the parsed
		// stacksize can be checked.
		assertEquals(32, new ItemStack(bullet).func_77976_d());
		assertEquals(AmmoType.mag, mag.type);
		assertEquals(20, mag.maxAmmo);
		assertEquals(4, new ItemStack(mag).func_77976_d());
		// assertSame requires the cartridge to be the registered instance itself, not an equal
		// copy.
		assertSame(bullet, mag.cartridge);

		ItemAmmo zipBullet = (ItemAmmo)GameRegistry.findItem("ww2", "zipBullet");
		ItemAmmo clip = (ItemAmmo)GameRegistry.findItem("ww2", "zipClip");
		assertEquals(16, new ItemStack(zipBullet).func_77976_d());
		assertEquals("Zip Clip", clip.func_77653_i(null));
		assertEquals(AmmoType.sclip, clip.type);
		assertEquals(5, clip.maxAmmo);
		assertSame("an entry split over two lines is joined", zipBullet, clip.cartridge);
	}
}
