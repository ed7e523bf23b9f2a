/*
 * Clears five job flags (madenci, oduncu, mimar, cifci, avci) in an entity's player-variables
 * capability, but only on a server level and only when meslekreset is set in the map variables. It
 * then sends a chat line to players. Each flag is written and synced in its own capability lookup.
 * An entity without the capability is left unchanged.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class JobquitbuttonProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel serverlevel) {
			// meslekreset is always read from the level the server returns for Level.f_46428_,
			// whichever level the call came from; a null level ends the call here.
			world = serverlevel.m_7654_().m_129880_(Level.f_46428_);
			if (world != null) {
				if ((MivotraModVariables.MapVariables.get(world).meslekreset)) {
					{
						boolean _setval = false;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.madenci = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = false;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.oduncu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = false;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mimar = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = false;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.cifci = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = false;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.avci = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Only a Player whose level check m_5776_ returns false gets the message;
					// other entities just have their flags cleared.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("you don't have a job right now"), false);
				}
			}
		}
	}
}
