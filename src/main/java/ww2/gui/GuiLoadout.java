/*
 * Presents a client-side screen where the player picks a primary, secondary and melee weapon,
 * attachments, ammo and grenades for one WW2Class, keeping the total under the class's sPoints
 * budget. There are three views: 0 shows a player preview with melee and grenades, 1 the primary
 * setup and 2 the secondary setup. setButtons rebuilds the buttons for the current view, the click
 * handler edits the selection arrays and undoes any change that pushes getCost past the budget,
 * and the draw method highlights choices and renders 3D previews. Saved choices are read from
 * WW2Player when the screen is set up, then written back and sent to the server when Done or
 * Escape is pressed.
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
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import ww2.WW2Player;
import ww2.WWII;
import ww2.entity.EntitySoldier;
import ww2.handlers.WW2Class;
import ww2.handlers.WWIIDataHandler;
import ww2.items.AttachmentType;
import ww2.items.ItemAmmo;
import ww2.items.ItemAttachment;
import ww2.items.ItemBayonet;
import ww2.items.ItemGrenade;
import ww2.items.ItemGun;
import ww2.items.ItemMelee;
import ww2.packet.PacketWW2Player;
import ww2.renders.RenderGrenadeItem;
import ww2.renders.RenderGun;
import ww2.renders.RenderWeapon;

/**
 * Button ids encode role plus class-array index: 0-3 are the tabs and Done, 1000+i primaries,
 * 2000+i secondaries, 3000+i and 4000+i primary and secondary attachments, 5000+i and 5100+i
 * grenade add and remove, 6000+i melee, and 7000+i/7100+i and 8000+i/8100+i primary and secondary
 * ammo plus and minus. Because i is the raw array index, the ranges stay apart only while every
 * index stays below 100.
 */
@SideOnly(Side.CLIENT)
public class GuiLoadout extends GuiScreen
{
	/**
	 * Panel size in pixels; setup centres this 176 by 166 box, so a 480-wide screen gives guiX =
	 * (480 - 176) / 2 = 152.
	 */
	private int xSize = 176;
	private int ySize = 166;
	private int guiX;
	private int guiY;
	private int currentPage = 0;
	
	/**
	 * Indices into clas.primaries, clas.secondaries and clas.melee; -1 means nothing is chosen,
	 * and getCost then counts zero for that part.
	 */
	int selPrim = -1;
	int selSecond = -1;
	int selMelee = -1;
	
	/**
	 * Active tab, set by buttons 0, 1 and 2 and read by both setButtons and the draw method to
	 * decide which rows exist and which are shown.
	 */
	int view = 0;
	
	/**
	 * Supplies every item id, price table and the sPoints budget used by the lists and cost
	 * checks.
	 */
	private WW2Class clas;
	
	private RenderItem itemRender;
	
	public boolean func_73868_f()
	{
		return false;
	}
	
	/**
	 * When true, the Done handling also opens mod GUI 16 after saving.
	 */
	private boolean first = false;
	protected int guiLeft, guiTop;
	
	private GuiButton primarys;
	private GuiButton secondarys;
	private GuiButton play;
	private GuiButton done;
	
	/**
	 * classID is the class's position in WWIIDataHandler.classes. indexOf yields -1 if the class
	 * is absent, and -1 then never matches a saved wwp.selClas.
	 */
	public GuiLoadout(WW2Class clas, boolean isFirst)
	{
		super();
		this.clas = clas;
		itemRender = new RenderItem();
		classID = WWIIDataHandler.classes.indexOf(clas);
		first = isFirst;
	}
	
	/**
	 * Buttons grouped by role so the draw method can toggle and recolour them. setButtons clears
	 * and refills all of them, and each attachment-group list's size sets the row of the next
	 * button placed in that group.
	 */
	private ArrayList<GuiButton> secondaryList = new ArrayList();
	private ArrayList<GuiButton> primaryList = new ArrayList();
	private ArrayList<GuiButton> attachList = new ArrayList();
	private ArrayList<GuiButton> sightAttach = new ArrayList();
	private ArrayList<GuiButton> barrelAttach = new ArrayList();
	private ArrayList<GuiButton> gripAttach = new ArrayList();
	private ArrayList<GuiButton> stockAttach = new ArrayList();
	private ArrayList<GuiButton> grenList = new ArrayList();
	private ArrayList<GuiButton> meleeList = new ArrayList();
	private ArrayList<GuiButton> ammoList = new ArrayList();
	private ArrayList<GuiButton> ammoListS = new ArrayList();
	
	/**select primary attachments**/
	int[] primSelAt = {0,0,0,0};
	/**
	 * Per-slot attachment state, with slot 0 for barrel or bayonet, 1 for sight, 2 for grip and 3
	 * for stock. The SelAt arrays hold the chosen attachment's item id, the BuSelAt arrays the id
	 * of the button that chose it, and 0 means the slot is empty.
	 */
	int[] primBuSelAt = {0,0,0,0};
	int[] secondSelAt = {0,0,0,0};
	int[] secondBuSelAt = {0,0,0,0};
	int[] primAmmoAm = {0,0,0,0};
	int[] secondAmmoAm = {0,0};
	/**
	 * Counts per class grenade entry, per primary ammo entry and per secondary ammo entry; getCost
	 * adds each count times its price.
	 */
	int[] grAm = {0,0,0,0};
	int[] amAm = {0,0,0,0};
	int[] amAmS = {0,0};
	int classID = 0;
	
	/**
	 * Escape goes through the Done button's handling instead of the default close. Closing this
	 * way therefore saves the loadout, sends it to the server and honours the first flag.
	 */
	@Override
	protected void func_73869_a(char typedChar, int keyCode)
	{
		if (keyCode == Keyboard.KEY_ESCAPE)
			func_146284_a(done);
		else
			super.func_73869_a(typedChar, keyCode);
	}
	
