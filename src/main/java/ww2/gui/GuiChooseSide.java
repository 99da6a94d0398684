/*
 * Side-choice screen with two buttons over a background image: id 1 covers the left area and id 2
 * the right. A click stores the button id as the player's side, sends the player data to the
 * server and closes the screen. If the side was 0 before and the game type is Assault, Engagement
 * or Escort, it then opens GUI 12 with 9 as the first coordinate argument.
 */
package ww2.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.util.ResourceLocation;

import ww2.WW2Player;
import ww2.WWII;
import ww2.handlers.WWIIDataHandler;
import ww2.packet.PacketWW2Player;

@SideOnly(Side.CLIENT)
public class GuiChooseSide extends GuiScreen
{
    private static final ResourceLocation texturepath = new ResourceLocation("ww2:textures/gui/chooseside.png");

    private GuiButton axis;
    private GuiButton allies;

    @Override
    public boolean func_73868_f()
    {
        return false;
    }

    private int spawnAmount = 1;
    private int size = 1;

    private RenderItem itemRender;

    @Override
    public void func_73866_w_()
    {
        super.func_73866_w_();
        int w = (this.field_146294_l - 240) / 2;
        int h = (this.field_146295_m - 100) / 2;

        // Ids are written straight into the side field; in GuiClassSelection's sideName, 1 is
        // Allies and 2 is Axis.
        this.allies = new GuiInvisButton(1, w, h, 100, 130, "");
        this.axis = new GuiInvisButton(2, w + 120, h, 120, 130, "");

        this.field_146292_n.clear();
        this.field_146292_n.add(this.allies);
        this.field_146292_n.add(this.axis);
    }

    protected int paneWidth = 256;
    protected int paneHeight = 202;

    @Override
    public void func_73876_c()
    {
        super.func_73876_c();
    }

    @Override
    protected void func_146284_a(GuiButton button)
    {
        if (button.field_146124_l)
        {
        	WW2Player wwp = WW2Player.get(field_146297_k.field_71439_g);
        	// Read before the overwrite so that the first-choice case (side 0) can still be
        	// detected afterwards.
        	int prevSide = wwp.side;
        	wwp.side = button.field_146127_k;
        	WWII.ww2Channel.sendToServer(new PacketWW2Player(field_146297_k.field_71439_g, true));
        	field_146297_k.field_71439_g.func_71053_j();
        	if(prevSide == 0 && (WWIIDataHandler.gameType.equalsIgnoreCase("Assault") || WWIIDataHandler.gameType.equalsIgnoreCase("Engagement") || WWIIDataHandler.gameType.equalsIgnoreCase("Escort")))
        	{
        		field_146297_k.field_71439_g.openGui(WWII.instance, 12, field_146297_k.field_71439_g.field_70170_p, 9, 0, 0);
        	}
        }

    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        super.func_73863_a(mouseX, mouseY, partialTicks);

        int guiXCentre = this.field_146294_l / 2;
        int guiYCentre = this.field_146295_m / 2;
        this.field_146297_k.field_71446_o.func_110577_a(texturepath);
        // Drawn after super, on top of whatever super drew.
        this.func_73729_b(guiXCentre - 120, guiYCentre - 69, 0, 0, 250, 150);
    }
}
