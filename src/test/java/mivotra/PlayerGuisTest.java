/*
 * Opens the player-held books and drives their screens by clicking named buttons, then checks
 * player variables on the server and the client, inventory counts and the text of the current
 * screen. `book` opens the info book and optionally one tab. The tests walk the tab cycle, the job
 * boxes, the gift, the shop pages, coin transfer and withdrawal, the profile switch, vote
 * counting, and the operator's admin book. Each test calls `Game.start()` for a fresh game.
 */
package mivotra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import mivotra.init.MivotraModGameRules;
import mivotra.init.MivotraModItems;
import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

import standin.Game;

class PlayerGuisTest {
	static MivotraModVariables.PlayerVariables vars(Player p) {
		return p.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static int count(Player p, Item item) {
		return p.m_150109_().m_36022_(s -> s.m_41720_() == item, 0, p.f_36095_.m_39730_());
	}

	/** Opens the info book's main page, then the page behind the given tab. */
	static Game book(String tab) {
		Game game = Game.start();
		// One tick runs before the book is given and used.
		game.tick();
		game.give("mivotra:infobook", 1);
		game.hold("mivotra:infobook");
		game.use();
		if (tab != null)
			assertTrue(game.click(tab));
		return game;
	}

	@Test
	void theTabsMoveBetweenAllSixPagesAndTheMainPageShowsTheTip() {
		Game game = book(null);
		assertTrue(vars(game.client()).Tipinfotext.startsWith("tip"));
		// The tip variable synced to the client must be the text drawn at (122, 51).
		assertTrue(game.screen().contains("text \"" + vars(game.client()).Tipinfotext + "\" at 122,51"));
		String[][] steps = { { "imagebutton_votebutton", "Newvotingscreengui" }, { "imagebutton_newjobsbutton", "NewJobsUi" }, { "imagebutton_newshopp", "NewShopgui" },
				{ "imagebutton_newprofilebutton185", "Newprofilegui" }, { "imagebutton_coinnewbutton185", "NewCointransfergui" }, { "imagebutton_mainpagebutton", "Newmaininfobookgui" } };
		for (String[] step : steps) {
			assertTrue(game.click(step[0]));
			assertTrue(game.screen().startsWith("Screen: " + step[1] + " (" + step[1] + "Screen)"), step[0]);
		}
	}

	@Test
	void aMinerPagesThroughTheBoxesHandsOneInAndQuits() {
		Game game = book("imagebutton_newjobsbutton");
		MivotraModVariables.PlayerVariables v = vars(game.player());
		game.click("imagebutton_minerico");
		assertTrue(v.madenci);
		game.click("imagebutton_ileributton");
		game.click("imagebutton_ileributton");
		game.click("imagebutton_geributton");
		// Two pages forward and one back leaves the page at 2.
		assertEquals(2, vars(game.client()).jobguikutupage);
		Item wanted = v.box2i.m_41720_();
		// Gives exactly the count the box asks for. Confirming pays `box2sell`, takes every wanted
		// item, and shows the box as closed.
		game.give(ForgeRegistries.ITEMS.getKey(wanted).toString(), (int) v.box2s);
		game.click("imagebutton_onay");
		assertEquals(v.box2sell, v.Money);
		assertEquals(0, count(game.player(), wanted));
		assertTrue(game.screen().contains("kapalikutu.png"));
		game.click("imagebutton_hoveredjobquit");
		assertFalse(vars(game.client()).madenci);
	}

	@Test
	void theGiftIsTakenOnceItIsReady() {
		Game game = book("imagebutton_newjobsbutton");
		// With the gift game rule set to 3, the gift button is shown after 4 ticks. Taking the
		// gift clears `gifttakeable` and adds items beside the book.
		game.server.rules.m_46170_(MivotraModGameRules.KARTOPUGIFTSTICK).set("3");
		game.tick(4);
		assertTrue(game.screen().contains("button imagebutton_giftbox at 134,135 16x16 shown"));
		game.click("imagebutton_giftbox");
		assertFalse(vars(game.client()).gifttakeable);
		assertTrue(game.player().m_150109_().f_35974_.stream().filter(s -> !s.m_41619_()).count() > 1);
	}

	@Test
	void theShopPagesSellsAndRefusesThePotionWhenMoneyIsShort() {
		Game game = book("imagebutton_newshopp");
		game.tick();
		// Taking slot 0 with no money leaves the key in the shop slot and gives the player none.
		game.take(0);
		assertEquals(0, count(game.player(), MivotraModItems.ANAHTAR.get()));
		assertEquals(MivotraModItems.ANAHTAR.get(), game.player().f_36096_.m_38853_(0).m_7993_().m_41720_());
		game.command("/job enter miner");
		// The first buy fails with no money. With 100 the second buy gives one potion and leaves
		// 25, so the potion costs 75.
		game.click("imagebutton_plus8");
		assertEquals(0, count(game.player(), MivotraModItems.POTIONOF_MINER.get()));
		vars(game.player()).Money = 100;
		game.click("imagebutton_plus8");
		assertEquals(1, count(game.player(), MivotraModItems.POTIONOF_MINER.get()));
		assertEquals(25, vars(game.player()).Money);
		game.tick();
		// The client inventory shows the potion only after a tick.
		assertEquals(1, count(game.client(), MivotraModItems.POTIONOF_MINER.get()));
		game.click("imagebutton_ileributton");
		game.click("imagebutton_plus10");
		assertEquals(1, count(game.player(), Game.item("mivotra:teleporter")));
		game.click("imagebutton_geributton");
		assertEquals(0, vars(game.client()).shopguipage);
	}

	@Test
	void theCoinPageSendsToAnotherPlayerAndWithdrawsNotes() {
		Game game = book(null);
		game.join("Bob");
		game.as("Dev");
		vars(game.player()).Money = 50;
		game.click("imagebutton_coinnewbutton185");
		game.click("imagebutton_ileributton");
		game.click("imagebutton_plus1");
		game.click("imagebutton_moneysendcuzdan");
		game.tick(7);
		// Each plus click adds 10. After 7 ticks the other player has 10 and the sender 40.
		assertEquals(10, vars(game.players.get("Bob")).Money);
		assertEquals(40, vars(game.player()).Money);
		// Switches the same page from sending to withdrawing, so the next 10 leaves as one 10 note
		// and the balance drops to 30.
		game.click("imagebutton_chancebutton");
		game.click("imagebutton_plus1");
		game.click("imagebutton_moneysendcuzdan");
		assertEquals(30, vars(game.player()).Money);
		assertEquals(1, count(game.player(), MivotraModItems.MONEY_10.get()));
	}

	@Test
	void theProfileSwitchesTheJobBenefits() {
		Game game = book("imagebutton_newprofilebutton185");
		game.click("imagebutton_profilebut2");
		// The client-side flag and the image at (276, 162) both reflect the switch.
		assertTrue(vars(game.client()).allow_job_benefits);
		assertTrue(game.screen().contains("showvtrue.png at 276,162"));
	}

	@Test
	void theVotingPageShowsTheVotesOfVotePapers() {
		Game game = book("imagebutton_votebutton");
		game.join("Bob");
		game.give("mivotra:votepaper", 1);
		game.hold("mivotra:votepaper");
		// The joined player uses the vote paper on the first player. The first player's open
		// voting page then shows one vote at (123, 51).
		game.interact("Dev");
		game.as("Dev");
		assertTrue(game.screen().contains("text \"1\" at 123,51"));
	}

	@Test
	void theAdminBookGivesTheKeySwitchesJobChangesAndMovesPrices() {
		Game game = Game.start();
		game.tick();
		game.op();
		game.give("mivotra:admin_book", 1);
		game.hold("mivotra:admin_book");
		game.use();
		game.click("imagebutton_profilebut1");
		game.click("imagebutton_profilebut2");
		game.click("imagebutton_upbutton");
		game.click("imagebutton_upbutton1");
		game.click("imagebutton_upbutton2");
		// The clicks give one admin key, set `meslekreset` false, raise the potion money to 76 and
		// the gold price to 136, and set the salary rule to 121, which the screen also shows.
		assertEquals(1, count(game.player(), MivotraModItems.ADMINKEY.get()));
		MivotraModVariables.MapVariables data = MivotraModVariables.MapVariables.get(game.overworld());
		assertFalse(data.meslekreset);
		assertEquals(76, data.potion_money);
		assertEquals(136, data.altinfiyat);
		assertEquals(121, game.server.rules.m_46215_(MivotraModGameRules.SALARYAMOUNT));
		assertTrue(game.screen().contains("AdminBookSalary: 121moneyunite"), game.screen());
	}
}