	/**
	 * Runs when the screen is laid out. It centres the panel, creates the fixed buttons and builds
	 * the rest through setButtons, then picks a default primary and restores any saved loadout for
	 * this class.
	 */
	@Override
	public void func_73866_w_()
	{
		this.guiX = (this.field_146294_l - this.xSize) / 2;
		this.guiY = (this.field_146295_m - this.ySize) / 2;
		this.guiLeft = (this.field_146294_l - this.xSize) / 2;
		this.guiTop = (this.field_146295_m - this.ySize) / 2;
		// The three tab buttons sit in a row 20 pixels above the panel, and Done sits below it.
		primarys = new GuiButton(1, guiX + 50, guiY - 20, xSize - 100, 20, "Primaries");
		secondarys = new GuiButton(2, guiX + 150, guiY - 20, xSize - 100, 20, "Secondaries");
		play = new GuiButton(0, guiX - 50, guiY - 20, xSize - 100, 20, "View Player");
		done = new GuiButton(3, this.guiX + 70, this.guiY + 180, this.xSize - 140, 20, "Done");
		setButtons();
		// Defaults to the first primary whose id maps to an item; the selPrim == -1 test keeps the
		// earliest match. For example, entries {missing, A, B} give index 1.
		for(int i = 0; i < this.clas.primaries.length; i++)
			if(Item.func_150899_d(this.clas.primaries[i]) != null && this.selPrim == -1)
				this.selPrim = i;
		WW2Player wwp = WW2Player.get(this.field_146297_k.field_71439_g);
		// Saved choices apply only when they were stored for this same class. The Done handling
		// stores 0 for an unchosen weapon, hence the > 0 checks, and a linear search maps each
		// saved id back to its array index.
		if(wwp.selClas == this.classID)
		{
			if(wwp.selPrim > 0)
				for(int i = 0; i < this.clas.primaries.length; i++)
					if(wwp.selPrim == this.clas.primaries[i])
						this.selPrim = i;
			
			if(wwp.selSeco > 0)
				for(int i = 0; i < this.clas.secondaries.length; i++)
					if(wwp.selSeco == this.clas.secondaries[i])
						this.selSecond = i;
			
			if(wwp.selMel > 0)
				for(int i = 0; i < this.clas.melee.length; i++)
					if(wwp.selMel == this.clas.melee[i])
						this.selMelee = i;
			
			// These assign the WW2Player's own arrays rather than copies, so later clicks here
			// edit the player's stored arrays in place.
			this.primSelAt = wwp.prAt;
			this.secondSelAt = wwp.seAt;
			this.grAm = wwp.grAm;
			this.amAm = wwp.prAmAm;
			this.amAmS = wwp.seAmAm;
			// expl is rebuilt as the total saved grenade count, so the four-grenade limit in the
			// click handler starts from the saved amount.
			this.expl = 0;
			for(int i = 0; i < this.grAm.length; i++)
				this.expl += this.grAm[i];
			// The saved attachments' buttons count as pressed, so they show gold and a click deselects.
			for(int t = 0; t < 4; t++)
				for(int x = 0; x < this.clas.primaryAttach.length; x++)
				{
					// Rebuilds the button id from the attachment row x whose item id equals the
					// saved one, matching the 3000 + x and 4000 + x ids that setButtons assigns.
					if(this.selPrim != -1 && this.primSelAt[t] != 0 && this.clas.primaryAttach[x][this.selPrim] == this.primSelAt[t])
						this.primBuSelAt[t] = 3000 + x;
					if(this.selSecond != -1 && this.secondSelAt[t] != 0 && this.clas.secondaryAttach[x][this.selSecond] == this.secondSelAt[t])
						this.secondBuSelAt[t] = 4000 + x;
				}
		}
	}
	
	int expl = 0;
	
	EntitySoldier soldier;
	
