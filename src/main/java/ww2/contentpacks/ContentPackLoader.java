/*
 * Scans the "WWII Mod" folder in the game directory for content packs, which can be unpacked
 * folders or .zip/.jar archives. Text files from the packs are parsed into static record lists,
 * and then an item is built and registered for each record. Parsing reads "key: value;" entries
 * and uses mark/reset on the BufferedReader, so a key that does not match rewinds the reader and
 * leaves that entry for the next read. Only ammoList.txt is parsed here, and it fills bullets and
 * mags. Registration runs bullets first, so magazines can look up their cartridge by registry
 * name.
 */
package ww2.contentpacks;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import net.minecraft.item.Item;

import ww2.WWII;
import ww2.items.AmmoType;
import ww2.items.ItemAmmo;
import ww2.items.ItemAttachment;
import ww2.items.ItemBayonet;
import ww2.items.ItemGrenade;
import ww2.items.ItemGun;
import ww2.items.ItemMelee;
import ww2.models.ModelGrenade;
import ww2.models.melee.ModelUSTrenchKnife3;
import ww2.models.pistols.Model1911;

public class ContentPackLoader 
{
	/**
	 * Filled while parsing and read by the registration loops. Each call to loadContentPacks
	 * appends to these lists and registers every entry again.
	 */
	public static ArrayList<ContentPackBullet> bullets = new ArrayList<ContentPackBullet>();
	public static ArrayList<ContentPackMag> mags = new ArrayList<ContentPackMag>();
	public static ArrayList<ContentPackGun> guns = new ArrayList<ContentPackGun>();
	public static ArrayList<ContentPackGrenade> grenades = new ArrayList<ContentPackGrenade>();
	public static ArrayList<ContentPackAttachment> attachments = new ArrayList<ContentPackAttachment>();
	public static ArrayList<ContentPackMelee> melees = new ArrayList<ContentPackMelee>();
	/**
	 * Read-ahead limit, in characters, for mark. If one entry, including any lines joined onto it,
	 * runs past this, reset fails with an IOException.
	 */
	static int BUFFER_SIZE = 1000;
	// Reads one ';'-terminated "key: value;" entry; rewinds the reader if the key does not match
	public static String readString(BufferedReader reader, String name) throws IOException, NullPointerException
	{				
		reader.mark(BUFFER_SIZE);
		String line = reader.readLine();	
		// An entry may span lines, which are joined until one holds ';'. The end of the input
		// throws NullPointerException from concat, which ends the file's records.
		while(line != null && !line.contains(";"))
		{
			line = line.concat(reader.readLine());
		}
		
		if (line != null)
		{
			if (line.contains(name)) 
			{
				// The value is the text between the first ':' and the first ';', trimmed, so
				// "name: M1 Garand;" gives "M1 Garand". The key match is a plain substring test,
				// so "name" also matches a "registryname: x;" line.
				return line.substring(line.indexOf(":") + 1, line.indexOf(";")).trim();
			}
			reader.reset();
		}
		// On a mismatch this returns the string "null", not a null reference, so callers can still
		// call equalsIgnoreCase on the result.
		return "null";
 	}
	/**
	 * Uses the same entry scheme as readString. A missing key gives 0.0, and a value that is not
	 * numeric throws NumberFormatException, which readFile does not catch.
	 */
	private static Double readDouble(BufferedReader reader, String name) throws IOException, NullPointerException
	{				
		reader.mark(BUFFER_SIZE);
		String line = reader.readLine();	
		while(line != null && !line.contains(";"))
		{
			line = line.concat(reader.readLine());
		}
		
		if (line != null)
		{
			if (line.contains(name)) 
			{
				return Double.parseDouble(line.substring(line.indexOf(":") + 1, line.indexOf(";")).trim());
			}
			reader.reset();
		}
		return 0.0;
 	}
	/**
	 * Uses the same entry scheme. A missing key gives 0, not the field default, so a bullet
	 * without stacksize ends up with a stack size of 0 rather than 64.
	 */
	public static int readInteger(BufferedReader reader, String name) throws IOException, NullPointerException
	{				
		reader.mark(BUFFER_SIZE);
		String line = reader.readLine();
		while(line != null && !line.contains(";"))
		{
			line = line.concat(reader.readLine());
		}	
		if (line != null)
		{
			if (line.contains(name)) 
			{
				return Integer.parseInt(line.substring(line.indexOf(":") + 1, line.indexOf(";")).trim());
			}
			reader.reset();
		}
		return 0;
  	}
	public static void readFile(BufferedReader reader, String fileName) throws IOException
	{
		if(reader != null)
		{
			// Marks the start of the first record so the loop's test read can be undone.
			reader.mark(BUFFER_SIZE);
			
			// Drops everything up to the first '/', so the archive entry "pack/ammoList.txt"
			// becomes "ammoList.txt". A name with no '/' gives indexOf -1 and stays whole, while
			// "a/b/ammoList.txt" becomes "b/ammoList.txt" and is not parsed.
			fileName = fileName.substring(fileName.indexOf("/") + 1); 
			
			if(fileName.equalsIgnoreCase("ammoList.txt"))
			{		
				// The test read consumes a line only to detect end of input. The reset then
				// rewinds to the record start.
				while(reader.readLine() != null)
				{	
					reader.reset();
					
					try
					{
						// Keys must come in this order: name, registryname, type. A key that is
						// out of order reads as "null".
						String name = readString(reader, "name");
						String regname = readString(reader, "registryname");
						
						String type = readString(reader, "type");
						
						// Any type other than "bullet" is a magazine. Only "sclip" maps to
						// AmmoType.sclip, and everything else, including a missing type ("null"),
						// becomes mag.
						if(type.equalsIgnoreCase("bullet"))
						{
							ContentPackBullet ammo = new ContentPackBullet();
							
							ammo.name = name;
							ammo.regName = regname;
							ammo.stackSize = readInteger(reader, "stacksize");
							ammo.dropoff = readDouble(reader, "dropoff").floatValue();
							
							bullets.add(ammo);
						}
						
						else
						{
							ContentPackMag ammo = new ContentPackMag();
							
							ammo.name = name;
							ammo.regName = regname;
							ammo.type = type.equalsIgnoreCase("sclip") ? AmmoType.sclip : AmmoType.mag;
							
							ammo.capacity = readInteger(reader, "capacity");	
							ammo.stackSize = readInteger(reader, "stacksize");		
							ammo.cartridge = readString(reader, "cartridge");
							
							mags.add(ammo);
						}
					}
					catch(NullPointerException e)
					{
						// The end of input during an entry ends this file's records. A record cut
						// short here is not added.
						break;
					}
					// The next record starts here, so the next loop test rewinds to this point.
					reader.mark(BUFFER_SIZE);
				}
			}
			reader.close();
		}
	}
	public static void loadContentPacks()
	{
		// Created when missing. On a first run the listing is empty and only registration runs.
		File folder = new File(WWII.mcDir, "WWII Mod");
		

		
		if(!folder.exists())folder.mkdir();
				
		File[] packs = folder.listFiles();

		try
		{
	
			if(packs != null)
			{
				for (int i = 0; i < packs.length; i++) //Cycle packs
				{
					// listFiles returns null for a plain file, so a non-null result means the pack
					// is a folder.
					File[] content = packs[i].listFiles();
					if(content != null) //Unzipped pack folder
					{
						
						InputStream stream = null;				

						for(int j = 0; j < content.length; j ++) //Loading Files
						{
							try
							{
								stream = new FileInputStream(content[j]);
							}
							catch (FileNotFoundException e)
							{
								// A subfolder or unreadable file is skipped.
								e.printStackTrace();
								continue;
							}
							
							
							InputStreamReader isr = new InputStreamReader(stream);
							BufferedReader reader = new BufferedReader(isr);
							
							
							readFile(reader, content[j].getName());
							reader.close();
						}
					}
					else if((packs[i].toString().endsWith(".zip") || packs[i].toString().endsWith(".jar")))
					{
						InputStream stream = null;				
						ZipFile zipFile = new ZipFile(packs[i].toString());
						
						// Every entry is read, including folder entries. readFile ignores any
						// entry whose name is not ammoList.txt.
						for(Enumeration zipEntries = zipFile.entries(); zipEntries.hasMoreElements();)
						{									
							ZipEntry entry = (ZipEntry) zipEntries.nextElement();

							try
							{
								stream = zipFile.getInputStream(entry);
							}
							catch (FileNotFoundException e)
							{
								e.printStackTrace();
							}
							
							// The null check only guards the first entry. After that, stream still
							// holds the previous entry's stream if opening fails.
							if(stream != null)
							{						
								InputStreamReader isr = new InputStreamReader(stream);
								BufferedReader reader = new BufferedReader(isr);
								
								readFile(reader, entry.getName());
								reader.close();
							}		
						}
						zipFile.close();
						
					}
				}
			}
		}
		catch (IOException e)
		{
			// An IOException here stops scanning the remaining packs, but registration below still
			// runs with whatever was parsed so far.
			e.printStackTrace();
		}
		
		//Item registry

		for(ContentPackBullet bullet : bullets) //BULLETS
		{
			// The registry name is used both as the unlocalized name and as the registry key.
			Item item = new ItemAmmo(AmmoType.bullet, 1, bullet.stackSize, bullet.dropoff).func_77655_b(bullet.regName);
		    LanguageRegistry.addName(item, bullet.name);
		    GameRegistry.registerItem(item, bullet.regName);		
		}
		
		for(ContentPackMag mag : mags) //MAGS
		{
			// The cartridge is looked up by registry name in the "ww2" domain, which is why the
			// bullet loop has to run first.
			Item item = new ItemAmmo(mag.type, mag.capacity, mag.stackSize, (ItemAmmo)GameRegistry.findItem("ww2", mag.cartridge)).func_77655_b(mag.regName);
		    LanguageRegistry.addName(item, mag.name);
		    GameRegistry.registerItem(item, mag.regName);		
		} 
		
		for(ContentPackGun gun : guns) //GUNS
		{
			ItemAmmo[] ammos =  new ItemAmmo[gun.ammos.length];
			for(int i = 0; i < gun.ammos.length; i ++)ammos[i] = (ItemAmmo)GameRegistry.findItem("ww2", gun.ammos[i]);
			// Every pack gun gets the same model and fixed constants. Weight 350 becomes 350/100 *
			// -1 = -3.5, and arcDamage 2 becomes 5.
			Item item = new ItemGun(gun.type, gun.damage, gun.recoil, gun.delay, gun.regName, new Model1911(), ammos, 19, 10, gun.weight/100 * (-1), gun.gtype, true, 7, 0, 0, 1, gun.arcDamage + 3, gun.shortName).func_77655_b(gun.regName);
		    LanguageRegistry.addName(item, gun.name);
		    GameRegistry.registerItem(item, gun.regName);		
		}
		for(ContentPackGrenade grenade : grenades) //GRENADES
		{
			Item item =  new ItemGrenade(new ModelGrenade(), grenade.shrapnel, grenade.shortName).func_77655_b(grenade.regName);
		    LanguageRegistry.addName(item, grenade.name);
		    GameRegistry.registerItem(item, grenade.regName);		
		}
		for(ContentPackAttachment attachment : attachments)
		{
			ItemGun[] guns = new ItemGun[attachment.guns.length];
			// The gun names are resolved only after the gun loop above has registered the pack
			// guns.
			for(int i = 0; i < attachment.guns.length; i ++)guns[i] = (ItemGun)GameRegistry.findItem("ww2", attachment.guns[i]);
			Item item = new ItemAttachment(attachment.type, guns).func_77655_b(attachment.regName);
		    LanguageRegistry.addName(item, attachment.name);
		    GameRegistry.registerItem(item, attachment.regName);	
		}
		for(ContentPackMelee melee : melees)
		{
			// A melee entry that lists guns becomes a bayonet for those guns, and an empty list
			// gives a plain melee item. Both use the same knife model.
			if(melee.guns.length > 0)
			{
				ItemGun[] guns = new ItemGun[melee.guns.length];
				for(int i = 0; i < melee.guns.length; i ++)guns[i] = (ItemGun)GameRegistry.findItem("ww2", melee.guns[i]);
				Item item = new ItemBayonet(new ModelUSTrenchKnife3(), melee.damage, melee.speed, melee.range, melee.width, melee.twohands, guns).func_77655_b(melee.regName);
				LanguageRegistry.addName(item, melee.name);
				GameRegistry.registerItem(item, melee.regName);
			}
			else
			{
				Item item = new ItemMelee(new ModelUSTrenchKnife3(), melee.damage, melee.speed, melee.range, melee.width, melee.twohands).func_77655_b(melee.regName);
				LanguageRegistry.addName(item, melee.name);
				GameRegistry.registerItem(item, melee.regName);
			}
		}
	}
}
