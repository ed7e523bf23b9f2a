/*
 * Runs the mod's chat commands through a `Game` object and checks player and map variables on the
 * server and the client. The tests cover entering and quitting a job, the operator-only reset and
 * job commands, withdrawing money as notes, sending money with a message, the help listing, and
 * the quiz answer that pays only once. Each test calls `Game.start()` for a fresh game, and `op()`
 * raises the acting player to operator partway through. `count` sums the sizes of every matching
 * stack in the player's inventory list.
 */
package mivotra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import mivotra.init.MivotraModItems;
import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

import standin.Game;

class CommandsTest {
	static MivotraModVariables.PlayerVariables vars(Player p) {
		return p.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static int count(Player p, Item item) {
		return p.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum();
	}

	@Test
	void jobEntersQuitsAndAnAdminResetStopsChanges() {
		Game game = Game.start();
		// Issued as a non-operator, so it changes nothing and the next command can still set the
		// miner job.
		game.command("/job reset false");
		game.command("/job enter miner");
		assertTrue(vars(game.client()).madenci);
		game.command("/job quit myjob");
		assertFalse(vars(game.player()).madenci);
		game.op();
		// Once run by an operator, the same reset leaves `meslekreset` false on the client and
		// blocks the following job entry.
		game.command("/job reset false");
		game.command("/job enter miner");
		assertFalse(vars(game.player()).madenci);
		assertFalse(MivotraModVariables.MapVariables.get(game.clientLevel).meslekreset);
	}

	@Test
	void withdrawTurnsMoneyIntoNotesAndRefusesMoreThanThePlayerHas() {
		Game game = Game.start();
		vars(game.player()).Money = 30;
		// 30 minus 25 leaves 5. The 25 is paid as one 20 note and one 5 note.
		game.command("/withdraw money 25");
		assertEquals(5, vars(game.client()).Money);
		assertEquals(1, count(game.player(), MivotraModItems.MONEY_20.get()));
		assertEquals(1, count(game.player(), MivotraModItems.MONEY_5.get()));
		// 10 exceeds the 5 left, so the command is refused and the balance stays at 5.
		game.command("/withdraw money 10");
		assertEquals(5, vars(game.player()).Money);
	}

	@Test
	void moneySendMovesMoneyShowsTheMessageAndRefusesWhatTheSenderLacks() {
		Game game = Game.start();
		game.join("Bob");
		game.as("Dev");
		vars(game.player()).Money = 30;
		game.command("/money send 20 Bob thanks for the help");
		// Only 10 is left after the first send, so this second send of 20 is refused, and the
		// recipient sees only the first message.
		game.command("/money send 20 Bob again");
		assertEquals(10, vars(game.client()).Money);
		assertEquals(20, vars(game.clients.get("Bob")).Money);
		// Money is a double, so the amount prints as "20.0".
		assertEquals(List.of("[chat] Dev sent you 20.0 coin: thanks for the help"), game.players.get("Bob").shown);
	}

	@Test
	void helpListsTheCommandsAndTheAdminOnesToAnOperator() {
		Game game = Game.start();
		game.command("/etrhelp");
		assertEquals(6, game.player().shown.size());
		game.player().shown.clear();
		game.op();
		game.command("/etrhelp");
		// An operator gets the same six lines plus the two reset commands at positions 6 and 7.
		assertEquals(List.of("[chat] -/job reset true", "[chat] -/job reset false"), game.player().shown.subList(6, 8));
	}

	@Test
	void answerPaysTheFirstRightAnswerOnly() {
		Game game = Game.start();
		MivotraModVariables.MapVariables quiz = MivotraModVariables.MapVariables.get(game.overworld());
		quiz.answer = "ankara";
		quiz.answerable = true;
		game.command("/answer izmir");
		// The first right answer pays a 100 note and clears `answerable`. The repeat then gets
		// only the winner announcement, so exactly one note is paid.
		game.command("/answer ankara");
		game.command("/answer ankara");
		assertEquals(List.of("[chat] your answer is wrong", "[chat] you win this prize good job", "[chat] Dev win this prize"), game.player().shown);
		assertEquals(1, count(game.player(), MivotraModItems.MONEY_100.get()));
		assertFalse(quiz.answerable);
	}

	@Test
	void aJobCommandIsForOperatorsAndAddsTheJobBesideAnother() {
		Game game = Game.start();
		game.command("/job enter hunter");
		// Run before `op()`, so the job flag stays false.
		game.command("/madenci");
		assertFalse(vars(game.player()).madenci);
		game.op();
		game.command("/madenci");
		assertTrue(vars(game.client()).madenci);
		// The operator's job command adds the miner job without removing the hunter job entered
		// earlier.
		assertTrue(vars(game.player()).avci);
	}
}
