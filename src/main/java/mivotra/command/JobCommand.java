/*
 * Registers /job with two single-word arguments, "info" and "job". It blocks only the reset case
 * for non-operators, then passes the level, the whole context and the sender's entity to
 * JobproProcedure.
 */
package mivotra.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import mivotra.procedures.JobproProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class JobCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("job")
				.then(Commands.m_82129_("info", StringArgumentType.word()).then(Commands.m_82129_("job", StringArgumentType.word()).executes(arguments -> {
					// The help lists "reset" for operators only (level 4); enter and quit are for everyone.
					if (StringArgumentType.getString(arguments, "info").equals("reset") && !arguments.getSource().m_6761_(4))
						return 0;
					// Any info word other than "reset", unknown ones included, passes this point
					// with no check.
					ServerLevel world = arguments.getSource().m_81372_();
					Entity entity = arguments.getSource().m_81373_();
					JobproProcedure.execute(world, arguments, entity);
					// A refused reset also returns 0, so callers cannot tell it apart from a run.
					return 0;
				}))));
	}
}
