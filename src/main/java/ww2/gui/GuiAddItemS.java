/*
 * Container screen for a TileItemS that lets the player pick a spawn amount, add the item in
 * container slot 0 to the tile's items list, remove ids from it, page through them eight at a
 * time, and save, load or delete up to twenty loadout files. The tile's list holds one Integer id
 * per spawn entry, so an item added with amount 3 appears three times. The local items list keeps
 * each distinct id once, and the x buttons index into it. Each draw call runs renderItem, which
 * rebuilds the whole button list so it matches the current page, list and files. Changes are made
 * to the local tile and also sent to the server as PacketTile actions 4, 5 and 6.
 */
package ww2.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import ww2.WWII;
import ww2.gui.container.ContainerAddItem;
import ww2.packet.PacketTile;
import ww2.tileentity.TileItemS;

@SideOnly(Side.CLIENT)
public class GuiAddItemS extends GuiContainer
{
    private static final ResourceLocation texturepath = new ResourceLocation("ww2:textures/gui/addItem.png");
    /**
     * Drawn first, 80 pixels left of the main texture, in func_146976_a.
     */
    private static final ResourceLocation blank = new ResourceLocation("ww2:textures/gui/blank.png");

    private GuiButton more;
    private GuiButton less;
    private GuiButton apply;
    
    /**
     * Copies added per press of Add Item. The arrow buttons keep it between 1 and 100, and
     * func_73876_c copies it into the amount text field.
     */
    private int spawnAmount = 1;

    @Override
    public boolean func_73868_f()
    {
        return false;
    }

    private TileItemS tileI;
    /**
     * Shows spawnAmount only: func_73876_c overwrites its text on every update and nothing reads
     * it back, so typing into it changes nothing.
     */
    private GuiTextField amount;

    private RenderItem itemRender;
    
    /**
     * Page numbers start at 1. Page n shows indices (n-1)*8 through (n-1)*8+7 of items.
     */
    private int page = 1;
    
    /**
     * Distinct ids in first-seen order, filled by the merge in renderItem. Entries leave only
     * through an x button or readFile.
     */
    public ArrayList items = new ArrayList();

    public GuiAddItemS(InventoryPlayer inventory, TileItemS tile)
    {
        super(new ContainerAddItem(inventory));

        this.tileI = tile;
        this.itemRender = new RenderItem();
    }

    @Override
    public void func_73866_w_()
    {
        super.func_73866_w_();
        // Origin of a 240 by 100 area centred on field_146294_l and field_146295_m; the amount
        // field and the three buttons are placed relative to it.
        int w = (this.field_146294_l - 240) / 2;
        int h = (this.field_146295_m - 100) / 2;
        this.amount = new GuiTextField(this.field_146289_q, w + 100, h - 4, 35, 20);
        this.amount.func_146195_b(false);
        this.amount.func_146203_f(3);
        this.amount.func_146180_a(Integer.toString(spawnAmount));
        this.amount.func_146184_c(false);

        // Fixed button ids start at 5001, above any list index the x buttons use as their id, so
        // the click handler can tell the two ranges apart.
        this.more = new GuiButton(5001, w + 80, h - 4, this.field_146999_f - 160, 20, "/\\");
        this.less = new GuiButton(5002, w + 140, h - 4, this.field_146999_f - 160, 20, "\\/");
        this.apply = new GuiButton(5003, w + 60, h + 20, this.field_146999_f - 80, 20, "Add Item");
        
        // Cleared first so that running this method again does not leave duplicate buttons.
        this.field_146292_n.clear();
        this.field_146292_n.add(this.more);
        this.field_146292_n.add(this.less);
        this.field_146292_n.add(this.apply);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        super.func_73863_a(mouseX, mouseY, partialTicks);
        // renderItem rebuilds the button list after super has drawn it, so the buttons drawn and
        // clicked are the ones built by the previous call.
        renderItem();
    }

    protected int paneWidth = 256;
    protected int paneHeight = 202;

