/*
 * Client-side crafting screen where the player picks a country (button ids 1000+), a category tab
 * (3000+) and a recipe from a paged column of seven item buttons (2000 plus the recipe's index),
 * then presses Craft to send a PacketMisc to the server. addButtons rebuilds the whole button list
 * from Recipes.getRecipes(country), filtered by selTab and windowed by page, and resets selItem to
 * the first recipe on that page. func_146284_a handles clicks by changing country, selTab, page or
 * selItem and then calling addButtons again. func_73863_a draws the background and the selected
 * recipe's requirements, and the inner GuiItemButton draws each item icon, marking the selected
 * one.
 */
package ww2.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import ww2.WWII;
import ww2.items.AmmoType;
import ww2.items.ItemAmmo;
import ww2.items.ItemAttachment;
import ww2.items.ItemGun;
import ww2.items.ItemMelee;
import ww2.packet.PacketMisc;
import ww2.recipes.Recipe;
import ww2.recipes.Recipes;

@SideOnly(Side.CLIENT)
public class GuiCraftStation extends GuiScreen
{

	/**
	 * Returning false keeps the game running while this screen is open, since this override
	 * answers whether the screen pauses the game.
	 */
	public boolean func_73868_f()
	{
		return false;
	}

	/**
	 * Panel size used to centre the layout; guiX and guiY hold the resulting top-left corner once
	 * func_73866_w_ has run.
	 */
	private int xSize = 176;
	private int ySize = 166;
	private int guiX;
	private int guiY;
	private GuiButton buy;
	private GuiButton left;
	private GuiButton right;
	private GuiButton up;
	private GuiButton down;
	private GuiButton doneButton;
	/**
	 * Index passed to Recipes.getRecipes and sent with the craft packet; the three country buttons
	 * set it to 0, 1 or 2.
	 */
	private int country;
	private GuiButton us;
	private GuiButton ge;
	private GuiButton uk;
	/**
	 * Zero-based page of the filtered list; page p shows filtered entries 7p through 7p+6.
	 */
	private int page = 0;

	private float lastMouseX;
	private float lastMouseY;

