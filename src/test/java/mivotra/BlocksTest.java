/*
 * Tests mod blocks through a `Game` object that runs a server level and a client level side by
 * side. The tests cover placement and block entity sync, the menu a right-click opens, the lucky
 * chest's change over ticks, redstone output, the donate box payout, and job earnings from
 * breaking and placing. Each test calls `Game.start()` for a fresh game. The static helpers read a
 * player's capability variables, count the items a player holds, and read the block at a position
 * in the overworld.
 */
package mivotra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import mivotra.init.MivotraModBlocks;
import mivotra.init.MivotraModItems;
import mivotra.init.MivotraModMobEffects;
import mivotra.network.MivotraModVariables;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

import standin.Game;

class BlocksTest {
	static MivotraModVariables.PlayerVariables vars(Player p) {
		// A missing capability gives null, so a caller reading a field from it would throw.
		return p.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static int count(ServerPlayer p, Item item) {
		return p.m_150109_().m_36022_(s -> s.m_41720_() == item, 0, p.f_36095_.m_39730_());
	}

	static Block at(Game game, int x, int y, int z) {
		return game.overworld().m_8055_(new BlockPos(x, y, z)).m_60734_();
	}

	@Test
	void eachBlockIsPlacedWithItsBlockEntityOnBothSides() {
		Game game = Game.start();
		int x = 0, withEntity = 0;
		// Walks every registered block and keeps only those in the "mivotra" namespace.
		for (Block block : ForgeRegistries.BLOCKS.getValues()) {
			if (!ForgeRegistries.BLOCKS.getKey(block).m_135827_().equals("mivotra"))
				continue;
			// `x` steps by 2, so each block gets its own column and `x` ends at twice the number
			// of blocks placed.
			game.place(ForgeRegistries.BLOCKS.getKey(block).toString(), x += 2, 70, 20);
			assertEquals(block, at(game, x, 70, 20));
			BlockEntity be = game.overworld().m_7702_(new BlockPos(x, 70, 20));
			if (be != null) {
				withEntity++;
				assertEquals(ForgeRegistries.BLOCKS.getKey(block), ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(be.m_58903_()));
				// The client level must hold a block entity of the same class at that spot, which
				// shows the entity was synced.
				assertEquals(be.getClass(), game.clientLevel.m_7702_(new BlockPos(x, 70, 20)).getClass());
			}
		}
		// With 45 mod blocks, the last column is x=90, and 90/2 = 45.
		assertEquals(45, x / 2);
		assertEquals(33, withEntity);
	}

	@Test
	void rightClickingAGuiBlockOpensItsMenuOnBothSidesAtItsPosition() throws ReflectiveOperationException {
		Game game = Game.start();
		// A LinkedHashMap keeps insertion order, so the blocks are placed at x=2, 4, 6, … in the
		// order listed.
		Map<String, String> menus = new LinkedHashMap<>();
		for (String id : new String[] { "wending_machine", "otomatacik", "upgradedvending", "upgradedvendingopen" })
			menus.put(id, "testgui");
		menus.put("moneytoredstonesignalblock", "redstonesignalgui");
		menus.put("moneytoredstoneonblock", "redstonesignalgui");
		menus.put("moneygateclosed", "money_gate_gui");
		menus.put("evend_connector_on", "evend_gui");
		menus.put("evendvieweroff", "evendviewer_gui");
		menus.put("fulldonated", "donategui");
		menus.put("safevaultunlocked", "vaultgui");
		menus.put("upgraded_safe_vault_unlocked", "upgraded_vaultgui");
		menus.put("job_coin_vending_block_off", "jobcoinshopingblockgui");
		menus.put("industrialovenon", "industrialoven_gui");
		menus.put("goldsellernopower", "gold_seller_gui");
		menus.put("upgradedrecycler", "recyclergui");
		menus.put("batteryrechargeropened", "batterychargergui");
		menus.put("teleporter", "teleporter_gui");
		menus.put("item_teleporter", "itemteleportergui");
		menus.put("machine_crafter", "machine_crafter_gui");
		int x = 0;
		for (Map.Entry<String, String> e : menus.entrySet()) {
			game.place("mivotra:" + e.getKey(), x += 2, 64, 3);
			game.useOn(x, 64, 3);
			// Checks both the server player's open menu and the client player's, so both sides
			// must agree on the type and position.
			for (AbstractContainerMenu menu : new AbstractContainerMenu[] { game.player().f_36096_, game.client().f_36096_ }) {
				// The block id is passed as the message, so a failure names the block whose menu
				// type is wrong.
				assertEquals("mivotra:" + e.getValue(), String.valueOf(ForgeRegistries.MENU_TYPES.getKey(menu.m_6772_())), e.getKey());
				// Reads public int fields `x` and `z` by reflection, so every listed menu class
				// needs them, as VaultguiMenu has.
				assertEquals(x, menu.getClass().getField("x").getInt(menu));
				assertEquals(3, menu.getClass().getField("z").getInt(menu));
			}
			// Closing before the next block makes the next right-click open a fresh menu.
			game.close();
		}
	}

	@Test
	void aLuckyChestOpensOverTicksPaysOutAndVanishes() {
		Game game = Game.start();
		game.place("mivotra:lucky_chest", 1, 64, 1);
		game.useOn(1, 64, 1);
		// Using the chest swaps it at once for BEKLEME; after 100 ticks it becomes ACIKSANDIK, and
		// 20 ticks later the spot is empty on both sides.
		assertEquals(MivotraModBlocks.BEKLEME.get(), at(game, 1, 64, 1));
		game.tick(100);
		assertEquals(MivotraModBlocks.ACIKSANDIK.get(), at(game, 1, 64, 1));
		game.tick(20);
		assertTrue(game.overworld().m_8055_(new BlockPos(1, 64, 1)).m_60795_());
		assertTrue(game.clientLevel.m_8055_(new BlockPos(1, 64, 1)).m_60795_());
		assertTrue(game.player().m_150109_().f_35974_.stream().anyMatch(s -> !s.m_41619_()));
	}

	@Test
	void theElectronizedDiamondBlockPowersItsNeighbours() {
		Game game = Game.start();
		game.place("minecraft:f_50173_", 3, 64, 2);
		game.place("mivotra:electronizeddiamondblock", 2, 64, 2);
		// After 11 ticks, the block one step east of the placed block must show the property as
		// true on both server and client.
		game.tick(11);
		assertTrue(game.overworld().m_8055_(new BlockPos(3, 64, 2)).m_61143_(BlockStateProperties.f_61443_));
		assertTrue(game.clientLevel.m_8055_(new BlockPos(3, 64, 2)).m_61143_(BlockStateProperties.f_61443_));
	}

	@Test
	void aDonateBoxEmptiedWithItsKeyPaysOutItsNotes() {
		Game game = Game.start();
		game.place("mivotra:bosdonated", 2, 64, 2);
		game.join("Ali");
		game.give("mivotra:money_50", 2);
		// The joined player becomes the acting player. Each of the two clicks inserts one of the
		// two notes, so the screen shows 100 and the player has no notes left.
		game.useOn(2, 64, 2);
		game.click("imagebutton_ec50");
		game.click("imagebutton_ec50");
		assertTrue(game.screen().contains("text \"100moneyunite\""));
		assertEquals(0, count(game.player(), MivotraModItems.MONEY_50.get()));
		game.close();
		assertEquals(MivotraModBlocks.ORTADONATED.get(), at(game, 2, 64, 2));
		// The first player then opens the filled box with the iron key. This pays out a single 100
		// note, puts the block back to BOSDONATED and resets the client's `inserted_money` to 0.
		game.as("Dev");
		game.hold("mivotra:ironkey");
		game.useOn(2, 64, 2);
		assertEquals(1, count(game.player(), MivotraModItems.MONEY_100.get()));
		assertEquals(MivotraModBlocks.BOSDONATED.get(), at(game, 2, 64, 2));
		BlockEntity box = game.clientLevel.m_7702_(new BlockPos(2, 64, 2));
		assertEquals(0, box.getPersistentData().m_128459_("inserted_money"));
	}

	@Test
	void aMinerWithTheJobEffectEarnsByBreakingOre() {
		Game game = Game.start();
		ServerPlayer p = game.player();
		vars(p).madenci = true;
		p.m_7292_(new MobEffectInstance(MivotraModMobEffects.EFFECTJOB.get(), 2000, 0, false, false));
		game.hold("minecraft:iron_pickaxe");
		// Up to 40 tries, stopping at the first payment, since a single break is not asserted to
		// pay.
		for (int i = 0; i < 40 && vars(p).Money == 0; i++) {
			game.place("minecraft:f_50089_", 2, 64, 2);
			game.breakBlock(2, 64, 2);
			assertTrue(game.overworld().m_8055_(new BlockPos(2, 64, 2)).m_60795_());
		}
		assertTrue(vars(p).Money >= 5);
		assertTrue(vars(p).madencipuan >= 1);
	}

	@Test
	void aBuilderWithPermitsEarnsByPlacingBlocks() {
		Game game = Game.start();
		ServerPlayer p = game.player();
		vars(p).mimar = true;
		vars(p).insaathakki = 2;
		// Three placements with only two permits: the permits drop to 0 and only two building
		// points are earned.
		for (int x = 1; x <= 3; x++)
			game.place("mivotra:sandedgranitebrick", x, 64, 5);
		assertEquals(0, vars(p).insaathakki);
		assertEquals(2, vars(p).mimarpuan);
		assertTrue(vars(p).Money >= 2);
		// Checks that the server value was synced to the client.
		assertEquals(vars(p).Money, vars(game.client()).Money);
	}
}
