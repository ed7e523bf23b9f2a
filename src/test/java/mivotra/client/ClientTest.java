/*
 * Checks client-side effects through Game. It covers the HUD's text and images after clicks in the
 * info book, MinerParticle spawns for a miner under the job potion, and a wallet button whose
 * click changes server-side Money and inventory. Each test starts a fresh Game and reads either
 * the HUD or screen text Game reports, the client's particle list, or the player's capability and
 * inventory.
 */
package mivotra.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import mivotra.client.particle.MinerParticle;
import mivotra.network.MivotraModVariables;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;

import standin.Game;

class ClientTest {
	/** Shown from the profile page, the HUD draws name, job line, progress, money and the chosen background, and follows a background change. */
	@Test
	void hudShowsProfileAndFollowsIt() {
		Game game = Game.start();
		game.give("mivotra:infobook", 1);
		game.hold("mivotra:infobook");
		game.use();
		// Before the two clicks below, the HUD draws nothing; after them it shows the profile.
		assertTrue(game.hud().contains("nothing drawn"));
		game.click("imagebutton_newprofilebutton185");
		game.click("imagebutton_profilebut");
		String hud = game.hud();
		assertTrue(hud.contains("text \"Dev\" at 22,7"));
		// The "0" at 113,25 is the fresh profile's value drawn on the HUD.
		assertTrue(hud.contains("text \"0\" at 113,25"));
		assertTrue(hud.contains("playerscrren.png at 2,1"));
		game.click("imagebutton_profilechange");
		hud = game.hud();
		// After the change click the HUD draws the new background in place of playerscrren.png,
		// which must be gone entirely.
		assertTrue(hud.contains("republicdayonturkey.png"));
		assertFalse(hud.contains("playerscrren.png"));
	}

	/** A miner under the job potion's effect gets the miner particle on the client every tick. */
	@Test
	void jobEffectShowsJobParticle() {
		Game game = Game.start();
		game.command("/job enter miner");
		game.give("mivotra:potionof_miner", 1);
		game.hold("mivotra:potionof_miner");
		game.use();
		// The list is cleared after the potion is used, so the count covers only the two ticks,
		// one MinerParticle each.
		Minecraft.m_91087_().f_91061_.spawned.clear();
		game.tick(2);
		assertEquals(2, Minecraft.m_91087_().f_91061_.spawned.stream().filter(p -> p instanceof MinerParticle).count());
	}

	/** A wallet click reaches the server: a money_5 note for 5 of the 135 the gold brought. */
	@Test
	void walletClickRunsOnServer() {
		Game game = Game.start();
		// One tick first, so selling the gold brings in 135, the value the start test sees after
		// one tick.
		game.tick();
		game.give("mivotra:jewelry_gold", 1);
		game.hold("mivotra:jewelry_gold");
		game.use();
		game.give("mivotra:basic_wallet", 1);
		game.hold("mivotra:basic_wallet");
		game.use();
		assertTrue(game.click("button_money"));
		// The 135 from the gold less the 5 paid out as a note leaves 130.
		assertEquals(130, game.player().getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).Money);
		assertEquals(1, game.player().m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == Game.item("mivotra:money_5")).mapToInt(s -> s.m_41613_()).sum());
	}
}