	/**
	 * Rebuilds every button from the current view and selections. It must run again after anything
	 * changes which weapon is chosen, because the attachment and ammo rows read column selPrim or
	 * selSecond of the class tables.
	 */
	protected void setButtons()
	{
		primaryList.clear();
		secondaryList.clear();
		meleeList.clear();
		grenList.clear();
		attachList.clear();
		ammoList.clear();
		ammoListS.clear();
		barrelAttach.clear();
		sightAttach.clear();
		gripAttach.clear();
		stockAttach.clear();
		// The framework's button list is emptied as well, so the four fixed buttons are re-added
		// first. Each generated button is then added both to that list and to its role list.
		this.field_146292_n.clear();
		this.field_146292_n.add(primarys);
		this.field_146292_n.add(secondarys);
		this.field_146292_n.add(play);
		this.field_146292_n.add(done);
		// Counts the primaries that exist so the row can be centred with x = guiX - 40*(length-1)
		// + 85*pass + 50. With three guns, the buttons land at guiX-30, guiX+55 and guiX+140.
		int length = 0;
		for(int i = 0; i < this.clas.primaries.length; i++)
			if(Item.func_150899_d(this.clas.primaries[i]) != null)
				length++;
		int pass = 0;
		for(int i = 0; i < this.clas.primaries.length; i++)
		{
			if(Item.func_150899_d(this.clas.primaries[i]) != null)
			{
				ItemGun gun = (ItemGun)Item.func_150899_d(this.clas.primaries[i]);
				// The id uses the raw index i rather than pass, so the click handler can index
				// clas.primaries directly even when some entries are skipped.
				GuiButton button = new GuiButton(1000 + i, this.guiX  - 40 * (length - 1) + 85 * pass + 50, this.guiY + 160, 80, 20, gun.defaultDName + "-" + this.clas.primPrice[i]);
				this.primaryList.add(button);
				this.field_146292_n.add(button);
				pass++;
			}
		}
		// Uses the same centred layout for secondaries on the same row as the primaries; only one
		// of the two rows is shown in any view.
		pass = 0;
		length = 0;
		for(int i = 0; i < this.clas.secondaries.length; i++)
			if(Item.func_150899_d(this.clas.secondaries[i]) != null)
				length++;
		for(int i = 0; i < this.clas.secondaries.length; i++)
		{
			if(Item.func_150899_d(this.clas.secondaries[i]) != null)
			{
				ItemGun gun = (ItemGun)Item.func_150899_d(this.clas.secondaries[i]);
				GuiButton button = new GuiButton(2000 + i, this.guiX - 40 * (length - 1) + 85 * pass + 50, this.guiY + 160, 80, 20, gun.defaultDName + "-" + this.clas.secoPrice[i]);
				this.secondaryList.add(button);
				this.field_146292_n.add(button);
				pass++;
			}
		}	
		// Weapon rows are hidden and disabled in view 0. The draw method repeats this every frame
		// and re-enables the matching row in views 1 and 2.
		if(view == 0)
		{
			for(int i = 0; i < primaryList.size(); i++)
			{
				primaryList.get(i).field_146125_m = false;
				primaryList.get(i).field_146124_l = false;
			}
			for(int i = 0; i < secondaryList.size(); i++)
			{
				secondaryList.get(i).field_146125_m = false;
				secondaryList.get(i).field_146124_l = false;
			}
			for(int i = 0; i < this.clas.melee.length; i++)
			{
				if(Item.func_150899_d(this.clas.melee[i]) != null)
				{
					Item me = Item.func_150899_d(this.clas.melee[i]);
					// Melee rows stack down the left side by raw index, each labelled with the
					// item name and its price.
					GuiButton button = new GuiButton(6000 + i, this.guiX - 120, this.guiY + 50 + i * 20, 140, 20, me.func_77653_i(null) + "-" + this.clas.meleePrice[i]);
					this.meleeList.add(button);
					this.field_146292_n.add(button);
				}
			}
			for(int i = 0; i < this.clas.grenades.length; i++)
			{
				if(Item.func_150899_d(this.clas.grenades[i]) != null)
				{
					Item gr = Item.func_150899_d(this.clas.grenades[i]);
					// Each grenade entry gets a wide add button labelled with name, price and
					// current count, plus a narrow minus button 20 pixels to its left. Only the
					// add button goes into grenList, so that the minus handler can find it and
					// refresh its label.
					GuiButton button = new GuiButton(5000 + i, this.guiX + 160, this.guiY + 50 + i * 20, 120, 20, gr.func_77653_i(null) + "-" + this.clas.grenadesPrice[i] + " x" + grAm[i]);
					this.field_146292_n.add(button);
					this.grenList.add(button);
					GuiButton buttonm = new GuiButton(5100 + i, this.guiX + 140, this.guiY + 50 + i * 20, 20, 20, "-");
					this.field_146292_n.add(buttonm);
				}
			}
		}
		else if(view == 1)
		{
			for(int i = 0; i < secondaryList.size(); i++)
			{
				secondaryList.get(i).field_146125_m = false;
				secondaryList.get(i).field_146124_l = false;
			}
			// Attachment and ammo rows need a chosen primary, since every lookup reads column
			// selPrim of the class tables.
			if(this.selPrim != -1)
			{
				for(int i = 0; i < this.clas.primaryAttach.length; i++)
				{
					if(Item.func_150899_d(this.clas.primaryAttach[i][this.selPrim]) != null)
					{
						Item at = Item.func_150899_d(this.clas.primaryAttach[i][this.selPrim]);
						// Bayonets and barrel attachments share the left column, and sight, grip
						// and stock each get their own column. Each column stacks by its own list
						// size, so rows have no gaps even when table entries are skipped.
						if(at instanceof ItemBayonet || (at instanceof ItemAttachment && ((ItemAttachment)at).type == AttachmentType.barrel))
						{
							GuiAttachButton button = new GuiAttachButton(3000 + i, this.guiX - 120, this.guiY + 50 + barrelAttach.size() * 20, 100, 15, at.func_77653_i(null) + "-" + this.clas.primAttaPrice[i][this.selPrim]);
							attachList.add(button);
							barrelAttach.add(button);
							this.field_146292_n.add(button);
						}
						else if(at instanceof ItemAttachment)
						{
							ItemAttachment attach = (ItemAttachment)at;
							if(attach.type == AttachmentType.sight)
							{
								GuiAttachButton button = new GuiAttachButton(3000 + i, this.guiX + 50, this.guiY + 30 + sightAttach.size() * 20, 100, 15, at.func_77653_i(null) + "-" + this.clas.primAttaPrice[i][this.selPrim]);
								attachList.add(button);
								sightAttach.add(button);
								this.field_146292_n.add(button);
								
							}
							else if(attach.type == AttachmentType.grip)
							{
								GuiAttachButton button = new GuiAttachButton(3000 + i, this.guiX - 30, this.guiY + 120 + gripAttach.size() * 20, 100, 15, at.func_77653_i(null) + "-" + this.clas.primAttaPrice[i][this.selPrim]);
								attachList.add(button);
								gripAttach.add(button);
								this.field_146292_n.add(button);	
							}
							else if(attach.type == AttachmentType.stock)
							{
								GuiAttachButton button = new GuiAttachButton(3000 + i, this.guiX + 150, this.guiY + 90 + stockAttach.size() * 20, 100, 15, at.func_77653_i(null) + "-" + this.clas.primAttaPrice[i][this.selPrim]);
								attachList.add(button);
								stockAttach.add(button);
								this.field_146292_n.add(button);
							}
								
						}
					}
				}
				// Each ammo entry that is an ItemAmmo gets a plus button at guiX+260, kept in
				// ammoList, and a minus button at guiX+220. Rows are 30 pixels apart by raw index,
				// and the draw method fills the space between the two buttons with price, count
				// and icon.
				for(int i = 0; i < this.clas.primaryAmmo.length; i++)
				{
					if(Item.func_150899_d(this.clas.primaryAmmo[i][this.selPrim]) != null)
					{
						Item amm = Item.func_150899_d(this.clas.primaryAmmo[i][this.selPrim]);
						if(amm instanceof ItemAmmo)
						{
							GuiButton button = new GuiButton(7000 + i, this.guiX + 260, this.guiY + 30 + i * 30, 15, 20, "+");
							this.ammoList.add(button);
							this.field_146292_n.add(button);
							GuiButton button2 = new GuiButton(7100 + i, this.guiX + 220, this.guiY + 30 + i * 30, 15, 20, "-");
							this.field_146292_n.add(button2);
						}
						
					}
				}
			}
		}
		else if(view == 2)
		{
			for(int i = 0; i < primaryList.size(); i++)
			{
				primaryList.get(i).field_146125_m = false;
				primaryList.get(i).field_146124_l = false;
			}
			// Mirrors the primary branch for the secondary, using column selSecond of the
			// secondary tables and ids 4000 + i, 8000 + i and 8100 + i.
			if(this.selSecond != -1)
			{
				for(int i = 0; i < this.clas.secondaryAttach.length; i++)
				{
					if(Item.func_150899_d(this.clas.secondaryAttach[i][this.selSecond]) != null)
					{
						Item at = Item.func_150899_d(this.clas.secondaryAttach[i][this.selSecond]);
						if(at instanceof ItemBayonet || (at instanceof ItemAttachment && ((ItemAttachment)at).type == AttachmentType.barrel))
						{
							GuiAttachButton button = new GuiAttachButton(4000 + i, this.guiX - 120, this.guiY + 50 + barrelAttach.size() * 20, 100, 15, at.func_77653_i(null) + "-" + this.clas.secoAttaPrice[i][this.selSecond]);
							attachList.add(button);
							barrelAttach.add(button);
							this.field_146292_n.add(button);
						}
						else if(at instanceof ItemAttachment)
						{
							ItemAttachment attach = (ItemAttachment)at;
							if(attach.type == AttachmentType.sight)
							{
								GuiAttachButton button = new GuiAttachButton(4000 + i, this.guiX + 50, this.guiY + 30 + sightAttach.size() * 20, 100, 15, at.func_77653_i(null) + "-" + this.clas.secoAttaPrice[i][this.selSecond]);
								attachList.add(button);
								sightAttach.add(button);
								this.field_146292_n.add(button);
								
							}
							else if(attach.type == AttachmentType.grip)
							{
								GuiAttachButton button = new GuiAttachButton(4000 + i, this.guiX - 30, this.guiY + 120 + gripAttach.size() * 20, 100, 15, at.func_77653_i(null) + "-" + this.clas.secoAttaPrice[i][this.selSecond]);
								attachList.add(button);
								gripAttach.add(button);
								this.field_146292_n.add(button);
									
							}
							else if(attach.type == AttachmentType.stock)
							{
								GuiAttachButton button = new GuiAttachButton(4000 + i, this.guiX + 150, this.guiY + 90 + stockAttach.size() * 20, 100, 15, at.func_77653_i(null) + "-" + this.clas.secoAttaPrice[i][this.selSecond]);
								attachList.add(button);
								stockAttach.add(button);
								this.field_146292_n.add(button);
							}
						}
					}
				}
				for(int i = 0; i < this.clas.secondaryAmmo.length; i++)
				{
					if(Item.func_150899_d(this.clas.secondaryAmmo[i][this.selSecond]) != null)
					{
						Item amm = Item.func_150899_d(this.clas.secondaryAmmo[i][this.selSecond]);
						if(amm instanceof ItemAmmo)
						{
							GuiButton button = new GuiButton(8000 + i, this.guiX + 260, this.guiY + 30 + i * 30, 15, 20, "+");
							this.ammoListS.add(button);
							this.field_146292_n.add(button);
							GuiButton button2 = new GuiButton(8100 + i, this.guiX + 220, this.guiY + 30 + i * 30, 15, 20, "-");
							this.field_146292_n.add(button2);
						}
						
					}
				}
			}
		}
	}
	
