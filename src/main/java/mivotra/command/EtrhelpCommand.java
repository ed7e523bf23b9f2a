/*
 * Registers /etrhelp for everyone, with no arguments and no permission check, and hands the
 * sender's entity to EtrhelpproProcedure.
 */
package mivotra.command;

import mivotra.procedures.EtrhelpproProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EtrhelpCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("etrhelp").executes(arguments -> {
			Entity entity = arguments.getSource().m_81373_();
			EtrhelpproProcedure.execute(entity);
			// Always returns 0, whatever the procedure did.
			return 0;
		}));
	}
}