    public void renderItem()
    {
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glPushMatrix();
        GL11.glScalef(1, 1, 1);
        // Rebuilt on every call: the three fixed buttons, one x button per shown id, the two page
        // buttons and the twenty loadout buttons.
        this.field_146292_n.clear();
        this.field_146292_n.add(this.more);
        this.field_146292_n.add(this.less);
        this.field_146292_n.add(this.apply);
        int paneX = (this.field_146294_l - paneWidth) / 2;
        int paneY = (this.field_146295_m - paneHeight) / 2;
        // Appends each tile id not yet in items, so items gains each distinct id once. For
        // example, tile list [5,5,7] gives items [5,7].
        for(int i=0; i<tileI.items.size(); i++)
        {
        	if(!items.contains(tileI.items.get(i)))
        	{
        		items.add(tileI.items.get(i));
        	}
        }
        
        // Row number within the page, used for the 15-pixel vertical step.
        int i=0;
        // Runs from (page-1)*8 up to the smaller of (page-1)*8+8 and items.size(); page 1 reduces
        // to 0..min(8, size). With 11 ids, page 2 draws indices 8, 9 and 10.
        for(int i2 = (page > 1 ? ((page-1)*8) : 0); i2<(page > 1 ? (items.size() > ((page-1)*8)+8) ? ((page-1)*8)+8 : items.size() : (items.size() > 8) ? 8 : items.size()); i2++)
        {
        	// The button's id is the entry's index in items, which the click handler uses to
        	// remove it.
        	this.field_146292_n.add(new GuiButton(i2,paneX-17,paneY+30+(i*15),this.field_146999_f - 160,15,"x"));
            Item item = Item.func_150899_d((Integer)items.get(i2));
            // An id with no matching Item still gets an x button, but no icon or count.
            if (item != null)
            {
            	// The number shown is how many times the id occurs in the tile's list.
            	int itemCount = getAmountOf(tileI.items,(Integer)items.get(i2));
                itemRender.func_82406_b(field_146297_k.field_71466_p, field_146297_k.func_110434_K(), new ItemStack(item), paneX-60, paneY+30+(i*15));
                field_146289_q.func_78261_a(itemCount+"", paneX-35, paneY+35+(i*15),14737632);
            }
            i++;
        }
        
        this.field_146292_n.add(new GuiButton(5004,paneX-52, paneY+153, this.field_146999_f - 160, 20, "<"));
        this.field_146292_n.add(new GuiButton(5005,paneX-23, paneY+153, this.field_146999_f - 160, 20, ">"));
        
        // Slots 1 to 10 go in a left column and 11 to 20 in a right column, 25 pixels per row. If
        // a slot's file exists, it gets Load (6000+x) and X (7000+x); otherwise it gets only Save
        // (6000+x).
        for(int x=1; x<21; x++)
        {
        	File file = new File(WWII.mcDir,"WWII Mod/itemspawnloadouts/ww2ItemSpawnLoadout"+x+".txt");
        	if(file.exists())
        	{
        		if(x>10)
        		{
        			this.field_146292_n.add(new GuiButton(6000+x,paneX+270,paneY-53+((x-10)*25),this.field_146999_f - 80,20,"Load "+x));
        			this.field_146292_n.add(new GuiButton(7000+x,paneX+250,paneY-53+((x-10)*25),this.field_146999_f - 160,20,"X"));
        		}
        		else
        		{
        			this.field_146292_n.add(new GuiButton(6000+x,paneX-190,paneY-53+(x*25),this.field_146999_f - 80,20,"Load "+x));
        			this.field_146292_n.add(new GuiButton(7000+x,paneX-90,paneY-53+(x*25),this.field_146999_f - 160,20,"X"));
        		}
        	}
        	else
    		{
        		if(x>10)
        		{
        			this.field_146292_n.add(new GuiButton(6000+x,paneX+270,paneY-53+((x-10)*25),this.field_146999_f - 80,20,"Save "+x));
        		}
        		else
        		{
        			this.field_146292_n.add(new GuiButton(6000+x,paneX-190,paneY-53+(x*25),this.field_146999_f - 80,20,"Save "+x));
        		}
    		}
        }

        // Undoes the setup above: pops the matrix and turns off item lighting and rescaling.
        // Texturing is disabled on the unit chosen by OpenGlHelper.field_77476_b before switching
        // back to field_77478_a.
        GL11.glPopMatrix();
        RenderHelper.func_74518_a();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
    }
    