	/**
	 * Sums the price of every current choice without caching, so each call reflects the arrays as
	 * they stand. The click handler relies on this when it applies a change and then tests it. For
	 * example, a primary priced 10, two primary ammo at 1.5 and one grenade at 4 give 10 + 3 + 4 =
	 * 17.
	 */
	protected float getCost()
	{
		float primCost = this.selPrim == -1 ? 0.0F : this.clas.primPrice[this.selPrim].floatValue();
		float secCost = this.selSecond == -1 ? 0.0F : this.clas.secoPrice[this.selSecond].floatValue();
		float pAmCost = 0.0F;
		float sAmCost = 0.0F;
		float pAtCost = 0.0F;
		float sAtCost = 0.0F;
		float greCost = 0.0F;
		float meCost = this.selMelee == -1 ? 0.0F : this.clas.meleePrice[this.selMelee].floatValue();
		if(this.selPrim != -1)
		{
			for(int i = 0; i < this.amAm.length; i++)
				pAmCost += this.amAm[i] * (this.clas.primAmmoPrice[i][this.selPrim]);
			// Each attachment price is found by matching the slot's stored item id against every
			// row of column selPrim.
			for(int i = 0; i < this.primSelAt.length; i++)
				for(int x = 0; x < this.clas.primaryAttach.length; x++)
					if(this.clas.primaryAttach[x][this.selPrim] == this.primSelAt[i])
						pAtCost += this.clas.primAttaPrice[x][this.selPrim];
		}
		if(this.selSecond != -1)
		{
			for(int i = 0; i < this.amAmS.length; i++)
				sAmCost += this.amAmS[i] * (this.clas.secoAmmoPrice[i][this.selSecond]);
			for(int i = 0; i < this.secondSelAt.length; i++)
				for(int x = 0; x < this.clas.secondaryAttach.length; x++)
					if(this.clas.secondaryAttach[x][this.selSecond] == this.secondSelAt[i])
						sAtCost += this.clas.secoAttaPrice[x][this.selSecond];
		}
		// Grenades count whatever the view or weapon choice.
		for(int i = 0; i < this.grAm.length; i++)
			greCost += this.grAm[i] * (this.clas.grenadesPrice[i]);
		return primCost + secCost + pAmCost + sAmCost + pAtCost + sAtCost + greCost + meCost;
	}
	
