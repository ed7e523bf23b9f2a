/*
 * Registers /money send, which reads a double amount and then the rest of the line as one string.
 * It passes the whole context and the sender's entity to MoneysendproProcedure.
 */
package mivotra.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import mivotra.procedures.MoneysendproProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MoneyCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The coin page runs "money send <amount> <name> <message>" with the message unquoted and possibly empty (a trailing space
		// after the name), so the name and message are read as one greedy string.
		event.getDispatcher().register(Commands.m_82127_("money").then(Commands.m_82127_("send").then(Commands.m_82129_("amount", DoubleArgumentType.doubleArg())
				.then(Commands.m_82129_("who", StringArgumentType.greedyString()).executes(arguments -> {
					// No bounds are set on the amount. For "money send 2.5 PlayerOne thanks",
					// amount is 2.5 and who is "PlayerOne thanks", and the procedure must split
					// the name from the message itself.
					Entity entity = arguments.getSource().m_81373_();
					MoneysendproProcedure.execute(arguments, entity);
					// Always returns 0.
					return 0;
				})))));
	}
}
