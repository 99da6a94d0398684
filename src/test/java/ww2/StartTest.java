/*
 * Smoke test that the started mod registered its items under the ww2 id with their names and ids,
 * put the BAR in ClientProxy.weapons, carries out a give message on the server player only, and
 * opens and draws GUI 17 as GuiChooseSide.
 */
package ww2;

import static org.junit.Assert.*;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.Test;

import ww2.gui.GuiChooseSide;
import ww2.packet.PacketMisc;

public class StartTest extends ModTest
{
	@Test
	public void theModStartsWithItsItemsChannelAndScreens()
	{
		Item thompson = GameRegistry.findItem("ww2", "thompson");
		assertSame(WWII.thompson, thompson);
		assertEquals("Thompson", new ItemStack(thompson).func_82833_r());
		assertEquals("Bandage", WWII.cure.func_77653_i(null));
		assertSame(WWII.kBullet, Item.func_150899_d(Item.func_150891_b(WWII.kBullet)));
		assertTrue(ClientProxy.weapons.contains(WWII.bar));

		WWII.ww2Channel.sendToServer(new PacketMisc(4, client(), Item.func_150891_b(WWII.kBullet), 0));
		assertTrue(server().field_71071_by.func_146028_b(WWII.kBullet));
		// The client player's inventory is separate, so it stays without the bullet.
		assertFalse(client().field_71071_by.func_146028_b(WWII.kBullet));

		client().openGui(WWII.instance, 17, client().field_70170_p, 0, 0, 0);
		assertTrue(mc.field_71462_r instanceof GuiChooseSide);
		draw();
	}
}
