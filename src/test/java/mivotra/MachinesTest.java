/*
 * Runs each machine as a player would: it places the block, supplies FE through the block entity's
 * energy capability, fills slots through the open menu, and then ticks. The helpers read the block
 * entity's persistent data, item handler and energy storage on the server. They also read a
 * player's money, and `power` feeds energy on the server thread. The tests cover the oven, the
 * gold seller, the recycler, the battery recharger, the teleporter and its tickets, and the
 * connector linking the item teleporter to a pod. Each test calls `Game.start()` for a fresh game
 * and checks block swaps, stored values, FE spent and screen images.
 */
package mivotra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import mivotra.init.MivotraModBlocks;
import mivotra.init.MivotraModItems;
import mivotra.network.MivotraModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.items.IItemHandler;
import org.junit.jupiter.api.Test;

import standin.Game;

/** The machines, each run as a player does; FE comes from outside, as no block of the mod makes it. */
class MachinesTest {
	static BlockEntity be(Game game, int x, int y, int z) {
		return game.overworld().m_7702_(new BlockPos(x, y, z));
	}

	static CompoundTag data(Game game, int x, int y, int z) {
		return be(game, x, y, z).getPersistentData();
	}

	static IEnergyStorage energy(Game game, int x, int y, int z) {
		// A missing capability gives null.
		return be(game, x, y, z).getCapability(ForgeCapabilities.ENERGY, null).orElse(null);
	}

	static void power(Game game, int x, int y, int z, int fe) {
		game.onServer(() -> {
			// Feeds energy in calls of at most 1000 FE; 2000 becomes two calls of 1000. The amount
			// each call accepts is ignored.
			for (int left = fe; left > 0; left -= 1000)
				energy(game, x, y, z).receiveEnergy(Math.min(left, 1000), false);
		});
	}

	static IItemHandler slots(Game game, int x, int y, int z) {
		return be(game, x, y, z).getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
	}

