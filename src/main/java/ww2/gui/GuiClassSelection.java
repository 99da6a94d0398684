/*
 * Screen listing the classes in WWIIDataHandler.classes whose side equals the player's side, four
 * per page, each with a name button and up to five primary and five secondary item icons.
 * setButtons creates one name button per matching class, with id 1000 plus that class's index in
 * the full list. The draw method then shows and positions the current page's buttons and hides the
 * rest. Clicking a name opens GUI 13 for that class index. The < and > buttons move between page 0
 * and maxPages, wrapping at both ends.
 */
package ww2.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import ww2.WW2Player;
import ww2.WWII;
import ww2.handlers.WW2Class;
import ww2.handlers.WWIIDataHandler;

@SideOnly(Side.CLIENT)
public class GuiClassSelection extends GuiScreen
{
    private int xSize = 176;

    private int ySize = 166;

    private int guiX;
    private int guiY;

    private int type = 0;

    private GuiButton left;
    private GuiButton right;

    @Override
    public boolean func_73868_f()
    {
        return false;
    }

    private WWIIDataHandler data;
    private int page = 0;
    private int maxPages = 0;

    private float lastMouseX;

    private float lastMouseY;

    private RenderItem itemRender;
    private int editingName = -1;

    /**
     * Set by the constructor; it only changes the second coordinate passed to GUI 13, 5 when true
     * and 0 otherwise.
     */
    private boolean first;
    private GuiButton lde;
    private GuiButton rde;

    protected int guiLeft;
    protected int guiTop;

    public GuiClassSelection(boolean isFirst)
    {
        super();

        this.itemRender = new RenderItem();

        this.data = new WWIIDataHandler();
        this.first = isFirst;
    }

    private int stackSize = 1;
    
    private ArrayList<GuiButton> nameButtons = new ArrayList();

    @Override
    public void func_73866_w_()
    {
        super.func_73866_w_();
        guiLeft = (this.field_146294_l - this.xSize) / 2;
        guiTop = (this.field_146295_m - this.ySize) / 2;
        this.guiX = (this.field_146294_l - this.xSize) / 2;
        this.guiY = (this.field_146295_m - this.ySize) / 2;
        
        this.left = new GuiButton(1, guiX + 30, guiY + 170, this.xSize - 160, 20, "<");
        this.right = new GuiButton(2, guiX + 128, guiY + 170, this.xSize - 160, 20, ">");
        
        this.setButtons();
    }
    
    public static String sideName[] = new String[]{"Players","Allies","Axis"};
    
    /**
     * Must run before drawing: the draw method reads nameButtons by slot and expects one button
     * per matching class, in list order, for the player's current side.
     */
    public void setButtons()
    {
    	nameButtons.clear();
    	this.field_146292_n.clear();
    	int classIndex = 0;
    	int slot = 0;
    	this.maxPages = 0;
    	int pageFill = 0;
    	this.field_146292_n.add(left);
    	this.field_146292_n.add(right);
    	WW2Player wwp = WW2Player.get(field_146297_k.field_71439_g);
    	for(WW2Class clas : WWIIDataHandler.classes)
    	{
    		// classIndex is the position in the full list and goes into the button id; slot counts
    		// only matching classes.
    		if(WWIIDataHandler.classes.get(classIndex).side == wwp.side)
    		{
    			// This y grows with slot; the draw method overwrites it for shown buttons so each
    			// page starts at the top.
    			GuiButton nameButton = new GuiButton(1000+classIndex, this.guiX-18, this.guiY+12+(40*slot), this.xSize - 20, 20, clas.cname);
    			nameButtons.add(nameButton);
    			this.field_146292_n.add(nameButton);
    			pageFill++;
    			// Resetting to 1 at 5 makes maxPages the last zero-based page for four per page. 4
    			// classes give 0, 5 give 1, 8 give 1 and 9 give 2.
    			if(pageFill==5)
    			{
    				pageFill=1;
    				maxPages++;
    			}
    			slot++;
    		}
    		classIndex++;
    	}
    }