	/**
	 * Dispatches on button id. Because each branch tests >=, the higher ranges must come first; id
	 * 7102, for instance, has to reach the 7100 branch before the 7000 one. Most branches apply
	 * the change, call getCost and undo it if the total exceeds clas.sPoints, so with 20 points,
	 * 18 spent and a 3-point item, the click is reverted.
	 */
	@Override
	protected void func_146284_a(GuiButton guibutton)
    {
		// Clicks on disabled buttons are ignored, which stops hidden weapon rows from acting.
		if(guibutton.field_146124_l)
    	{
    		if(guibutton.field_146127_k >= 8100)
    		{
    			int id = guibutton.field_146127_k - 8100;
    			// Minus buttons never take a count below zero and need no budget check, since they
    			// only lower the cost.
    			if(this.amAmS[id] > 0)
    				this.amAmS[id]--;
    		}
    		else if(guibutton.field_146127_k >= 8000)
    		{
    			int id = guibutton.field_146127_k - 8000;
    			this.amAmS[id]++;
    			if(this.getCost() > this.clas.sPoints)
    				this.amAmS[id]--;
    		}
    		else if(guibutton.field_146127_k >= 7100)
    		{
    			int id = guibutton.field_146127_k - 7100;
    			if(this.amAm[id] > 0)
    				this.amAm[id]--;
    		}
    		else if(guibutton.field_146127_k >= 7000)
    		{
    			int id = guibutton.field_146127_k - 7000;
    			this.amAm[id]++;
    			if(this.getCost() > this.clas.sPoints)
    				this.amAm[id]--;
    		}
    		else if(guibutton.field_146127_k >= 6000)
    		{
    			int id = guibutton.field_146127_k - 6000;
    			// Clicking the chosen melee weapon again deselects it. Choosing another one is
    			// kept only if affordable; otherwise the previous choice returns.
    			if(id == this.selMelee)
    				this.selMelee = -1;
    			else
    			{
    				int prevMe = this.selMelee;
    				this.selMelee = id;
    				if(this.getCost() > this.clas.sPoints)
    					this.selMelee = prevMe;
    			}
    		}
    		else if(guibutton.field_146127_k >= 5100)
    		{
    			int id = guibutton.field_146127_k - 5100;
    			// Lowers both the entry count and the running total, then finds the matching add
    			// button in grenList by id and rewrites its label.
    			if(this.grAm[id] > 0)
    			{
    				this.expl--;
    				this.grAm[id]--;
    			}
    			if(Item.func_150899_d(this.clas.grenades[id]) != null)
    			{
    				Item gr = Item.func_150899_d(this.clas.grenades[id]);
    				for(GuiButton b : grenList)
    					if(b.field_146127_k == 5000 + id)
    						b.field_146126_j = gr.func_77653_i(null) + "-" + this.clas.grenadesPrice[id] + " x" + this.grAm[id];
    			}
    		}
    		else if(guibutton.field_146127_k >= 5000)
    		{
    			int id = guibutton.field_146127_k - 5000;
    			// expl caps grenades across all types at four in total. An add beyond that cap or
    			// beyond the budget leaves the counts unchanged but still refreshes the label.
    			if(this.expl < 4)
    			{
    				this.grAm[id]++;
    				this.expl++;
    				if(this.getCost() > this.clas.sPoints)
    				{
    					this.expl--;
    					this.grAm[id]--;
    				}
    			}
    			if(Item.func_150899_d(this.clas.grenades[id]) != null)
    			{
    				Item gr = Item.func_150899_d(this.clas.grenades[id]);
    				guibutton.field_146126_j = gr.func_77653_i(null) + "-" + this.clas.grenadesPrice[id] + " x" + this.grAm[id];
    			}
    		}
    		else if(guibutton.field_146127_k >= 4000)
			{
    			int id = guibutton.field_146127_k - 4000;
    			// Secondary attachment buttons are built only while a secondary is chosen, so
    			// selSecond can index the column here.
    			Item at = Item.func_150899_d(this.clas.secondaryAttach[id][this.selSecond]);
    			if(at != null)
    			{
    				// Barrel items use slot 0, while other attachments use slot 1 for sight, 2 for
    				// grip and 3 for any other type. Clicking the button already stored for a slot
    				// empties it, clicking another replaces the slot's content, and both the item
    				// id and the button id are restored if the result is over budget.
    				if(at instanceof ItemBayonet || (at instanceof ItemAttachment && ((ItemAttachment)at).type == AttachmentType.barrel))
    				{
    					int prevSel = this.secondSelAt[0];
						int prevBuSel = this.secondBuSelAt[0];
						if(this.secondBuSelAt[0] == guibutton.field_146127_k)
						{
							this.secondSelAt[0] = 0;
							this.secondBuSelAt[0] = 0;
						}
						else
						{
							this.secondSelAt[0] = Item.func_150891_b(at);
							this.secondBuSelAt[0] = guibutton.field_146127_k;
						}
						if(this.getCost() > this.clas.sPoints)
						{
							this.secondSelAt[0] = prevSel;
							this.secondBuSelAt[0] = prevBuSel;
						}
    				}
    				else if(at instanceof ItemAttachment)
					{
						ItemAttachment atta = (ItemAttachment)at;
						// Any type other than sight or grip falls to slot 3, the same slot the
						// stock column uses.
						int type = atta.type == AttachmentType.sight ? 1 : (atta.type == AttachmentType.grip ? 2 : 3);
						int prevSel = this.secondSelAt[type];
						int prevBuSel = this.secondBuSelAt[type];
						if(this.secondBuSelAt[type] == guibutton.field_146127_k)
						{
							this.secondSelAt[type] = 0;
							this.secondBuSelAt[type] = 0;
						}
						else
						{
							this.secondSelAt[type] = Item.func_150891_b(at);
							this.secondBuSelAt[type] = guibutton.field_146127_k;
						}
						if(this.getCost() > this.clas.sPoints)
						{
							this.secondSelAt[type] = prevSel;
							this.secondBuSelAt[type] = prevBuSel;
						}
    				}
    			}
			}
    		else if(guibutton.field_146127_k >= 3000)
			{
    			// Mirrors the secondary attachment branch, using the primary slots and column
    			// selPrim.
    			int id = guibutton.field_146127_k - 3000;
    			Item at = Item.func_150899_d(this.clas.primaryAttach[id][this.selPrim]);
    			if(at != null)
    			{
    				if(at instanceof ItemBayonet || (at instanceof ItemAttachment && ((ItemAttachment)at).type == AttachmentType.barrel))
    				{
    					int prevSel = this.primSelAt[0];
						int prevBuSel = this.primBuSelAt[0];
						if(this.primBuSelAt[0] == guibutton.field_146127_k)
						{
							this.primSelAt[0] = 0;
							this.primBuSelAt[0] = 0;
						}
						else
						{
							this.primSelAt[0] = Item.func_150891_b(at);
							this.primBuSelAt[0] = guibutton.field_146127_k;
						}
						if(this.getCost() > this.clas.sPoints)
						{
							this.primSelAt[0] = prevSel;
							this.primBuSelAt[0] = prevBuSel;
						}
    				}
    				else if(at instanceof ItemAttachment)
					{
						ItemAttachment atta = (ItemAttachment)at;
						int type = atta.type == AttachmentType.sight ? 1 : (atta.type == AttachmentType.grip ? 2 : 3);
						int prevSel = this.primSelAt[type];
						int prevBuSel = this.primBuSelAt[type];
						if(this.primBuSelAt[type] == guibutton.field_146127_k)
						{
							this.primSelAt[type] = 0;
							this.primBuSelAt[type] = 0;
						}
						else
						{
							this.primSelAt[type] = Item.func_150891_b(at);
							this.primBuSelAt[type] = guibutton.field_146127_k;
						}
						if(this.getCost() > this.clas.sPoints)
						{
							this.primSelAt[type] = prevSel;
							this.primBuSelAt[type] = prevBuSel;
						}
    				}
    			}
			}
			else if(guibutton.field_146127_k >= 2000)
    		{
    			// Changing or deselecting the secondary first clears its ammo counts and
    			// attachment slots, since these belong to a specific gun. If the new gun is over
    			// budget, only the selection is reverted and the cleared choices stay cleared;
    			// setButtons then rebuilds the rows for the result.
    			int id = guibutton.field_146127_k - 2000;
    			int prevSec = this.selSecond;
    			for(int i = 0; i < this.amAmS.length; i++)
    				this.amAmS[i] = 0;
    			for(int i = 0; i < this.secondSelAt.length; i++)
    			{
    				this.secondSelAt[i] = 0;
    				this.secondBuSelAt[i] = 0;
    			}
    			if(id == this.selSecond)
    				this.selSecond = -1;
    			else
    				this.selSecond = id;
    			if(this.getCost() > this.clas.sPoints)
    				this.selSecond = prevSec;
    			this.setButtons();
    		}
    		else if(guibutton.field_146127_k >= 1000)
    		{
    			// Same flow as the secondary branch for the primary: it clears the primary's
    			// attachments and ammo, toggles the choice, reverts an unaffordable selection and
    			// rebuilds the buttons.
    			int id = guibutton.field_146127_k - 1000;
    			int prevPrim = this.selPrim;
    			for(int i = 0; i < this.primSelAt.length; i++)
    			{
    				this.primSelAt[i] = 0;
    				this.primBuSelAt[i] = 0;
    			}
    			for(int i = 0; i < this.amAm.length; i++)
    				this.amAm[i] = 0;
    			if(this.selPrim == id)
    				this.selPrim = -1;
    			else
    				this.selPrim = id;
    			if(this.getCost() > this.clas.sPoints)
    				this.selPrim = prevPrim;
    			this.setButtons();
    		}
			else if(guibutton.field_146127_k == 0)
			{
				this.view = 0;
				setButtons();
			}
			else if(guibutton.field_146127_k == 1)
			{
				this.view = 1;
				setButtons();
			}
			else if(guibutton.field_146127_k == 2)
			{
				this.view = 2;
				setButtons();
			}
			else if(guibutton.field_146127_k == 3)
			{
				// Closes the screen, then copies the selection into WW2Player, storing 0 for each
				// unchosen weapon, and sends the player's data to the server over ww2Channel. The
				// arrays are handed over by reference.
				this.field_146297_k.field_71439_g.func_71053_j();
				WW2Player wwp = WW2Player.get(this.field_146297_k.field_71439_g);
				wwp.selClas = this.classID;
				wwp.selPrim = this.selPrim == -1 ? 0 : this.clas.primaries[this.selPrim];
				wwp.selSeco = this.selSecond == -1 ? 0 : this.clas.secondaries[this.selSecond];
				wwp.prAt = this.primSelAt;
				wwp.seAt = this.secondSelAt;
				wwp.grAm = this.grAm;
				wwp.prAmAm = this.amAm;
				wwp.seAmAm = this.amAmS;
				wwp.selMel = this.selMelee == -1 ? 0 : this.clas.melee[this.selMelee];
				WWII.ww2Channel.sendToServer(new PacketWW2Player(this.field_146297_k.field_71439_g));
				if(first)
					this.field_146297_k.field_71439_g.openGui(WWII.instance, 16, this.field_146297_k.field_71439_g.field_70170_p, 0, 0, 0);
			}
    	}
    }
	