	static double money(ServerPlayer p) {
		// A missing capability makes this throw rather than return a value.
		return p.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).Money;
	}

	@Test
	void theOvenBurnsItsFuelAndMakesJewelryGold() {
		Game game = Game.start();
		game.place("mivotra:industrialovenoff", 2, 64, 2);
		game.give("mivotra:upgradedcoalindustrialfuel", 1);
		game.useOn(2, 64, 2);
		game.tick(20);
		// Fuel only in the player's inventory does not start the oven; after 20 ticks it is still
		// the off block.
		assertEquals(MivotraModBlocks.INDUSTRIALOVENOFF.get(), game.overworld().m_8055_(new BlockPos(2, 64, 2)).m_60734_());
		// Putting the fuel in slot 0 lights it; after 130 ticks the block is the on variant with
		// `maxburntime` at 8000.
		game.slot(0, "mivotra:upgradedcoalindustrialfuel", 1);
		game.tick(130);
		assertEquals(MivotraModBlocks.INDUSTRIALOVENON.get(), game.overworld().m_8055_(new BlockPos(2, 64, 2)).m_60734_());
		assertEquals(8000, data(game, 2, 64, 2).m_128459_("maxburntime"));
		game.useOn(2, 64, 2);
		assertTrue(game.screen().contains("altinyapim6.png"), game.screen());
		// After 135 ticks, slot 1 holds jewelry gold and the fuel slot is empty.
		game.tick(135);
		assertEquals(MivotraModItems.JEWELRY_GOLD.get(), slots(game, 2, 64, 2).getStackInSlot(1).m_41720_());
		assertTrue(slots(game, 2, 64, 2).getStackInSlot(0).m_41619_());
	}

	@Test
	void theGoldSellerScreenSetsItsWantedMoney() {
		Game game = Game.start();
		game.place("mivotra:goldsellernopower", 2, 64, 2);
		game.useOn(2, 64, 2);
		game.click("button:imagebutton_ec100");
		game.click("button:imagebutton_10_tl2");
		game.click("button:imagebutton_blankbase");
		game.click("button:imagebutton_button1");
		// The four clicks together leave `wanted_money` at 109, and the screen shows the same
		// number.
		assertEquals(109, data(game, 2, 64, 2).m_128459_("wanted_money"));
		String screen = game.screen();
		assertTrue(screen.contains("109moneyunite") && screen.contains("goldsellerbuttondownhovered"), screen);
	}

	@Test
	void theGoldSellerSellsAtTheGoldPriceAndPaysOut() {
		Game game = Game.start();
		game.tick();
		double price = MivotraModVariables.MapVariables.get(game.overworld()).altinfiyat;
		game.place("mivotra:goldsellernopower", 2, 64, 2);
		power(game, 2, 64, 2, 1000);
		game.give("mivotra:jewelry_gold", 2);
		// Two ticks with 1000 FE are enough to swap the block to its powered variant.
		game.tick(2);
		assertEquals(MivotraModBlocks.GOLDSELLERPOWERON.get(), game.overworld().m_8055_(new BlockPos(2, 64, 2)).m_60734_());
		game.useOn(2, 64, 2);
		game.slot(0, "mivotra:jewelry_gold", 2);
		// After 12 ticks one of the two gold items is sold. The price is split 90% to
		// `collected_amount` and 10% to `cutted_money`, and 100 FE is spent: 1000 − 100 = 900.
		game.tick(12);
		assertEquals(1, slots(game, 2, 64, 2).getStackInSlot(0).m_41613_());
		assertEquals(price * 0.9, data(game, 2, 64, 2).m_128459_("collected_amount"), 1e-9);
		assertEquals(price * 0.1, data(game, 2, 64, 2).m_128459_("cutted_money"), 1e-9);
		assertEquals(900, energy(game, 2, 64, 2).getEnergyStored());
		game.hold("mivotra:adminkey");
		// With the admin key held, the wallet button pays the collected 90% to the player.
		game.click("button:imagebutton_cuzdan");
		assertEquals(price * 0.9, money(game.player()), 1e-9);
	}

	@Test
	void theRecyclerFillsItsStoreAndPaysForIt() {
		Game game = Game.start();
		game.place("mivotra:recycler", 2, 64, 2);
		power(game, 2, 64, 2, 2000);
		game.tick();
		// the client's copy reads back the FE that the server's block entity saved
		assertEquals(2000, game.clientLevel.m_7702_(new BlockPos(2, 64, 2)).getCapability(ForgeCapabilities.ENERGY, null).orElse(null).getEnergyStored());
		game.give("mivotra:pebble", 64);
		game.useOn(2, 64, 2);
		game.slot(0, "mivotra:pebble", 64);
		game.tick(40);
		assertTrue(game.screen().contains("depo4.png"), game.screen());
		game.tick(30);
		// 64 pebbles give 10 collected money after 70 ticks in all, and the empty button pays
		// exactly that to the key holder.
		assertEquals(10, data(game, 2, 64, 2).m_128459_("collected_amount"));
		game.hold("mivotra:adminkey");
		game.click("button:button_empty");
		assertEquals(10, money(game.player()));
	}

	@Test
	void theRechargerChargesABattery() {
		Game game = Game.start();
		game.place("mivotra:battery_recharger", 2, 64, 2);
		power(game, 2, 64, 2, 1000);
		game.useOn(2, 64, 2);
		game.onServer(() -> {
			ItemStack battery = new ItemStack(MivotraModItems.BASIC_BATTERY_CELL.get());
			battery.m_41721_(100);
			game.player().m_150109_().m_36054_(battery);
		});
		game.slot(0, "mivotra:basic_battery_cell", 1);
		game.tick(6);
		int damage = slots(game, 2, 64, 2).getStackInSlot(0).m_41773_();
		// Damage starting at 100 must drop to 60 or below within 6 ticks.
		assertTrue(damage <= 60, "damage " + damage);
		// Each point of damage repaired costs 1 FE, so the storage holds 1000 − (100 − damage);
		// with damage 60 that is 960.
		assertEquals(900 + damage, energy(game, 2, 64, 2).getEnergyStored());
		assertTrue(game.screen().contains("kullanimda.png"), game.screen());
	}

	@Test
	void theTeleporterSellsATicketForItsFee() {
		Game game = Game.start();
		game.player().getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(v -> v.Money = 10);
		game.place("mivotra:teleporter", 5, 64, 5);
		game.hold("mivotra:ironkey");
		game.useOn(5, 64, 5);
		game.click("button:imagebutton_moneytoredstonebutton");
		// The two up clicks set the fee to 2. Buying the ticket takes 2 from the player's 10, adds
		// 2 to `collected_amount`, and stores the teleporter's z in the ticket.
		game.click("button:imagebutton_upbutton");
		game.click("button:imagebutton_upbutton");
		assertTrue(game.screen().contains("2moneyunite"), game.screen());
		game.click("button:imagebutton_ticket");
		assertEquals(8, money(game.player()));
		assertEquals(2, data(game, 5, 64, 5).m_128459_("collected_amount"));
		ItemStack ticket = game.player().m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == MivotraModItems.TICKET.get()).findFirst().orElseThrow();
		assertEquals(5, ticket.m_41784_().m_128459_("blocklocz"));
	}

	@Test
	void aTicketCarriesItsHolderToAPoweredTeleporterAgainAndAgain() {
		Game game = Game.start();
		game.place("mivotra:teleporter", 5, 64, 5);
		game.hold("mivotra:ticket");
		game.onServer(() -> {
			game.player().m_21205_().m_41764_(4);
			game.player().m_21205_().m_41784_().m_128347_("blocklocx", 5);
			game.player().m_21205_().m_41784_().m_128347_("blocklocy", 64);
			game.player().m_21205_().m_41784_().m_128347_("blocklocz", 5);
		});
		// without energy the ticket does nothing, nor while the teleporter is cooling from a trip
		game.use();
		game.tick(50);
		power(game, 5, 64, 5, 2000);
		game.onServer(() -> data(game, 5, 64, 5).m_128379_("cooling", true));
		game.use();
		game.tick(50);
		// The player stays at x=0.5 and the stack of 4 tickets is untouched.
		assertEquals(0.5, game.player().m_20185_());
		assertEquals(4, game.player().m_21205_().m_41613_());
		game.onServer(() -> data(game, 5, 64, 5).m_128379_("cooling", false));
		// the holder's lock from a use ends with its ticks, even across a relog
		game.use();
		game.tick(10);
		game.relog();
		game.tick(80);
		// The use before the relog counts as trip 1, so trip 2 leaves 2000 − 600 = 1400 FE and
		// trip 3 leaves 1100, which is 300 FE per trip. The player lands one block above the
		// teleporter at (5.5, 65).
		for (int use = 2; use <= 3; use++) {
			ServerPlayer p = game.player();
			game.use();
			game.tick(80);
			assertEquals(5.5, p.m_20185_());
			assertEquals(65, p.m_20186_());
			assertEquals(2000 - 300 * use, energy(game, 5, 64, 5).getEnergyStored());
			// Moves the player back near the origin so the next trip's arrival is measured afresh.
			p.m_6021_(0.5, 64, 0.5);
		}
	}

	@Test
	void theConnectorLinksAPodAndTheItemTeleporterSendsItemsThere() {
		Game game = Game.start();
		game.place("mivotra:item_taking_pod", 10, 64, 10);
		game.place("mivotra:item_teleporter", 2, 64, 2);
		game.hold("mivotra:teleporter_connector");
		// The connector is used on the pod first, then on the item teleporter, which then stores
		// the pod's coordinates, with z=10.
		game.useOn(10, 64, 10);
		game.useOn(2, 64, 2);
		assertEquals(10, data(game, 2, 64, 2).m_128459_("blockz"));
		power(game, 2, 64, 2, 1000);
		game.give("mivotra:pebble", 3);
		game.hold("mivotra:pebble");
		game.useOn(2, 64, 2);
		assertTrue(game.screen().contains("tp4"), game.screen());
		game.slot(0, "mivotra:pebble", 3);
		game.tick(4);
		// All three pebbles appear as item entities at the pod's x=10.5, and 1000 − 970 = 30 FE
		// means 10 FE per item.
		assertEquals(3, game.overworld().entities.stream().filter(e -> e instanceof ItemEntity i && e.m_20185_() == 10.5 && i.m_32055_().m_41720_() == MivotraModItems.PEBBLE.get()).count());
		assertEquals(970, energy(game, 2, 64, 2).getEnergyStored());
	}
}
