/*
 * Runs a money transfer command. It splits the who argument into a player name and a message, then
 * looks that player up on the server. When the amount is positive and covered by the sender's
 * Money, it debits the sender, credits the recipient, syncs both and sends the recipient a chat
 * line. The amount argument is read again each time it is needed. A failed amount check ends the
 * command silently, with no error message.
 */
package mivotra.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import mivotra.network.MivotraModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Handles "money send amount who message": moves amount of Money from the calling entity to the
 * player who, and shows that player the message.
 */
public class MoneysendproProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// "who" holds the player's name, then the message after the first space.
		String[] who = StringArgumentType.getString(arguments, "who").split(" ", 2);
		// Without a space the message is empty. For example, "x" gives name x and message "",
		// while "x hi there" gives name x and message "hi there".
		String message = who.length > 1 ? who[1] : "";
		Entity target = arguments.getSource().m_81377_().m_6846_().m_11255_(who[0]);
		// A missing player is reported to the command source as an error, and the return stops the
		// command before any Money moves.
		if (target == null) {
			arguments.getSource().m_81352_(Component.m_237113_("No player was found"));
			return;
		}
		// Like the coin page: a positive amount, at most the sender's Money.
		if (DoubleArgumentType.getDouble(arguments, "amount") > 0 && DoubleArgumentType.getDouble(arguments, "amount") <= (entity
				.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money) {
			{
				// Computed from the balance that passed the check, so this transfer alone never
				// takes the sender below zero. For example, Money 10 and amount 4 leaves 6.
				double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).Money - DoubleArgumentType.getDouble(arguments, "amount");
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Read after the sender's write, so sending to oneself changes nothing.
				double _setval = (target.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).Money + DoubleArgumentType.getDouble(arguments, "amount");
				target.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Money = _setval;
					capability.syncPlayerVariables(target);
				});
			}
			// Only Player targets get the notice, and the colon is appended even when the message
			// is empty. The amount prints in Java's default double form, so 5 shows as 5.0.
			if (target instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((entity.m_5446_().getString() + " sent you " + DoubleArgumentType.getDouble(arguments, "amount") + " coin: "
						+ message)), false);
		}
	}
}