	/**
	 * Runs every frame. It times itself, creates the preview soldier on first use, sets button
	 * visibility and highlighting for the view, renders the weapon preview and ammo rows, and
	 * prints supply points spent against available.
	 */
	@Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
		long startTime = System.nanoTime() / 1000000L;
    	int left = this.guiLeft;
    	int top = this.guiTop;
    	super.func_73863_a(mouseX, mouseY, partialTicks);
    	// The soldier is created once and reused, and it takes the player's name on every frame.
    	if(this.soldier == null)
    		this.soldier = new EntitySoldier(this.field_146297_k.field_71439_g.field_70170_p);
		soldier.player = true;
		soldier.playerName = this.field_146297_k.field_71439_g.func_70005_c_();
    	GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    	if(view == 0)
    	{
    		for(int i = 0; i < primaryList.size(); i++)
			{
				primaryList.get(i).field_146125_m = false;
				primaryList.get(i).field_146124_l = false;
			}
			for(int i = 0; i < secondaryList.size(); i++)
			{
				secondaryList.get(i).field_146125_m = false;
				secondaryList.get(i).field_146124_l = false;
			}
			for(int i = 0; i < meleeList.size(); i++)
			{
				if(i == this.selMelee)
				{
					// Formatting is stripped before GOLD is prepended, so repeating this every
					// frame never piles up codes, and a deselected label returns to plain text.
					meleeList.get(i).field_146126_j = EnumChatFormatting.func_110646_a(meleeList.get(i).field_146126_j);
					meleeList.get(i).field_146126_j = EnumChatFormatting.GOLD + meleeList.get(i).field_146126_j;
				}
				else meleeList.get(i).field_146126_j = EnumChatFormatting.func_110646_a(meleeList.get(i).field_146126_j);
			}
			// renderPlayer receives this soldier as its entity and the mouse x for the turn angle.
			this.renderPlayer(left + 51, top + 75, 30, left + 51 - this.xSize, top + 75 - 50 - this.ySize, this.soldier, mouseX);
    	}
    	else if(view == 1)
    	{
    		for(int i = 0; i < primaryList.size(); i++)
			{
				primaryList.get(i).field_146125_m = true;
				primaryList.get(i).field_146124_l = true;
				if(i == this.selPrim)
				{
					primaryList.get(i).field_146126_j = EnumChatFormatting.func_110646_a(primaryList.get(i).field_146126_j);
					primaryList.get(i).field_146126_j = EnumChatFormatting.GOLD + primaryList.get(i).field_146126_j;
				}
				else primaryList.get(i).field_146126_j = EnumChatFormatting.func_110646_a(primaryList.get(i).field_146126_j);
			}
			for(int i = 0; i < secondaryList.size(); i++)
			{
				secondaryList.get(i).field_146125_m = false;
				secondaryList.get(i).field_146124_l = false;
			}
			// An attachment button turns gold when any slot's button id equals its own. The inner
			// loop sets false on each miss and stops at the first hit, so a match in a later slot
			// still wins.
			for(int i = 0; i < attachList.size(); i++)
			{
				for(int x = 0; x < primBuSelAt.length;x++)
					if(primBuSelAt[x] == attachList.get(i).field_146127_k)
					{
						((GuiAttachButton)attachList.get(i)).gold = true;
						break;
					}else ((GuiAttachButton)attachList.get(i)).gold = false;
			}
			// Pushes the chosen attachment ids into the preview stack's tag before it is rendered.
			if(this.item != null && this.item.func_77973_b() instanceof ItemGun)
				this.updateAttachments();
			if(this.selPrim != -1)
			{
				if(Item.func_150899_d(this.clas.primaries[this.selPrim]) != null && Item.func_150899_d(this.clas.primaries[this.selPrim]) instanceof ItemGun)
				{
					ItemGun gun = (ItemGun) Item.func_150899_d(this.clas.primaries[this.selPrim]);
					// The preview stack is rebuilt only when the chosen gun changes, and its tag
					// gets sAmmo 0 and ammo 1.
					if(this.item == null || this.item.func_77973_b() != gun)
					{
						this.item = new ItemStack(gun);
						gun.createNBTData(this.item);
						this.item.field_77990_d.func_74768_a("sAmmo", 0);
						this.item.field_77990_d.func_74768_a("ammo", 1);
					}	
					// One RenderGun serves both weapon previews and the player view. It is rebuilt
					// whenever its model differs from the gun's, so switching between guns
					// recreates it.
					if(this.rg == null || rg.model != gun.model)
					{
						rg = new RenderGun(0.0F, 0.0F, 0.0F, gun.texName, 0.0F);
						rg.createModel(gun);
					}
					if(this.data == null)
						this.data = new Object[]{null,this.soldier};
					// RenderItem.field_82407_g is set only for the span of the render call and
					// cleared right after it.
					RenderItem.field_82407_g = true;
					GL11.glPushMatrix();
					GL11.glTranslatef(left + 100, top + 140, 0F);
					// The negative y scale makes the model's up axis point up on a screen whose y
					// grows downward, at about 100 pixels per model unit.
					GL11.glScalef(100F, -100F, 100F);
					rg.renderItem(IItemRenderer.ItemRenderType.ENTITY, this.item, this.data);
					RenderItem.field_82407_g = false;
					GL11.glPopMatrix();
				}
				for(int i = 0; i < this.ammoList.size(); i++)
				{
					// A button is made only for a set ammo slot, so its id gives the slot.
					int a = this.ammoList.get(i).field_146127_k - 7000;
					if(Item.func_150899_d(this.clas.primaryAmmo[a][this.selPrim]) != null)
					{
						// The price is drawn right of the plus button and the count between minus
						// and plus, with the ammo icon 30 pixels left of the plus button.
						this.field_146289_q.func_78261_a("-" + this.clas.primAmmoPrice[a][this.selPrim], this.ammoList.get(i).field_146128_h + 19, this.ammoList.get(i).field_146129_i + 6, 0xE0E0E0);
						this.field_146289_q.func_78261_a("x" + this.amAm[a], this.ammoList.get(i).field_146128_h - 15, this.ammoList.get(i).field_146129_i + 6, 0xE0E0E0);
						GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			            this.itemRender.func_82406_b(this.field_146289_q, this.field_146297_k.field_71446_o, new ItemStack(Item.func_150899_d(this.clas.primaryAmmo[a][this.selPrim])), this.ammoList.get(i).field_146128_h - 30, this.ammoList.get(i).field_146129_i + 3);
					}
					// GL state is reset after each row so the icon render's lighting and texture
					// settings do not carry into later drawing.
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		            RenderHelper.func_74518_a();
		            GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		            OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
		            GL11.glDisable(GL11.GL_TEXTURE_2D);
		            OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
				}
			}
    	}
    	else if(view == 2)
    	{
    		for(int i = 0; i < primaryList.size(); i++)
			{
				primaryList.get(i).field_146125_m = false;
				primaryList.get(i).field_146124_l = false;
			}
			if(this.itemSec != null && this.itemSec.func_77973_b() instanceof ItemGun)
				this.updateSAttachments();
			for(int i = 0; i < secondaryList.size(); i++)
			{
				secondaryList.get(i).field_146125_m = true;
				secondaryList.get(i).field_146124_l = true;
				if(i == this.selSecond)
				{
					secondaryList.get(i).field_146126_j = EnumChatFormatting.func_110646_a(secondaryList.get(i).field_146126_j);
					secondaryList.get(i).field_146126_j = EnumChatFormatting.GOLD + secondaryList.get(i).field_146126_j;
				}
				else secondaryList.get(i).field_146126_j = EnumChatFormatting.func_110646_a(secondaryList.get(i).field_146126_j);
			}
			for(int i = 0; i < attachList.size(); i++)
			{
				for(int x = 0; x < secondBuSelAt.length;x++)
					if(secondBuSelAt[x] == attachList.get(i).field_146127_k)
					{
						((GuiAttachButton)attachList.get(i)).gold = true;
						break;
					}else ((GuiAttachButton)attachList.get(i)).gold = false;
			}
			if(this.selSecond != -1)
			{
				if(Item.func_150899_d(this.clas.secondaries[this.selSecond]) != null && Item.func_150899_d(this.clas.secondaries[this.selSecond]) instanceof ItemGun)
				{
					ItemGun gun = (ItemGun) Item.func_150899_d(this.clas.secondaries[this.selSecond]);
					if(this.itemSec == null || this.itemSec.func_77973_b() != gun)
					{
						this.itemSec = new ItemStack(gun);
						gun.createNBTData(this.itemSec);
						this.itemSec.field_77990_d.func_74768_a("sAmmo", 0);
						this.itemSec.field_77990_d.func_74768_a("ammo", 1);
					}	
					if(this.rg == null || rg.model != gun.model)
					{
						rg = new RenderGun(0.0F, 0.0F, 0.0F, gun.texName, 0.0F);
						rg.createModel(gun);
					}
					if(this.data == null)
						this.data = new Object[]{null,this.soldier};
					RenderItem.field_82407_g = true;
					GL11.glPushMatrix();
					// Same preview as view 1, but for the secondary stack at a slightly different
					// position.
					GL11.glTranslatef(left + 120, top + 130, 0F);
					GL11.glScalef(100F, -100F, 100F);
					rg.renderItem(IItemRenderer.ItemRenderType.ENTITY, this.itemSec, this.data);
					RenderItem.field_82407_g = false;
					GL11.glPopMatrix();
				}
				for(int i = 0; i < this.ammoListS.size(); i++)
				{
					int a = this.ammoListS.get(i).field_146127_k - 8000;
					if(Item.func_150899_d(this.clas.secondaryAmmo[a][this.selSecond]) != null)
					{
						this.field_146289_q.func_78261_a("-" + this.clas.secoAmmoPrice[a][this.selSecond], this.ammoListS.get(i).field_146128_h + 19, this.ammoListS.get(i).field_146129_i + 6, 0xE0E0E0);
						this.field_146289_q.func_78261_a("x" + this.amAmS[a], this.ammoListS.get(i).field_146128_h - 15, this.ammoListS.get(i).field_146129_i + 6, 0xE0E0E0);
						GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			            this.itemRender.func_82406_b(this.field_146289_q, this.field_146297_k.field_71446_o, new ItemStack(Item.func_150899_d(this.clas.secondaryAmmo[a][this.selSecond])), this.ammoListS.get(i).field_146128_h - 30, this.ammoListS.get(i).field_146129_i + 3);
					}
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		            RenderHelper.func_74518_a();
		            GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		            OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
		            GL11.glDisable(GL11.GL_TEXTURE_2D);
		            OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
				}
			}
    	}
    	// Both totals are rounded to two decimals; for example, 12.3456 becomes round(1234.56) /
    	// 100 = 12.35.
    	this.field_146289_q.func_78261_a(Math.round(this.getCost() * 100F) / 100F + "/" + Math.round(this.clas.sPoints * 100F) / 100F + " Supply Points", left + 40, top - 30, 0xE0E0E0);
    	// estimatedTime holds this frame's draw time in milliseconds, replaced by 1.05 while
    	// field_74352_v of the game settings is set.
    	this.estimatedTime = System.nanoTime() / 1000000L - startTime;
    	if(this.field_146297_k.field_71474_y.field_74352_v)
    		this.estimatedTime = 1.05F;
    }
	
	float estimatedTime = 1.0F;
	Object[] data;
	boolean forward = false;
	RenderGun rg;
	RenderWeapon rm;
	ItemStack item;
	ItemStack itemSec;
	ItemStack itemMelee;
	private float rotate = 0.0F;
	
	/**
	 * Cached stacks for the class's four armor entries. renderPlayer replaces a stack only when
	 * its item changes and clears it when the entry maps to no item.
	 */
	ItemStack[] armor = new ItemStack[4];
	
	/**
	 * Writes the four primary slots into the preview stack's tag as barrelAttach, sightAttach,
	 * gripAttach and stockAttach. An empty slot falls back to a default: barrel and grip use
	 * WWII.barbipod and WWII.barhandle when the gun is WWII.bar and 0 otherwise, sight uses the
	 * gun's defaultScope, and stock uses 0. It expects item to be an ItemGun stack with a tag, as
	 * the draw method sets up.
	 */
	public void updateAttachments()
	{
		if(Item.func_150899_d(this.primSelAt[0]) != null)
			this.item.field_77990_d.func_74768_a("barrelAttach", this.primSelAt[0]);
		else this.item.field_77990_d.func_74768_a("barrelAttach", this.item.func_77973_b() == WWII.bar ? Item.func_150891_b(WWII.barbipod) : 0);
		
		if(Item.func_150899_d(this.primSelAt[1]) != null)
			this.item.field_77990_d.func_74768_a("sightAttach", this.primSelAt[1]);
		else this.item.field_77990_d.func_74768_a("sightAttach", Item.func_150891_b(((ItemGun)this.item.func_77973_b()).defaultScope));
		
		if(Item.func_150899_d(this.primSelAt[2]) != null)
			this.item.field_77990_d.func_74768_a("gripAttach", this.primSelAt[2]);
		else this.item.field_77990_d.func_74768_a("gripAttach", this.item.func_77973_b() == WWII.bar ? Item.func_150891_b(WWII.barhandle) : 0);
		
		if(Item.func_150899_d(this.primSelAt[3]) != null)
			this.item.field_77990_d.func_74768_a("stockAttach", this.primSelAt[3]);
		else this.item.field_77990_d.func_74768_a("stockAttach", 0);
	}
	
	/**
	 * Same as updateAttachments, applied to itemSec and the secondary slots.
	 */
	public void updateSAttachments()
	{
		if(Item.func_150899_d(this.secondSelAt[0]) != null)
			this.itemSec.field_77990_d.func_74768_a("barrelAttach", this.secondSelAt[0]);
		else this.itemSec.field_77990_d.func_74768_a("barrelAttach", this.itemSec.func_77973_b() == WWII.bar ? Item.func_150891_b(WWII.barbipod) : 0);
		
		if(Item.func_150899_d(this.secondSelAt[1]) != null)
			this.itemSec.field_77990_d.func_74768_a("sightAttach", this.secondSelAt[1]);
		else this.itemSec.field_77990_d.func_74768_a("sightAttach", Item.func_150891_b(((ItemGun)this.itemSec.func_77973_b()).defaultScope));
		
		if(Item.func_150899_d(this.secondSelAt[2]) != null)
			this.itemSec.field_77990_d.func_74768_a("gripAttach", this.secondSelAt[2]);
		else this.itemSec.field_77990_d.func_74768_a("gripAttach", this.itemSec.func_77973_b() == WWII.bar ? Item.func_150891_b(WWII.barhandle) : 0);
		
		if(Item.func_150899_d(this.secondSelAt[3]) != null)
			this.itemSec.field_77990_d.func_74768_a("stockAttach", this.secondSelAt[3]);
		else this.itemSec.field_77990_d.func_74768_a("stockAttach", 0);
	}
	
	/**
	 * Dresses the soldier in the class armor and the chosen primary, then draws it turned by the
	 * mouse with the secondary, melee and grenades attached. Each attached item is drawn inside
	 * its own push/pop pair in the soldier's frame, so offsets never leak between items.
	 */
	public void renderPlayer(int posX, int posY, int scale, float offsetX, float offsetY, EntityLivingBase entity, int mouseX)
    {	
		Item primaryItem = null;
		
		if(this.selPrim != -1)
				primaryItem = Item.func_150899_d(this.clas.primaries[this.selPrim]);
		else this.item = null;
		
		if(primaryItem != null && (this.item == null || this.item.func_77973_b() != primaryItem))
		{
			this.item = new ItemStack(primaryItem);
			((ItemGun)primaryItem).createNBTData(this.item);
			this.item.field_77990_d.func_74768_a("sAmmo", 0);
			this.item.field_77990_d.func_74768_a("ammo", 1);
		}
		
		for(int i = 0; i < armor.length; i++)
		{

			Item armorItem = Item.func_150899_d(this.clas.armor[i]);
			
			if(armorItem != null && (this.armor[i] == null || this.armor[i].func_77973_b() != armorItem))
				this.armor[i] = new ItemStack(armorItem);
			
			if(armorItem == null)
				this.armor[i] = null;
			
		}

		// Armor entries go into equipment slots in reverse, armor[3] to slot 1 through armor[0] to
		// slot 4, while slot 0 takes the primary.
		soldier.func_70062_b(1, this.armor[3]);
		soldier.func_70062_b(2, this.armor[2]);
		soldier.func_70062_b(3, this.armor[1]);
		soldier.func_70062_b(4, this.armor[0]);
		entity.func_70062_b(0, this.item);
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glPushMatrix();
        GL11.glTranslatef(posX + 39F, posY + 50F, 50F);
        GL11.glScalef(-scale, scale, scale);
        GL11.glRotatef(180F, 0F, 0F, 1.0F);
        // The body yaw is saved here and restored after the render call.
        final float savedYaw = entity.field_70761_aq;
        GL11.glRotatef( 135F, 0.0F, 1.0F, 0.0F );
        // The turn follows mouse x with integer division, so x = 300 gives (300 - 240) / 2 = 30
        // degrees and x = 241 gives 0.
        rotate = (mouseX - 240) / 2;
        // Lighting is enabled while the frame is turned 135 degrees, and that turn is then undone.
        // The light direction therefore stays fixed as the model turns with the mouse.
        RenderHelper.func_74519_b();
        GL11.glRotatef( -135F, 0.0F, 1.0F, 0.0F );
        GL11.glRotatef( -45F + rotate, 0.0F, 1.0F, 0.0F );
        GL11.glTranslatef(0.0F, entity.field_70129_M, 0.0F);
        RenderManager.field_78727_a.field_78735_i = 180F;
        GL11.glScalef(2.0F, 2.0F, 2.0F);
        if(this.selSecond != -1)
        {
        	GL11.glPushMatrix();
        	GL11.glTranslatef(-0.35F, 0.8F, -0.4F);
        	GL11.glRotatef(90F, 0F, 0F, 1F);
        	GL11.glRotatef(90F, 1F, 0F, 0F);
        	if(Item.func_150899_d(this.clas.secondaries[this.selSecond]) != null && Item.func_150899_d(this.clas.secondaries[this.selSecond]) instanceof ItemGun)
			{
				ItemGun gun = (ItemGun) Item.func_150899_d(this.clas.secondaries[this.selSecond]);
				if(this.itemSec == null || this.itemSec.func_77973_b() != gun)
				{
					this.itemSec = new ItemStack(gun);
					gun.createNBTData(this.itemSec);
					this.itemSec.field_77990_d.func_74768_a("sAmmo", 0);
					this.itemSec.field_77990_d.func_74768_a("ammo", 1);
				}	
				if(this.rg == null || rg.model != gun.model)
				{
					rg = new RenderGun(0.0F, 0.0F, 0.0F, gun.texName, 0.0F);
					rg.createModel(gun);
				}
				if(this.data == null)
					this.data = new Object[]{null,this.soldier};
				// Refreshes the secondary's attachment tag here too, because view 0 never calls
				// updateSAttachments from the draw method.
				if(this.itemSec != null)
					this.updateSAttachments();
				RenderItem.field_82407_g = true;
				rg.renderItem(IItemRenderer.ItemRenderType.ENTITY, this.itemSec, this.data);
				RenderItem.field_82407_g = false;
			}
        	GL11.glPopMatrix();
        }
        if(this.selMelee != -1)
        {
        	GL11.glPushMatrix();
        	if(Item.func_150899_d(this.clas.melee[this.selMelee]) != null && Item.func_150899_d(this.clas.melee[this.selMelee]) instanceof ItemMelee)
			{
				ItemMelee melee = (ItemMelee) Item.func_150899_d(this.clas.melee[this.selMelee]);
				// WWII.etool and WWII.getool get only a small offset; other melee weapons are
				// shifted up and flipped 180 degrees about x.
				if(melee == WWII.etool || melee == WWII.getool)
				{
					GL11.glTranslatef(0.25F, -0.25F, 0.0F);
				}
				else
				{
					GL11.glTranslatef(0.18F, 1.4F, 0.29F);
					GL11.glRotatef(180F, 1F, 0F, 0F);
				}
				if(this.itemMelee == null || this.itemMelee.func_77973_b() != melee)
					this.itemMelee = new ItemStack(melee);
				if(this.rm == null || rm.model != melee.model)
				{
					rm = new RenderWeapon(melee.texName, 0.0F, 0.0F, 0.0F);
					rm.createModel(melee);
				}
				if(this.data == null)
					this.data = new Object[]{null,this.soldier};
				RenderItem.field_82407_g = true;
				rm.renderItem(IItemRenderer.ItemRenderType.ENTITY, this.itemMelee, this.data);
				RenderItem.field_82407_g = false;
			}
        	GL11.glPopMatrix();
        }
        // leng counts grenades drawn so far across all types and shifts each one left by 1/9, so
        // the third sits at 0.05 - 2/9 ≈ -0.17. Shrapnel grenades sit at height 0.8 and others at
        // 0.6.
        float leng = 0;
        for(int x = 0; x < 4; x++)
        {
            if(this.grAm[x] != 0)
            {
            	for(int i = 0; i < this.grAm[x]; i++)
            	{
            		GL11.glPushMatrix();
            		if(Item.func_150899_d(this.clas.grenades[x]) != null && Item.func_150899_d(this.clas.grenades[x]) instanceof ItemGrenade)
            		{
            			ItemGrenade gre = (ItemGrenade)Item.func_150899_d(this.clas.grenades[x]);
            			GL11.glTranslatef(0.05F - leng / 9F, gre.shrapnel ? 0.8F : 0.6F, 0.13F);
            			if(this.gren[x] == null || this.gren[x].func_77973_b() != gre)
							this.gren[x] = new ItemStack(gre);
			    		if(this.reg[x] == null || this.reg[x].model != gre.model)
			    		{
			    			reg[x] = new RenderGrenadeItem(gre.tex);
							reg[x].createModel(gre);
			    		}
			    		if(this.data == null)
							this.data = new Object[]{null,this.soldier};
			    		RenderItem.field_82407_g = true;
						reg[x].renderItem(IItemRenderer.ItemRenderType.ENTITY, this.gren[x], this.data);
						RenderItem.field_82407_g = false;
            		}
            		GL11.glPopMatrix();
            		leng++;
            	}
            }
        }
        // The soldier itself is rendered last, at the origin of the transformed frame, after its
        // attached items.
        RenderManager.field_78727_a.func_147940_a(entity, 0.0D, 0.0D, 0.0D, 0F, 1F);
        entity.field_70761_aq = savedYaw;
        GL11.glPopMatrix();
        RenderHelper.func_74518_a();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
    }
	
	/**
	 * Stack and renderer caches per grenade entry, sized 4 to match grAm and rebuilt only when the
	 * item or its model changes.
	 */
	RenderGrenadeItem[] reg = new RenderGrenadeItem[4];
	ItemStack[] gren = new ItemStack[4];

}
