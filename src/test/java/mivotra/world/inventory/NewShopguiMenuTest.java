package mivotra.world.inventory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import standin.Game;

class NewShopguiMenuTest {
	/** The info book's shop button opens the shop on both sides; its slots show page 0's goods and give none away. */
	@Test
	void shopSlotsShowThePageAndCannotBeTaken() {
		Game game = Game.start();
		game.give("mivotra:infobook", 1);
		game.hold("mivotra:infobook");
		game.use();
		assertTrue(Minecraft.m_91087_().click("imagebutton_newshopp"));
		game.tick(2);
		assertTrue(game.player().f_36096_ instanceof NewShopguiMenu);
		NewShopguiMenu client = (NewShopguiMenu) game.client().f_36096_;
		assertEquals("mivotra:anahtar", ForgeRegistries.ITEMS.getKey(client.get().get(0).m_7993_().m_41720_()).toString());
		assertEquals("mivotra:electronizeddiamond", ForgeRegistries.ITEMS.getKey(client.get().get(1).m_7993_().m_41720_()).toString());
		game.take(0);
		assertFalse(game.player().m_150109_().m_36063_(game.player().f_36096_.m_38853_(0).m_7993_()));
		assertFalse(game.player().f_36096_.m_38853_(0).m_7993_().m_41619_());
	}
}
