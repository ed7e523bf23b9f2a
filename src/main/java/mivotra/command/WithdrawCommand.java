/*
 * Registers a withdraw command that takes a one-word type and a double amount. When it runs, the
 * source's entity and the full parsed arguments go to ParakeProcedure, which does all of the work.
 */
package mivotra.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import mivotra.procedures.ParakeProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WithdrawCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("withdraw")
				.then(Commands.m_82129_("type", StringArgumentType.word()).then(Commands.m_82129_("amount", DoubleArgumentType.doubleArg()).executes(arguments -> {
					Entity entity = arguments.getSource().m_81373_();
					ParakeProcedure.execute(arguments, entity);
					// Brigadier takes this int as the command's result, and it is 0 whatever the
					// procedure did.
					return 0;
				}))));
	}
}