    @Override
    protected void func_146284_a(GuiButton button)
    {
        if (button.field_146124_l)
        {
        	if(button.field_146127_k >= 1000)
        	{
        		// Index into the full WWIIDataHandler.classes list, not into the filtered page.
        		int id = button.field_146127_k-1000;
        		field_146297_k.field_71439_g.openGui(WWII.instance, 13, field_146297_k.field_71439_g.field_70170_p, id, first ? 5 : 0, 0);
        	}
        	else
        	{
            	if (button.field_146127_k == 1)
            	{
            		// Going back from page 0 wraps to the last page; with maxPages 2, page 0
            		// becomes 2.
            		if(this.page <= 0)
            		{
            			this.page = this.maxPages;
            		}
            		else
            		{
                		this.page -= 1; 
            		}
            	}
            	else if(button.field_146127_k == 2)
            	{
            		// Going forward from the last page wraps to 0.
            		if(this.page >= this.maxPages)
            		{
            			this.page = 0;
            		}
            		else
            		{
                		this.page += 1; 
            		}
            	}
        	}
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        int paneX = (this.field_146294_l - this.paneWidth) / 2;
        int paneY = (this.field_146295_m - this.paneHeight) / 2;
        GL11.glPushMatrix();
        GL11.glScalef(1, 1, 1);
        int guiXCentre = this.field_146294_l / 2;
        int guiYCentre = this.field_146295_m / 2;
        this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("ww2:textures/gui/bases.png"));
        this.func_73729_b(guiXCentre - 120, guiYCentre - 80, 0, 0, 250, 210);
        int pos = 0;
        int shown = 0;
        int slot = 0;
        WW2Player wwp = WW2Player.get(field_146297_k.field_71439_g);
        // A matching class is shown when slot/4 equals page, so page 1 shows slots 4 to 7. pos is
        // its row, 0 to 3, restarting every four matching classes.
        for(int i=0; i<WWIIDataHandler.classes.size(); i++)
        {
        	if(WWIIDataHandler.classes.get(i).side == wwp.side)
        	{
                if((slot/4 == this.page) && shown < 4)
                {
            		// Row background, taken from the bases.png region at v 213, 216 by 43.
            		this.func_73729_b(guiXCentre - 120 + 12, guiYCentre - 80 + 5 + (pos*40), 0, 213, 216, 43);
            		
            		int side = WWIIDataHandler.classes.get(i).side;
            		// Side 2 is labelled Axis in dark red and any other side Allies in blue.
            		field_146289_q.func_78261_a((side==2 ? EnumChatFormatting.DARK_RED : EnumChatFormatting.BLUE)+"Side: "+(side==2 ? "Axis" : "Allies"), paneX + 178, paneY + 34 + (pos*40), 14737632);
            		
            		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            		
            		// Primaries run right from x 22 and secondaries left from x 218, 18 pixels
            		// apart. Ids with no Item are skipped. Both arrays need at least five entries.
            		for(int x=0; x<5; x++)
            		{
            			if(Item.func_150899_d(WWIIDataHandler.classes.get(i).primaries[x]) != null)
            			{
            				renderItem(Item.func_150899_d(WWIIDataHandler.classes.get(i).primaries[x]),22 + (18*x), 50 + (pos*40));
            			}
            			if(Item.func_150899_d(WWIIDataHandler.classes.get(i).secondaries[x]) != null)
            			{
            				renderItem(Item.func_150899_d(WWIIDataHandler.classes.get(i).secondaries[x]), 218 - (18*x), 50 + (pos*40));
            			}
            		}
            		
                    // Rebinds bases.png for the next row's background, because item rendering in
                    // between may bind another texture.
                    this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("ww2:textures/gui/bases.png"));
            		shown++;
                    // Shown buttons get both flags set and are moved to their row's y; the others
                    // have both flags cleared, so only the current page's names respond.
                    this.nameButtons.get(slot).field_146124_l = true;
                    this.nameButtons.get(slot).field_146125_m = true;
                    this.nameButtons.get(slot).field_146129_i = this.guiY + 12 + (40*pos);
                }
                else
                {
                	this.nameButtons.get(slot).field_146124_l = false;
                    this.nameButtons.get(slot).field_146125_m = false;
                }
        		slot++;
            	pos++;
                if(pos == 4)
                {
                	pos = 0;
                }
        	}
        }
        GL11.glPopMatrix();
        // Called after the panels so the buttons are drawn over them.
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.lastMouseX = mouseX;
        this.lastMouseY = mouseY;
        // Pages are shown counting from 1: page 0 with maxPages 2 reads Page 1/3.
        this.field_146289_q.func_78261_a(EnumChatFormatting.BLUE+"Page "+(this.page+1)+"/"+(this.maxPages+1), paneX + 98, paneY + 208, 14737632);
    }

    /**
     * Draws the item's icon at x,y from the origin of a 256 by 202 pane centred on screen, with
     * the same GL setup and teardown used in GuiAddItemS.
     */
    public void renderItem(Item item, int x, int y)
    {
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glPushMatrix();
        GL11.glScalef(1, 1, 1);
        int paneX = (this.field_146294_l - this.paneWidth) / 2;
        int paneY = (this.field_146295_m - this.paneHeight) / 2;
        itemRender.func_82406_b(this.field_146297_k.field_71466_p, this.field_146297_k.func_110434_K(), new ItemStack(item), paneX+x, paneY+y);

        GL11.glPopMatrix();
        RenderHelper.func_74518_a();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
    }

    protected int paneWidth = 256;
    protected int paneHeight = 202;
}
