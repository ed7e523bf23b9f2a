package mivotra.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import mivotra.network.MivotraModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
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
		Entity target = (new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91474_(arguments, "who");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					return null;
				}
			}
		}).getEntity();
		if (target == null)
			return;
		// Like the coin page: a positive amount, at most the sender's Money.
		if (DoubleArgumentType.getDouble(arguments, "amount") > 0 && DoubleArgumentType.getDouble(arguments, "amount") <= (entity
				.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money) {
			{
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
			if (target instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((entity.m_5446_().getString() + " sent you " + DoubleArgumentType.getDouble(arguments, "amount") + " coin: "
						+ StringArgumentType.getString(arguments, "message"))), false);
		}
	}
}
