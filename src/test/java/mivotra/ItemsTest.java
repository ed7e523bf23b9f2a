/*
 * Uses mod items through a `Game` object and checks the player variables, inventory counts,
 * effects and item damage they change. The tests cover selling jewelry gold and the advancement it
 * earns, random tickets, the XP book and its job coin, the mjostry potion, the hunter potion and
 * kill pay, building permits, and the solar battery charging in the inventory. Each test calls
 * `Game.start()` for a fresh game. `give` and `hold` put stacks in the player's hand before
 * `use()` acts on them.
 */
package mivotra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import mivotra.init.MivotraModItems;
import mivotra.init.MivotraModMobEffects;
import mivotra.network.MivotraModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

import standin.Game;

class ItemsTest {
	static MivotraModVariables.PlayerVariables vars(ServerPlayer p) {
		return p.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static int count(ServerPlayer p, Item item) {
		return p.m_150109_().m_36022_(s -> s.m_41720_() == item, 0, p.f_36095_.m_39730_());
	}

	@Test
	void sellingJewelryGoldPaysThePriceCountsAndGrantsTheAdvancement() {
		Game game = Game.start();
		// One tick runs before the gold price is read from the map variables.
		game.tick();
		ServerPlayer p = game.player();
		// Starting at 9 means this one sale brings the counter to 10, which precedes the
		// advancement check.
		vars(p).goldsellcounter = 9;
		game.give("mivotra:jewelry_gold", 2);
		// Only one of the two gold items is sold per use, and the player is paid exactly the
		// current gold price.
		game.use();
		assertEquals(MivotraModVariables.MapVariables.get(game.overworld()).altinfiyat, vars(p).Money);
		assertEquals(10, vars(p).goldsellcounter);
		assertEquals(1, count(p, MivotraModItems.JEWELRY_GOLD.get()));
		// After dying and relogging, the player object is fetched again, and the advancement must
		// still be marked as done.
		game.die();
		game.relog();
		p = game.player();
		assertTrue(p.m_8960_().m_135996_(p.f_8924_.m_129889_().m_136041_(new ResourceLocation("mivotra:beginnergoldexchanger"))).m_8193_());
	}

	@Test
	void eachRandomTicketIsUsedUpForItsLoot() {
		Game game = Game.start();
		ServerPlayer p = game.player();
		for (String ticket : new String[] { "mivotra:basicrandomticket", "mivotra:middle_random_ticket", "mivotra:extreme_randomticket" }) {
			// Called with -1 before each ticket, so the non-empty check afterwards sees only that
			// ticket's loot.
			p.m_150109_().m_36022_(s -> true, -1, p.f_36095_.m_39730_());
			game.hold(ticket);
			game.use();
			assertEquals(0, count(p, Game.item(ticket)));
			assertTrue(p.m_150109_().f_35974_.stream().anyMatch(s -> !s.m_41619_()), ticket);
		}
	}

	@Test
	void theXpBookRaisesMjostryPowerAndItsJobCoinIsRedeemed() {
		Game game = Game.start();
		ServerPlayer p = game.player();
		game.hold("mivotra:xpbook");
		game.use();
		assertTrue(vars(p).mjostry_Power >= 300);
		assertEquals(10, p.f_36078_);
		// Using the book leaves a job coin in the main hand. Using that coin then raises the
		// `jobcoin` variable by 1 and removes the coin.
		assertEquals(MivotraModItems.JOBCOIN.get(), p.m_21205_().m_41720_());
		game.use();
		assertEquals(1, vars(p).jobcoin);
		assertEquals(0, count(p, MivotraModItems.JOBCOIN.get()));
	}

	@Test
	void aMjostryPotionIsUsedUpOncePerDrink() {
		Game game = Game.start();
		ServerPlayer p = game.player();
		game.give("mivotra:mjostry_potion", 2);
		game.use();
		// Of the two potions one is drunk, which leaves one potion and one glass bottle.
		assertEquals(1, count(p, MivotraModItems.MJOSTRY_POTION.get()));
		assertEquals(1, count(p, Game.item("minecraft:glass_bottle")));
		assertTrue(vars(p).mjostry_Power >= 1000);
	}

	@Test
	void aHunterWhoDrankHisPotionEarnsByKilling() {
		Game game = Game.start();
		ServerPlayer p = game.player();
		vars(p).avci = true;
		game.give("mivotra:potionof_hunter", 1);
		game.use();
		assertEquals(3600, p.m_21124_(MivotraModMobEffects.EFFECTJOB.get()).m_19557_());
		// Up to 40 zombies, stopping at the first pay. A single kill then gives exactly 4 money
		// and 4 hunter points.
		for (int i = 0; i < 40 && vars(p).Money == 0; i++)
			game.kill("zombie");
		assertEquals(4, vars(p).Money);
		assertEquals(4, vars(p).avcipuan);
	}

	@Test
	void buildingPermitsAreAddedAndTheItemUsedUp() {
		Game game = Game.start();
		ServerPlayer p = game.player();
		game.give("mivotra:insaathakki_10", 1);
		game.use();
		assertEquals(10, vars(p).insaathakki);
		assertEquals(0, count(p, MivotraModItems.INSAATHAKKI_10.get()));
	}

	@Test
	void theSolarBatteryChargesInDaylight() {
		Game game = Game.start();
		ServerPlayer p = game.player();
		game.give("mivotra:mobilesollarbattery", 2);
		ItemStack battery = p.m_21205_();
		ItemStack carried = p.m_150109_().m_8020_(1);
		// Both batteries start at damage 100, one in the hand and one in inventory slot 1. After
		// 10 ticks each is at 90, one point per tick wherever it is carried.
		battery.m_41721_(100);
		carried.m_41721_(100);
		game.tick(10);
		assertEquals(90, battery.m_41773_());
		assertEquals(90, carried.m_41773_());
	}
}
