/*
 * Drives the vending machine, the money-to-redstone block, the money gate, the evend connector and
 * viewer, the safe vault, the ender wallet and the job coin shop through Game. Each test places
 * blocks, uses held items on them, clicks screen buttons and ticks. The helpers read a player's
 * variables, count inventory items, and read a block entity's persistent data, item slots or the
 * block at a position. A click sends a message that the server handles on a later tick, so the
 * click helper ticks after every click before anything is checked.
 */
package mivotra.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import mivotra.init.MivotraModBlocks;
import mivotra.init.MivotraModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import org.junit.jupiter.api.Test;

import standin.Game;

/** The vending machine and the money blocks, driven through their screens' buttons. */
class VendingAndMoneyBlocksTest {
	/**
	 * A fresh Game for each test, because JUnit builds a new instance of the class for every test
	 * method.
	 */
	Game game = Game.start();

	static MivotraModVariables.PlayerVariables vars(Player p) {
		return p.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Sums stack sizes over every inventory stack whose item matches, so gold split across several
	 * stacks still counts in full.
	 */
	static int count(Player p, Item item) {
		return p.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum();
	}

	/** Clicks a button of the open screen, then a tick lets the server run its message. */
	void click(String key, int times) {
		for (int i = 0; i < times; i++) {
			// Fails at once with the key when the open screen has no such button, instead of
			// failing later on state that never changed.
			assertTrue(game.click(key), "no button " + key);
			game.tick();
		}
	}

	CompoundTag data(int x, int y, int z) {
		return game.overworld().m_7702_(new BlockPos(x, y, z)).getPersistentData();
	}

	Block block(int x, int y, int z) {
		return game.overworld().m_8055_(new BlockPos(x, y, z)).m_60734_();
	}

	IItemHandler slots(int x, int y, int z) {
		return game.overworld().m_7702_(new BlockPos(x, y, z)).getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
	}

	/** The owner unlocks the machine with a key, stocks slot A1, prices it at 3 and locks it again. */
	void stockAndPrice() {
		game.place("mivotra:wending_machine", 2, 64, 2);
		game.hold("mivotra:ironkey");
		game.give("mivotra:jewelry_gold", 10);
		game.useOn(2, 64, 2);
		click("imagebutton_moneytoredstonebutton", 1);
		game.useOn(2, 64, 2);
		// The ten gold go into slot 15; after set slot they sit in slot 0, which the tests read as
		// the stocked slot.
		game.slot(15, "mivotra:jewelry_gold", 10);
		click("imagebutton_plus", 1);
		click("imagebutton_upbut", 3);
		click("imagebutton_setslotnew", 1);
		// The screen shows slot A once the stock and price are set.
		assertTrue(game.screen().contains("text \"A\""));
		click("imagebutton_moneytoredstonebutton", 1);
	}

	@Test
	void ownerStocksPricesLocksAndCollectsWhatABuyerPays() {
		stockAndPrice();
		assertEquals(MivotraModBlocks.WENDING_MACHINE.get(), block(2, 64, 2));
		game.join("Bob");
		vars(game.player()).Money = 2;
		// Bob has only 2 against the price of 3, so his first plus click buys nothing and slot 0
		// still holds all 10.
		game.useOn(2, 64, 2);
		assertTrue(game.screen().contains("text \"3moneyunite\""));
		click("imagebutton_plus", 1);
		assertEquals(10, slots(2, 64, 2).getStackInSlot(0).m_41613_());
		// With 10 money one purchase costs 3: 10 − 3 = 7 on the client, one gold in Bob's
		// inventory, and 10 − 1 = 9 left in slot 0.
		vars(game.player()).Money = 10;
		click("imagebutton_plus", 1);
		assertEquals(7, vars(game.client()).Money);
		assertEquals(1, count(game.player(), MivotraModItems.JEWELRY_GOLD.get()));
		assertEquals(9, slots(2, 64, 2).getStackInSlot(0).m_41613_());
		game.close();
		// Back as Dev, the owner collects the one sale: Dev's client Money reads 3 and the
		// machine's collected_amount is back at 0.
		game.as("Dev");
		game.useOn(2, 64, 2);
		click("imagebutton_cuzdan", 1);
		assertEquals(3, vars(game.client()).Money);
		assertEquals(0, data(2, 64, 2).m_128459_("collected_amount"));
	}

	@Test
	void stockAmountViewAndPickModeTakeTheStockBack() {
		stockAndPrice();
		game.useOn(2, 64, 2);
		// The stock view shows the 10 gold of slot 0 at 121,46.
		click("imagebutton_stockamounthovered", 1);
		assertTrue(game.screen().contains("text \"10\" at 121,46"));
		click("imagebutton_moneytoredstonebutton", 1);
		game.useOn(2, 64, 2);
		// In pick mode, plus moves the stock back: slot 0 empties and slot 15 holds all 10 again.
		click("button_pic", 1);
		assertTrue(game.screen().contains("pickmodeactive.png"));
		click("imagebutton_plus", 1);
		assertTrue(slots(2, 64, 2).getStackInSlot(0).m_41619_());
		assertEquals(10, slots(2, 64, 2).getStackInSlot(15).m_41613_());
	}

	@Test
	void moneyToRedstoneTakesTheFeeAndGivesTheSignalForTheTimeSetInItsScreen() {
		game.place("mivotra:moneytoredstonesignalblock", 2, 64, 2);
		// The neighbour one block east, whose state and signal are read after the block is paid.
		game.place("minecraft:f_50173_", 3, 64, 2);
		game.hold("mivotra:ironkey");
		game.useOn(2, 64, 2);
		click("imagebutton_moneytoredstonebutton", 1);
		// Three time-ups less one and five fee-ups less one give the 2 and the 4 that the screen
		// shows after locking.
		click("imagebutton_moneytoredstonetickbutton", 3);
		click("imagebutton_moneytoredstonetickminbut", 1);
		click("imagebutton_mtrblockpriceplusbutton", 5);
		click("imagebutton_mtrpriceminbutton", 1);
		// locked again, the block keeps its fee and time
		click("imagebutton_moneytoredstonebutton", 1);
		click("imagebutton_moneytoredstonetickminbut", 1);
		click("imagebutton_mtrpriceminbutton", 1);
		assertTrue(game.screen().contains("text \"4moneyunite\""));
		assertTrue(game.screen().contains("text \"2\""));
		game.close();
		vars(game.player()).Money = 10;
		// The first hit leaves Money at 10; only the second hit charges the fee.
		game.hit(2, 64, 2);
		assertEquals(10, vars(game.player()).Money);
		// The second hit pays 10 − 4 = 6, swaps in the on block and powers the neighbour to 15.
		game.hit(2, 64, 2);
		assertEquals(6, vars(game.player()).Money);
		assertEquals(MivotraModBlocks.MONEYTOREDSTONEONBLOCK.get(), block(2, 64, 2));
		assertTrue(game.overworld().m_8055_(new BlockPos(3, 64, 2)).m_61143_(BlockStateProperties.f_61443_));
		assertEquals(15, game.overworld().m_277086_(new BlockPos(3, 64, 2)));
		// Three ticks outlast the time of 2, so the off block is back and the neighbour's signal
		// is 0.
		game.tick(3);
		assertEquals(MivotraModBlocks.MONEYTOREDSTONESIGNALBLOCK.get(), block(2, 64, 2));
		assertEquals(0, game.overworld().m_277086_(new BlockPos(3, 64, 2)));
		game.hold("mivotra:ironkey");
		game.useOn(2, 64, 2);
		// Collecting returns the 4 that was paid, so Money goes from 6 + 4 to 10.
		click("imagebutton_collectbutton", 1);
		assertEquals(10, vars(game.player()).Money);
		game.close();
		// A sneaking hit, then eleven ticks, leaves exactly one of the block's items in the
		// inventory.
		game.sneak();
		game.hit(2, 64, 2);
		game.tick(11);
		assertEquals(1, count(game.player(), MivotraModItems.MONEYTOREDSTONESIGNALBLOCK.get()));
	}

	@Test
	void moneyGateOpensForTheTimeSetInItsScreen() {
		game.place("mivotra:moneygateclosed", 2, 64, 2);
		game.hold("mivotra:ironkey");
		game.useOn(2, 64, 2);
		click("imagebutton_moneytoredstonebutton", 1);
		// Two time clicks and three fee clicks set a fee of 3, as the Money of 5 − 3 = 2 and the
		// collected_amount of 3 confirm below.
		click("imagebutton_moneytoredstonetickbutton", 2);
		click("imagebutton_mtrblockpriceplusbutton", 3);
		game.close();
		vars(game.player()).Money = 2;
		// 2 is less than the fee of 3, so the gate stays closed and nothing is taken.
		game.hit(2, 64, 2);
		assertEquals(MivotraModBlocks.MONEYGATECLOSED.get(), block(2, 64, 2));
		vars(game.player()).Money = 5;
		game.hit(2, 64, 2);
		assertEquals(2, vars(game.player()).Money);
		assertEquals(MivotraModBlocks.MONEYGATEOPENED.get(), block(2, 64, 2));
		// Three ticks after opening, the gate has closed again.
		game.tick(3);
		assertEquals(MivotraModBlocks.MONEYGATECLOSED.get(), block(2, 64, 2));
		assertEquals(3, data(2, 64, 2).m_128459_("collected_amount"));
	}

	@Test
	void evendViewerOpensTheLinkedMachineForTheConnectorsFee() {
		stockAndPrice();
		game.place("mivotra:evend_connector_off", 5, 64, 2);
		game.place("mivotra:evendvieweroff", 8, 64, 2);
		game.useOn(5, 64, 2);
		// Two plus clicks set the connector's fee to 2: the viewer shows 2moneyunite, and
		// searching leaves 5 − 2 = 3.
		click("imagebutton_plus", 2);
		game.close();
		game.hold("mivotra:adress_paper");
		// The address paper is used on the machine first, then on the connector, which afterwards
		// shows the machine's position 2 64 2.
		game.useOn(2, 64, 2);
		game.close();
		game.useOn(5, 64, 2);
		assertTrue(game.screen().contains("text \"2 64 2\""));
		game.close();
		game.useOn(8, 64, 2);
		assertTrue(game.screen().contains("text \"2moneyunite\""));
		vars(game.player()).Money = 5;
		// Searching charges the fee and opens the machine's TestguiScreen; the 2 is added to the
		// connector's collected_amount.
		click("imagebutton_searchbutton", 1);
		assertEquals(3, vars(game.player()).Money);
		assertTrue(game.screen().contains("TestguiScreen"));
		assertEquals(2, data(5, 64, 2).m_128459_("collected_amount"));
	}

	@Test
	void vaultLocksAndUnlocksWithItsKeyAndKeepsItsItems() {
		game.place("mivotra:safevaultunlocked", 2, 64, 2);
		game.hold("mivotra:ironkey");
		game.give("mivotra:jewelry_gold", 4);
		game.useOn(2, 64, 2);
		game.slot(0, "mivotra:jewelry_gold", 4);
		click("imagebutton_unlockbutton", 1);
		assertEquals(MivotraModBlocks.SAFE_VAULT_LOCKED.get(), block(2, 64, 2));
		game.hold("mivotra:applekey");
		// A different key leaves the vault locked; the same ironkey that locked it opens it again,
		// and the 4 gold are still in slot 0.
		game.useOn(2, 64, 2);
		assertEquals(MivotraModBlocks.SAFE_VAULT_LOCKED.get(), block(2, 64, 2));
		game.hold("mivotra:ironkey");
		game.useOn(2, 64, 2);
		assertEquals(MivotraModBlocks.SAFEVAULTUNLOCKED.get(), block(2, 64, 2));
		assertEquals(4, slots(2, 64, 2).getStackInSlot(0).m_41613_());
	}

	@Test
	void enderWalletLinksToAVaultAndOpensOrClosesItFromAfar() {
		game.place("mivotra:safe_vault_locked", 30, 64, 2);
		game.hold("mivotra:ironkey");
		game.useOn(30, 64, 2);
		game.swap();
		game.hold("mivotra:ender_wallet");
		// Using the wallet on the locked vault links it, and the client sees vaultconnected as
		// true.
		game.useOn(30, 64, 2);
		game.close();
		assertTrue(vars(game.client()).vaultconnected);
		game.use();
		assertTrue(game.screen().contains("text \"true\""));
		// The first empty click leaves the vault locked; a second click, then empty2 and two
		// ticks, open VaultguiScreen from afar.
		click("button_empty", 1);
		assertEquals(MivotraModBlocks.SAFE_VAULT_LOCKED.get(), block(30, 64, 2));
		click("button_empty", 1);
		click("button_empty2", 1);
		game.tick(2);
		assertTrue(game.screen().contains("VaultguiScreen"));
		game.close();
		game.use();
		// empty1 unlinks the wallet, so vaultconnected is false on the client.
		click("button_empty1", 1);
		assertEquals(false, vars(game.client()).vaultconnected);
	}

	@Test
	void jobCoinShopSellsItsWaresForJobCoins() {
		game.place("mivotra:job_coin_vending_block_off", 2, 64, 2);
		vars(game.player()).jobcoin = 4;
		game.useOn(2, 64, 2);
		// The two clicks together cost 2 of the 4 job coins and give one gold and no
		// BASICRANDOMTICKET, and the screen then shows 2JC.
		click("button_empty", 1);
		click("button_empty1", 1);
		assertEquals(2, vars(game.client()).jobcoin);
		assertEquals(1, count(game.player(), MivotraModItems.JEWELRY_GOLD.get()));
		assertEquals(0, count(game.player(), MivotraModItems.BASICRANDOMTICKET.get()));
		assertTrue(game.screen().contains("text \"2JC\""));
	}
}
