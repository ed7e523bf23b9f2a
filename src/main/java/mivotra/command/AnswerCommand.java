/*
 * Registers /answer with one greedy string argument. Everything typed after the command, spaces
 * included, reaches AnswerproProcedure as the "answer" argument, together with the level and the
 * sender's entity.
 */
package mivotra.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import mivotra.procedures.AnswerproProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AnswerCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("answer").then(Commands.m_82129_("answer", StringArgumentType.greedyString()).executes(arguments -> {
			ServerLevel world = arguments.getSource().m_81372_();
			Entity entity = arguments.getSource().m_81373_();
			AnswerproProcedure.execute(world, arguments, entity);
			// Always returns 0, whatever the procedure did.
			return 0;
		})));
	}
}
