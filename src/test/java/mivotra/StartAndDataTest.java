/*
 * Starts the mod through Game and checks two things. First, startup registers items and blocks and
 * subscribes TicklerProcedure on the Forge bus, and ticks move altinfiyat off 135 once the
 * EXCHANGERATEUPDATE rule is 10, with the client level showing the same value. Second, a player's
 * Money and jobguikutupage and the overworld's altinfiyat hold through death, relog and a save and
 * reload of world data, and Money also reaches the client.
 */
package mivotra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import mivotra.init.MivotraModGameRules;
import mivotra.network.MivotraModVariables;
import mivotra.procedures.TicklerProcedure;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.common.Mod;
import org.junit.jupiter.api.Test;

import standin.Game;

class StartAndDataTest {
	/**
	 * Reads the player's variables capability, giving null when the player has none.
	 */
	static MivotraModVariables.PlayerVariables vars(Player p) {
		return p.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void theModStartsAndItsTickMovesTheGoldPrice() {
		Game game = Game.start();
		assertTrue(Game.registryCounts.get("item") > 0 && Game.registryCounts.get("block") > 0);
		assertTrue(Game.subscribers.get(Mod.EventBusSubscriber.Bus.FORGE).contains(TicklerProcedure.class));
		game.tick();
		MivotraModVariables.MapVariables data = MivotraModVariables.MapVariables.get(game.overworld());
		// One tick under the default rules leaves altinfiyat at 135; the loop below ticks at most
		// 400 times and stops as soon as it differs.
		assertEquals(135, data.altinfiyat);
		// With the rule at 10, altinfiyat must change within those 400 ticks or the next assertion
		// fails.
		game.server.rules.m_46170_(MivotraModGameRules.EXCHANGERATEUPDATE).set("10");
		for (int i = 0; i < 400 && data.altinfiyat == 135; i++)
			game.tick();
		assertNotEquals(135, data.altinfiyat);
		// The client level's copy must equal the server's new value, so the change has to have
		// been sent to the client.
		assertEquals(data.altinfiyat, MivotraModVariables.MapVariables.get(game.clientLevel).altinfiyat);
	}

	@Test
	void variablesSurviveDeathRelogAndSaveAndReachTheClient() {
		Game game = Game.start();
		vars(game.player()).Money = 42;
		// Money is synced before dying, so the client copy checked at the end must carry 42
		// through death, relog and reload.
		vars(game.player()).syncPlayerVariables(game.player());
		MivotraModVariables.MapVariables.get(game.overworld()).altinfiyat = 99;
		game.die();
		game.relog();
		game.saveAndReloadWorldData();
		game.flush();
		assertEquals(42, vars(game.player()).Money);
		assertEquals(42, vars(game.client()).Money);
		// The test never sets jobguikutupage, yet it must read 1 after all those steps.
		assertEquals(1, vars(game.player()).jobguikutupage);
		assertEquals(99, MivotraModVariables.MapVariables.get(game.overworld()).altinfiyat);
	}
}