	private RenderItem itemRender = new RenderItem();

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		// Centres the panel, e.g. a screen width of 480 gives (480 - 176) / 2 = 152.
		guiLeft = (field_146294_l - xSize) / 2;
		guiTop = (field_146295_m - ySize) / 2;
		guiX = (field_146294_l - xSize) / 2;
		guiY = (field_146295_m - ySize) / 2;
		// Buttons are only created here; addButtons puts them into the list. Widths come out as
		// 176 - 100 = 76 for Craft and Exit and 176 - 160 = 16 for the arrows.
		buy = new GuiButton(0, guiX + 80, guiY + 143, xSize - 100, 20, "Craft");
		left = new GuiButton(1, guiX + 30, guiY + 85, xSize - 160, 20, "<");
		right = new GuiButton(2, guiX + 128, guiY + 85, xSize - 160, 20, ">");
		doneButton = new GuiButton(3, guiX + 49, guiY + 110, xSize - 100, 20, "Exit");
		up = new GuiButton(1, guiX - 5, guiY + 143, xSize - 160, 20, ">");
		down = new GuiButton(2, guiX - 25, guiY + 143, xSize - 160, 20, "<");
		// Ids 1000 to 1002 let the click handler recover the country as id - 1000.
		us = new GuiInvisButton(1000, guiX + 21, guiY + 19, 28, 28, "U.S.");
		ge = new GuiInvisButton(1001, guiX + 51, guiY + 19, 28, 28, "G.E.");
		uk = new GuiInvisButton(1002, guiX + 81, guiY + 19, 28, 28, "U.K.");
		addButtons();
	}

	/**
	 * Clears and refills the button list, so it must run after func_73866_w_ has created the fixed
	 * buttons. It adds the country buttons, Craft, the page arrows, up to seven recipe buttons and
	 * the five tab buttons, and it updates selItem and whether Craft is enabled.
	 */
	public void addButtons()
	{
		field_146292_n.clear();

		field_146292_n.add(us);
		field_146292_n.add(ge);
		field_146292_n.add(uk);

		field_146292_n.add(buy);
		// Craft starts disabled and is only re-enabled below when a recipe is selected and the
		// player can craft it.
		buy.field_146124_l = false;

		field_146292_n.add(up);
		field_146292_n.add(down);

		ArrayList<Recipe> recipes = Recipes.getRecipes(country);

		// stacks and pos stay parallel: pos holds each entry's index in the full recipe list, so a
		// button id of 2000 + pos maps back to the right recipe. For example, if only recipes 0
		// and 3 are guns, tab 0 gives pos = [0, 3].
		ArrayList<ItemStack> stacks = new ArrayList();
		ArrayList<Integer> pos = new ArrayList();
		for (int i = 0; i < recipes.size(); i++)
		{
			// Tabs split recipes by crafted item: 0 guns, 1 ammo of type mag or sclip, 2 ammo of
			// type bullet, 3 attachments or melee items, 4 everything the other tabs leave out.
			if (selTab == 0)
			{
				if (recipes.get(i).getCrafted().func_77973_b() instanceof ItemGun)
				{
					stacks.add(recipes.get(i).getCrafted());
					pos.add(i);
				}
			}
			else if (selTab == 1)
			{
				if (recipes.get(i).getCrafted().func_77973_b() instanceof ItemAmmo)
				{
					ItemAmmo ammo = (ItemAmmo) recipes.get(i).getCrafted().func_77973_b();
					if (ammo.type == AmmoType.mag || ammo.type == AmmoType.sclip)
					{
						stacks.add(recipes.get(i).getCrafted());
						pos.add(i);
					}
				}
			}
			else if (selTab == 2)
			{
				if (recipes.get(i).getCrafted().func_77973_b() instanceof ItemAmmo)
				{
					ItemAmmo ammo = (ItemAmmo) recipes.get(i).getCrafted().func_77973_b();
					if (ammo.type == AmmoType.bullet)
					{
						stacks.add(recipes.get(i).getCrafted());
						pos.add(i);
					}
				}
			}
			else if (selTab == 3)
			{
				if (recipes.get(i).getCrafted().func_77973_b() instanceof ItemAttachment
						|| recipes.get(i).getCrafted().func_77973_b() instanceof ItemMelee)
				{
					stacks.add(recipes.get(i).getCrafted());
					pos.add(i);
				}
			}
			else if (selTab == 4)
			{
				if (!(recipes.get(i).getCrafted().func_77973_b() instanceof ItemGun)
						&& !(recipes.get(i).getCrafted().func_77973_b() instanceof ItemAmmo)
						&& !(recipes.get(i).getCrafted().func_77973_b() instanceof ItemAttachment)
						&& !(recipes.get(i).getCrafted().func_77973_b() instanceof ItemMelee))
				{
					stacks.add(recipes.get(i).getCrafted());
					pos.add(i);
				}
			}
		}

		// times is the row slot, 1 to 7, giving y = guiY + 18 * times. It advances even past the
		// end of the list, so each row keeps a fixed position.
		int times = 1;
		boolean set = false;
		if (selTab == 0)
		{
			// Walks the seven entries of the current page, e.g. page 1 covers filtered indices 7
			// to 13.
			for (int i = page * 7; i < (page + 1) * 7; i++)
			{
				// The first slot of the page becomes the selected recipe. If the page has no
				// entries, nothing is selected (-1), as the old index may be past this country's list.
				if (!set)
				{
					if (i < pos.size())
						selItem = pos.get(i);
					else
						selItem = -1;
					set = true;
				}
				if (i < stacks.size())
				{
					// Button id is 2000 plus the full-list index, so pos 3 gives id 2003.
					field_146292_n.add(new GuiItemButton(2000 + pos.get(i), guiX - 19, guiY + (times * 18), 20, 20, "",
							stacks.get(i)));
				}
				times++;
			}
		}
		else
		{
			for (int i = page * 7; i < (page + 1) * 7; i++)
			{
				if (!set)
				{
					if (i < pos.size())
						selItem = pos.get(i);
					else
						selItem = -1;
					set = true;
				}
				if (i < stacks.size())
				{
					GuiItemButton but = new GuiItemButton(2000 + pos.get(i), guiX - 19, guiY + (times * 18), 20, 20, "",
							stacks.get(i));
					// Icons on tabs other than guns are drawn at the smaller scale in renderItem.
					but.scaleLarge = false;
					field_146292_n.add(but);
				}
				times++;
			}
		}
		
		// The selItem >= 0 check keeps an empty page from looking up index -1.
		if(selItem >= 0 && recipes.get(selItem).canCraft(field_146297_k.field_71439_g))
		{
			buy.field_146124_l = true;
		}

		// Tab buttons 3000 to 3004 select selTab 0 to 4, each showing a sample item, and are drawn
		// with a button background.
		field_146292_n.add(new GuiItemButton(3000, guiX + 200, guiY + 24, 32, 23, "", new ItemStack(WWII.thompson), true));
		field_146292_n.add(new GuiItemButton(3001, guiX + 200, guiY + 48, 32, 23, "", new ItemStack(WWII.barMag), true));
		field_146292_n.add(new GuiItemButton(3002, guiX + 200, guiY + 72, 32, 23, "", new ItemStack(WWII.kBullet), true));
		field_146292_n.add(new GuiItemButton(3003, guiX + 200, guiY + 96, 32, 23, "", new ItemStack(WWII.zf4scope), true));
		field_146292_n.add(new GuiItemButton(3004, guiX + 200, guiY + 120, 32, 23, "", new ItemStack(WWII.cure), true));
	}

	private int stackSize = 1;

	/**
	 * Repeats the tab filter from addButtons only to count the filtered entries, which the page
	 * arrows need to find the last page.
	 */
	protected void func_146284_a(GuiButton guibutton)
	{
		ArrayList<Recipe> recipes = Recipes.getRecipes(country);

		ArrayList<ItemStack> stacks = new ArrayList();
		for (int i = 0; i < recipes.size(); i++)
		{
			if (selTab == 0)
			{
				if (recipes.get(i).getCrafted().func_77973_b() instanceof ItemGun)
				{
					stacks.add(recipes.get(i).getCrafted());
				}
			}
			else if (selTab == 1)
			{
				if (recipes.get(i).getCrafted().func_77973_b() instanceof ItemAmmo)
				{
					ItemAmmo ammo = (ItemAmmo) recipes.get(i).getCrafted().func_77973_b();
					if (ammo.type == AmmoType.mag || ammo.type == AmmoType.sclip)
					{
						stacks.add(recipes.get(i).getCrafted());
					}
				}
			}
			else if (selTab == 2)
			{
				if (recipes.get(i).getCrafted().func_77973_b() instanceof ItemAmmo)
				{
					ItemAmmo ammo = (ItemAmmo) recipes.get(i).getCrafted().func_77973_b();
					if (ammo.type == AmmoType.bullet)
					{
						stacks.add(recipes.get(i).getCrafted());
					}
				}
			}
			else if (selTab == 3)
			{
				if (recipes.get(i).getCrafted().func_77973_b() instanceof ItemAttachment
						|| recipes.get(i).getCrafted().func_77973_b() instanceof ItemMelee)
				{
					stacks.add(recipes.get(i).getCrafted());
				}
			}
			else if (selTab == 4)
			{
				if (!(recipes.get(i).getCrafted().func_77973_b() instanceof ItemGun)
						&& !(recipes.get(i).getCrafted().func_77973_b() instanceof ItemAmmo)
						&& !(recipes.get(i).getCrafted().func_77973_b() instanceof ItemAttachment)
						&& !(recipes.get(i).getCrafted().func_77973_b() instanceof ItemMelee))
				{
					stacks.add(recipes.get(i).getCrafted());
				}
			}
		}

		// Ids: 3000+ select a tab, 2000+ select a recipe, 1000+ select a country
		if (guibutton.field_146124_l)
		{
			// Ranges are tested from the highest base down, so each id lands in exactly one
			// branch; disabled buttons are ignored.
			if (guibutton.field_146127_k >= 3000)
			{
				int id = guibutton.field_146127_k - 3000;

				selTab = id;
				page = 0;

				addButtons();
			}
			else if (guibutton.field_146127_k >= 2000)
			{
				// The id is a full-list index, so it can be used with recipes directly; Craft is
				// enabled only if this recipe can be crafted now.
				int id = guibutton.field_146127_k - 2000;
				selItem = id;
				buy.field_146124_l = false;

				if (recipes.get(id).canCraft(this.field_146297_k.field_71439_g))
				{
					buy.field_146124_l = true;
				}
			}
			else if (guibutton.field_146127_k >= 1000)
			{
				int id = guibutton.field_146127_k - 1000;

				// Changing country or tab returns to page 0 before rebuilding, since the old page
				// may not exist in the new list.
				country = id;
				page = 0;

				addButtons();
			}
			else if (guibutton.field_146127_k == 1)
			{
				// The last page index is (n - 1) / 7, e.g. 15 entries give page 2, and going
				// forward from it wraps to 0. With no entries, (0 - 1) / 7 is 0 in Java, so page
				// stays 0.
				if (page >= (stacks.size() - 1) / 7)
				{
					page = 0;
				}
				else
				{
					page++;
				}
				addButtons();
			}
			else if (guibutton.field_146127_k == 2)
			{
				// Going back from page 0 wraps to the last page with the same formula.
				if (page <= 0)
				{
					page = (stacks.size() - 1) / 7;
				}
				else
				{
					page--;
				}
				addButtons();
			}
			else if (guibutton.field_146127_k == 0)
			{
				// Craft is only enabled while selItem names a recipe, so the lookup gets a valid
				// index. When the recipe can be crafted, the packet carries type 1, the player,
				// the recipe index and the country.
				if (recipes.get(selItem).canCraft(this.field_146297_k.field_71439_g))
				{
					buy.field_146124_l = true;
					WWII.ww2Channel.sendToServer(new PacketMisc(1, field_146297_k.field_71439_g, selItem, country));
				}
				else
				{
					buy.field_146124_l = false;
					
				}
				
				if(recipes.get(selItem).canCraft(this.field_146297_k.field_71439_g))
				{
					buy.field_146124_l = true;
				}
				else
				{
					buy.field_146124_l = false;
					
				}
			}
		}
	}

	/**
	 * Index into the current country's full recipe list, or -1 when the page has no entries.
	 */
	private int selItem;

	/**
	 * Selected tab, 0 to 4, matching the tab button ids minus 3000.
	 */
	private int selTab;

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

		// The requirement layout is placed from a 256 by 202 pane that is also centred, not from
		// xSize and ySize.
		int paneLeft = (this.field_146294_l - paneWidth) / 2;
		int paneTop = (this.field_146295_m - paneHeight) / 2;

		GL11.glPushMatrix();
		GL11.glScalef(1, 1, 1);
		int guiXCentre = this.field_146294_l / 2;
		int guiYCentre = this.field_146295_m / 2;
		field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("ww2:textures/gui/craftstation.png"));
		// Draws a 250 by 150 region of the texture, offset from the screen centre.
		func_73729_b(guiXCentre - 120, guiYCentre - 69, 0, 0, 250, 150);
		GL11.glPopMatrix();

		ArrayList<Recipe> recipes = Recipes.getRecipes(country);

		if (selItem >= 0)
		{

			ItemStack[] reqs = recipes.get(selItem).getRequirements();
			for (int i = 0; i < reqs.length; i++)
			{

				// Requirements go left to right at paneLeft + 35 + 35 * (i + 1), i.e. +70, +105,
				// +140, with each count printed 20 px right and 25 px below its icon.
				this.renderItem(reqs[i], paneLeft + 35 + 35 * (i + 1), paneTop + 80);

				GL11.glPushMatrix();
				// Depth testing is off so the count text is not hidden behind the item just
				// rendered.
				GL11.glDisable(GL11.GL_DEPTH_TEST);
				this.field_146289_q.func_78261_a(EnumChatFormatting.DARK_GRAY + "x" + reqs[i].field_77994_a,
						paneLeft + 35 + 35 * (i + 1) + 20, paneTop + 105, 0xE0E0E0);
				GL11.glPopMatrix();
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

				// The crafted item's name and count are printed at a fixed spot below the
				// requirements.
				this.field_146289_q.func_78261_a(EnumChatFormatting.DARK_GRAY + recipes.get(selItem).getCrafted().func_82833_r()
						+ " x" + recipes.get(selItem).getCrafted().field_77994_a, paneLeft + 70, paneTop + 145, 0xE0E0E0);
			}
		}

		// Buttons are drawn by the superclass after the background so they appear on top; the
		// mouse position is kept after that.
		super.func_73863_a(mouseX, mouseY, partialTicks);
		this.lastMouseX = mouseX;
		this.lastMouseY = mouseY;
	}

	protected int paneWidth = 256;
	protected int paneHeight = 202;

	/**
	 * Shorthand that draws at double size with no selection marker.
	 */
	public void renderItem(ItemStack item, int x, int y)
	{
		this.renderItem(item, x, y, true);
	}

	public void renderItem(ItemStack item, int x, int y, boolean scaleLarge)
	{
		this.renderItem(item, x, y, scaleLarge, false);
	}

	/**
	 * Sets up GUI item lighting, translates to (x, y), then scales. When disableLight is true, a
	 * green "[]" overlay is first drawn at the icon's scale; GuiItemButton passes true for the
	 * selected recipe, so this marks the selection.
	 */
	public void renderItem(ItemStack item, int x, int y, boolean scaleLarge, boolean disableLight)
	{
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		GL11.glEnable(GL11.GL_COLOR_MATERIAL);
		GL11.glEnable(GL11.GL_LIGHTING);
		RenderHelper.func_74520_c();
		GL11.glPushMatrix();
		GL11.glTranslatef(x, y, 0);
		// Large icons are doubled (16 px to 32 px); small ones are shifted by (6, 4.5) and scaled
		// by 1.1.
		if (scaleLarge)
		{
			if (disableLight)
			{
				GL11.glPushMatrix();
				GL11.glTranslatef(-6, -7, 0);
				GL11.glScalef(2, 2, 2);
				this.itemRender.func_94148_a(this.field_146297_k.field_71466_p, this.field_146297_k.func_110434_K(),
						item, 0, 0, EnumChatFormatting.GREEN + "[]");
				GL11.glPopMatrix();
			}
			GL11.glScalef(2, 2, 2);
		}
		else
		{
			if (disableLight)
			{
				GL11.glPushMatrix();
				GL11.glTranslatef(-2.75f, -2.5f, 0);
				GL11.glScalef(1.4f, 1.4f, 1);
				this.itemRender.func_94148_a(this.field_146297_k.field_71466_p, this.field_146297_k.func_110434_K(),
						item, 0, 0, EnumChatFormatting.GREEN + "[]");
				GL11.glPopMatrix();
			}

			GL11.glTranslatef(6, 4.5f, 0);
			GL11.glScalef(1.1f, 1.1f, 1);

		}

		this.itemRender.func_77015_a(this.field_146297_k.field_71466_p, this.field_146297_k.func_110434_K(), item, 0, 0);
		GL11.glPopMatrix();
		// Turns item lighting and normal rescaling back off, switches to the other texture unit to
		// disable texturing there and returns to the default unit, then resets the colour so later
		// GUI drawing is unaffected.
		RenderHelper.func_74518_a();
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
		GL11.glColor4f(1, 1, 1, 1);
	}

	/**
	 * Button that shows an item icon, with the button background drawn only when drawButton is
	 * set; its id encodes whether it picks a recipe or a tab.
	 */
	@SideOnly(Side.CLIENT)
	public class GuiItemButton extends GuiButton
	{

		/** The width of the button in pixels. Defaults to 200. */
		protected int field_146120_f = 200;
		/** The height of this button in pixels. Defaults to 20. */
		protected int field_146121_g = 20;
		/** The x position of this control. */
		public int field_146128_h;
		/** The y position of this control. */
		public int field_146129_i;
		/** The string displayed on this control. */
		public String field_146126_j;
		/** The ID of this button, defined by the constructor */
		public int field_146127_k;
		/** True if this control is enabled, false to disable. */
		public boolean field_146124_l = true;
		/** Whether the button background and label are drawn. */
		public boolean drawButton = false;

		protected boolean field_82253_i;

		/** The item to display on the button */
		public ItemStack item;

		public boolean scaleLarge = true;

		/**
		 * Defaults to a 200 by 20 button.
		 */
		public GuiItemButton(int id, int x, int y, String label, ItemStack item)
		{
			this(id, x, y, 200, 20, label, item);
		}

		public GuiItemButton(int id, int x, int y, int w, int h, String string, ItemStack stack, boolean visible)
		{
			this(id, x, y, w, h, string, stack);
			this.drawButton = visible;
		}

		/**
		 * Copies the constructor values into this class's own fields, which are the ones its hit
		 * test and drawing read.
		 */
		public GuiItemButton(int id, int x, int y, int width, int height, String label, ItemStack item)
		{
			super(id, x, y, width, height, label);
			this.field_146127_k = id;
			this.field_146128_h = x;
			this.field_146129_i = y;
			this.field_146120_f = width;
			this.field_146121_g = height;
			this.field_146126_j = label;
			this.item = item;
		}

		/**
		 * Returns 0 if the button is disabled, 1 if the mouse is NOT hovering
		 * over this button and 2 if it IS hovering over this button.
		 */
		public int func_146114_a(boolean mouseOver)
		{
			// 0 means disabled, 1 normal and 2 hovered. The value picks the texture row 46 + state *
			// 20, so a normal button uses v = 66.
			int state = 1;

			if (!this.field_146124_l)
			{
				state = 0;
			}
			else if (mouseOver)
			{
				state = 2;
			}

			return state;
		}

		/**
		 * Fired when the mouse button is dragged. Equivalent of
		 * MouseListener.mouseDragged(MouseEvent e).
		 */
		protected void func_146119_b(Minecraft mc, int mouseX, int mouseY)
		{
		}

		/**
		 * Fired when the mouse button is released. Equivalent of
		 * MouseListener.mouseReleased(MouseEvent e).
		 */
		public void func_146118_a(int mouseX, int mouseY)
		{

		}

		/**
		 * Returns true if the mouse has been pressed on this control. Equivalent
		 * of MouseListener.mousePressed(MouseEvent e).
		 */
		public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY)
		{
			// Hit test against this class's position and size, also requiring the button to be
			// enabled and visible.
			return this.field_146124_l && this.field_146125_m && mouseX >= this.field_146128_h
					&& mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f
					&& mouseY < this.field_146129_i + this.field_146121_g;
		}

		/**
		 * Whether the mouse cursor is currently over the button.
		 */
		public boolean func_146115_a()
		{
			// Returns the hover flag that func_146112_a computes during each draw.
			return this.field_146123_n;
		}

		public void func_146111_b(int mouseX, int mouseY)
		{
		}

		public void func_146113_a(SoundHandler soundHandler)
		{
			// Plays the standard button click sound at pitch 1.
			soundHandler.func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("gui.button.press"), 1.0F));
		}

		public int func_146117_b()
		{
			return this.field_146120_f;
		}

		public int func_154310_c()
		{
			return this.field_146121_g;
		}

		/**
		 * Draws this button to the screen.
		 */
		public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
		{
			if (drawButton)
			{
				GL11.glPushMatrix();
				// Maps local point p to x - 4.5 + 1.5p on screen: translate to the button, shift
				// by (-9, -6), scale by 1.5, then shift (3, 3) in scaled units.
				GL11.glTranslatef(field_146128_h, field_146129_i, 0);
				GL11.glTranslatef(-9, -6, 0);
				GL11.glScalef(1.5f, 1.5f, 1);
				GL11.glTranslatef(3, 3, 0);
				FontRenderer fontrenderer = mc.field_71466_p;
				mc.func_110434_K().func_110577_a(field_146122_a);
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				// Hover uses the box from x - 9, y - 6 with the unscaled width and height, e.g. a
				// 32 by 23 tab button covers x - 9 to x + 23.
				this.field_146123_n = mouseX >= this.field_146128_h - 9 && mouseY >= this.field_146129_i - 6
						&& mouseX < this.field_146128_h - 9 + this.field_146120_f
						&& mouseY < this.field_146129_i - 6 + this.field_146121_g;
				int state = this.func_146114_a(this.field_146123_n);
				GL11.glEnable(GL11.GL_BLEND);
				// Standard alpha blending.
				OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				// Draws the left 10 px and the rightmost 10 px of the button texture row chosen by
				// state, making a 20 px wide background, 30 px after the 1.5 scale.
				this.func_73729_b(0, 0, 0, 46 + state * 20, 10, 20);
				this.func_73729_b(10, 0, 190, 46 + state * 20, 10, 20);
				this.func_146119_b(mc, mouseX, mouseY);
				int colour = 0xE0E0E0;

				// A custom packedFGColour takes priority; otherwise disabled and hovered buttons
				// get their own fixed colours.
				if (packedFGColour != 0)
				{
					colour = packedFGColour;
				}
				else if (!this.field_146124_l)
				{
					colour = 10526880;
				}
				else if (this.field_146123_n)
				{
					colour = 16777120;
				}

				this.func_73732_a(fontrenderer, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + (this.field_146121_g - 8) / 2, colour);
				GL11.glPopMatrix();
			}
			// The icon is drawn whether or not the background is, at (x - 7, y - 8); a recipe
			// button whose id minus 2000 equals selItem gets the selection marker.
			GuiCraftStation.this.renderItem(this.item, field_146128_h - 7, field_146129_i - 8, scaleLarge, field_146127_k
					- 2000 == selItem);

			GL11.glDisable(GL11.GL_LIGHTING);
		}
	}

	private static final ResourceLocation RES_ITEM_GLINT = new ResourceLocation("textures/misc/enchanted_item_glint.png");
	/**
	 * Set to the centred panel corner in func_73866_w_.
	 */
	protected int guiLeft;
	protected int guiTop;
}
