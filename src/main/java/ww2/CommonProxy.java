/*
 * Serves as the shared proxy and GUI handler. It maps numeric GUI ids to server containers and to
 * client screens, keeps static sound tables, and holds a name-keyed stash of NBT compounds. On
 * this side the sound, weapon and armor-model hooks do nothing, and registerRenders only hooks a
 * server ticker onto the FML event bus.
 */
package ww2;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import ww2.gui.GuiAddItemS;
import ww2.gui.GuiAnimationCreator;
import ww2.gui.GuiAttach;
import ww2.gui.GuiBases;
import ww2.gui.GuiChooseItem;
import ww2.gui.GuiChooseSide;
import ww2.gui.GuiChooseSpawn;
import ww2.gui.GuiClassCreation;
import ww2.gui.GuiClassSelection;
import ww2.gui.GuiCraftStation;
import ww2.gui.GuiCrate;
import ww2.gui.GuiCreateBuy;
import ww2.gui.GuiCreateShop;
import ww2.gui.GuiEditCost;
import ww2.gui.GuiLoadout;
import ww2.gui.GuiOPClassList;
import ww2.gui.GuiScoreboard;
import ww2.gui.GuiShop;
import ww2.gui.GuiTDM;
import ww2.gui.container.ContainerAddItem;
import ww2.gui.container.ContainerAttachments;
import ww2.gui.container.ContainerCreateClass;
import ww2.gui.container.ContainerCreateShop;
import ww2.handlers.WWIIDataHandler;
import ww2.items.ItemGun;
import ww2.tileentity.TileBuy;
import ww2.tileentity.TileCrate;
import ww2.tileentity.TileItemS;
import ww2.tileentity.TileShop;

public class CommonProxy implements IGuiHandler
{
    /**
     * Static, so every proxy instance and any other code share one copy of these sound tables.
     */
    public static ArrayList<String> soundNames = new ArrayList<String>();
    public static ArrayList<String> soundPaths = new ArrayList<String>();
    public static ArrayList<String> soundCategories = new ArrayList<String>();
    public static ArrayList<Boolean> multiSound = new ArrayList<Boolean>();
    public static ArrayList<Integer> multiSoundAmount = new ArrayList<Integer>();
    public void registerRenders()
    {
    	// Each call registers a new ticker instance, so calling this twice would put two tickers
    	// on the bus.
    	FMLCommonHandler.instance().bus().register(new WWIIServerTicker());
    }
    public void addSounds() {}
    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
    {
        // Id 1 wraps the TileCrate at x,y,z in a chest container, or a fresh 27-slot inventory if
        // that block holds no crate. Id 8 uses x as an index into WWIIDataHandler.classes, not as
        // a coordinate. Any other id, such as 4, 6 or 10 to 18, returns null, so no server
        // container opens for those screens.
        return (id == 1) ? new ContainerChest(player.field_71071_by, (world.func_147438_o(x, y, z) != null) && (world.func_147438_o(x, y, z) instanceof TileCrate) ? (TileCrate)world.func_147438_o(x, y, z) : new InventoryBasic("Crate", true, 27)) : (id == 2) ? new ContainerAddItem(player.field_71071_by) : ((id == 3) || (id == 5)) ? new ContainerCreateShop(player.field_71071_by) : (id == 7) ? new ContainerAttachments(player.field_71071_by) : id == 8 ? new ContainerCreateClass(player.field_71071_by, WWIIDataHandler.classes.get(x)) : null;
    }
    @SideOnly(Side.CLIENT)
    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
    {
        // Each id here matches a screen. The tile-backed screens get null when the block at x,y,z
        // is not the expected tile type. For ids 8, 13 and 14, x is an index into
        // WWIIDataHandler.classes. Ids 12 and 13 read x>0 and y>0 as true/false flags. An unknown
        // id returns null.
        return id == -1 ? new GuiAnimationCreator() : id == 1 ? new GuiCrate(player.field_71071_by, new InventoryBasic("Crate", true, 27)) : (id == 2) ? new GuiAddItemS(player.field_71071_by, (world.func_147438_o(x, y, z) instanceof TileItemS) ? (TileItemS)world.func_147438_o(x, y, z) : null) : (id == 3) ? new GuiCreateShop(player.field_71071_by, (world.func_147438_o(x, y, z) instanceof TileShop) ? (TileShop)world.func_147438_o(x, y, z) : null) : (id == 4) ? new GuiShop((world.func_147438_o(x, y, z) instanceof TileShop) ? (TileShop)world.func_147438_o(x, y, z) : null) : (id == 5) ? new GuiCreateBuy(player.field_71071_by, (world.func_147438_o(x, y, z) instanceof TileBuy) ? (TileBuy)world.func_147438_o(x, y, z) : null) : (id == 6) ? new GuiBases() : (id == 7) ? new GuiAttach(player.field_71071_by) : (id == 8) ? new GuiClassCreation(player.field_71071_by, x) : (id == 9) ? new GuiChooseItem((world.func_147438_o(x, y, z) instanceof TileItemS) ? (TileItemS)world.func_147438_o(x, y, z) : null) : id == 10 ? new GuiScoreboard() : id == 11 ? new GuiOPClassList() : id == 12 ? new GuiClassSelection(x>0) : 
            id == 13 ? new GuiLoadout(WWIIDataHandler.classes.get(x), y>0) : id == 14 ? new GuiEditCost(WWIIDataHandler.classes.get(x)) : id == 15 ? new GuiCraftStation() : id == 16 ? new GuiChooseSpawn(player) :
                	id == 17 ? new GuiChooseSide() : id == 18 ? new GuiTDM() : null;
        
    }
    public ModelBiped getArmorModel()
    {
        // Returns no model on this side.
        return null;
    }
    public void setArmorModel(ModelBiped armorModel){}
    /**
     * Keyed by name, so storing twice under one name keeps only the later compound.
     */
    private static final Map<String, NBTTagCompound> extendedEntityData = new HashMap<String, NBTTagCompound>();
    public static void storeEntityData(String name, NBTTagCompound compound)
    {
        extendedEntityData.put(name, compound);
    }
    public static NBTTagCompound getEntityData(String name)
    {
        // Remove makes each stored compound readable once. After storeEntityData("Bob", tag), the
        // first call returns tag and a second returns null.
        return extendedEntityData.remove(name);
    }
	/**
	 * These sound and weapon hooks are empty on this side and leave the static lists untouched.
	 */
	public void registerAllSounds() {}
	public void addSound(String sound, String path, String category) {}
	public void addMultiSound(String sound, String path, String category, int amount) {}
	public void addWeapon(ItemGun gun) {}
}