    /**
     * Counts the elements equal to id, unboxing each one, so elements must be non-null Integers.
     * Returns 0 for an empty list or an absent id; [3,3,5] with id 3 gives 2.
     */
    public int getAmountOf(List list, int id)
    {
    	int count = 0;
    	for(int i=0; i<list.size(); i++)
    	{
    		if((Integer)list.get(i) == id)
    		{
    			count++;
    		}
    	}
    	return count;
    		
    }

    @Override
    public void func_73876_c()
    {
        super.func_73876_c();

        this.amount.func_146180_a(Integer.toString(spawnAmount));
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void func_146284_a(GuiButton button)
    {
        // Clicks act only when the button's field_146124_l is set.
        if (button.field_146124_l)
        {
            if (button.field_146127_k == 5003)
            {
            	if(tileI != null)
            	{
            		// The item to add is whatever sits in container slot 0. If the slot is empty,
            		// the player gets a red chat message.
            		ItemStack stack = this.field_147002_h.func_75139_a(0).func_75211_c();
            		if (stack != null)
            		{
            			// Sends action 4 to the server, then appends the item's id spawnAmount
            			// times to the local list. With amount 3, getAmountOf later shows 3 more
            			// for that id.
            			WWII.ww2Channel.sendToServer(new PacketTile(field_146297_k.field_71439_g, 4, tileI, stack.func_77973_b(), spawnAmount, spawnAmount));
            			for(int i=0; i<spawnAmount; i++)
            			{
            				tileI.items.add(Item.func_150891_b(stack.func_77973_b()));
            			}
            			field_146297_k.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.DARK_GREEN+"Sucessfully added "+stack.func_82833_r()+" to the spawn list, with a spawn rate of "+spawnAmount+"!"));
            		}
            		else
            		{
            			field_146297_k.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.RED+"No item found!"));
            		}
            	}
            	else
            	{
            		field_146297_k.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.RED+"Failed to add item to spawn list, no tile exists!"));
            	}
            }
            else if(button.field_146127_k == 5001)
            {
            	// Upper limit is 100; the next branch keeps the lower limit of 1.
            	if(spawnAmount < 100)
            	{
            		spawnAmount++;
            	}
            }
            else if(button.field_146127_k == 5002)
            {
            	if(spawnAmount > 1)
            	{
            		spawnAmount--;
            	}
            }
            else if(button.field_146127_k == 5004)
            {
            	// Page cannot go below 1.
            	if(page > 1)
            	{
        			page--;
            	}
            }
            else if(button.field_146127_k == 5005)
            {
            	// More pages are allowed while page <= (items.size()-1)/8, so the last page is the
            	// last one with ids. For example, with 9 ids page 1 can advance to 2, with 8 it can't.
            	if(page <= (items.size()-1)/8)
            	{
            		page++;
            	}
            }
            else if(button.field_146127_k > 7000)
            {
            	// Delete range. It is tested before the 6000 range because every id above 7000 is
            	// also above 6000.
            	File file = new File(WWII.mcDir,"WWII Mod/itemspawnloadouts/ww2ItemSpawnLoadout"+(button.field_146127_k-7000)+".txt");
            	if(file.exists())
            	{
            		file.delete();
            	}
            }
            else if(button.field_146127_k > 6000)
            {
            	// With a file, the slot's button loads it; without one, it saves to it. renderItem
            	// chose the Load or Save label by the same existence test.
            	File file = new File(WWII.mcDir,"WWII Mod/itemspawnloadouts/ww2ItemSpawnLoadout"+(button.field_146127_k-6000)+".txt");
            	if(file.exists())
            	{
            		readFile(file);
            	}
            	else
            	{
            		writeFile(file);
            	}
            }
            else if(button.field_146127_k < 5000 && button.field_146127_k < items.size())
            {
            	// Ids below 5000 are x buttons, and each id is an index into items. The size check
            	// skips a button whose index is past the end of the list.
            	int item = (Integer)items.get(button.field_146127_k);
                // Passing an int removes by position, not by value.
                items.remove(button.field_146127_k);
                
            	// Action 5 tells the server to drop this id.
            	WWII.ww2Channel.sendToServer(new PacketTile(field_146297_k.field_71439_g, 5, tileI, item, spawnAmount, spawnAmount));
            	
            	// Each remove((Integer)item) call deletes one equal element, so the loop repeats
            	// until none is left. [4,4,6] without 4 becomes [6].
            	while(tileI.items.contains(item))
            	{
            		tileI.items.remove((Integer)item);
            	}

            }
            
            
        }

    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        // Draws two 250 by 150 texture regions, the blank one 80 pixels left of the main one, and
        // then the amount field on top.
        int guiXCentre = this.field_146294_l / 2;
        int guiYCentre = this.field_146295_m / 2;
        this.field_146297_k.field_71446_o.func_110577_a(blank);
        this.func_73729_b(guiXCentre - 200, guiYCentre - 74, 0, 0, 250, 150);

        this.field_146297_k.field_71446_o.func_110577_a(texturepath);
        this.func_73729_b(guiXCentre - 120, guiYCentre - 74, 0, 0, 250, 150);

        this.amount.func_146194_f();
    }
    
    /**
     * Makes the mod folder before its loadouts subfolder, because mkdir creates only one level.
     * Then writes the tile's ids joined by commas and ended by a semicolon, so [5,5,7] becomes
     * 5,5,7; and an empty list gives an empty file. Errors are printed and ignored.
     */
    private void writeFile(File file)
    {
        try
        {
        	File folder = new File(WWII.mcDir,"WWII Mod");
        	if(!folder.exists())
        	{
        		folder.mkdir();
        	}
        	File loadoutFolder = new File(WWII.mcDir,"WWII Mod/itemspawnloadouts");
        	if(!loadoutFolder.exists())
        	{
        		loadoutFolder.mkdir();
        	}
        	BufferedWriter writer = new BufferedWriter(new FileWriter(file));
        	// Item ids separated by commas, the last one followed by a semicolon
        	for(int i=0; i<tileI.items.size(); i++)
        	{
        		if(i == tileI.items.size()-1)
        		{
        			writer.write(tileI.items.get(i)+";");
        		}
        		else
        		{
        			writer.write(tileI.items.get(i)+",");
        		}
        	}
            writer.close();
            if (!file.exists())
            {
            	file.createNewFile();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Clears both lists first, so a read that fails partway keeps only the ids parsed before the
     * failure. Reads only the first line: each comma ends an id, and the text before the semicolon
     * is the last id. A file with no lines makes readLine return null, the exception is caught,
     * and the lists stay empty.
     */
    private void readFile(File file)
    {
    	tileI.items.clear();
    	// Cleared so that the next renderItem merge rebuilds the distinct ids from the loaded
    	// list.
    	items.clear();
        try
        {
            FileReader fr = new FileReader(file);
            BufferedReader reader = new BufferedReader(fr);

            String s = reader.readLine();
            
            while(s.contains(","))
            {
                String id = s.substring(0, s.indexOf(","));
                s = s.substring(s.indexOf(",")+1);

                tileI.items.add(Integer.parseInt(id));
            }
            if(s.contains(";"))
            {
                String id = s.substring(0, s.indexOf(";"));
                s = s.substring(s.indexOf(";")+1);
                
                tileI.items.add(Integer.parseInt(id));
            }

            reader.close();
            fr.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Sends the whole resulting list as action 6, even when reading failed.
        WWII.ww2Channel.sendToServer(new PacketTile(field_146297_k.field_71439_g, 6, tileI, tileI.items));
    }
}
