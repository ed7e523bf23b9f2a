/*
 * Registers /avci, which takes no arguments and passes only the sender's entity to
 * AvciKomutCalistirildigindaProcedure.
 */
package mivotra.command;

import mivotra.procedures.AvciKomutCalistirildigindaProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AvciCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Operators only: the procedure gives the job without the meslekreset switch and beside any other job.
		event.getDispatcher().register(Commands.m_82127_("avci").requires(s -> s.m_6761_(4)).executes(arguments -> {
			Entity entity = arguments.getSource().m_81373_();
			AvciKomutCalistirildigindaProcedure.execute(entity);
			// The result is 0 in every case, and the command prints nothing of its own.
			return 0;
		}));
	}
}
