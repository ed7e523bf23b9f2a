/*
 * Makes the player a mimar through a command, first reporting any job flag they already hold. The
 * else-if chain checks madenci, oduncu, mimar, cifci and avci in that order and sends the "meslek"
 * text for the first one that is set. Every branch sends the same text. After that, only the mimar
 * flag decides whether the player becomes a mimar, so a player holding another job still gets it
 * and is told "meslek3".
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class MimarKomutCalistirildigindaProcedure {
	public static void execute(Entity entity) {
		// A null entity does nothing and sends no message.
		if (entity == null)
			return;
		// A missing capability falls back to a fresh PlayerVariables, so every flag check reads
		// that default object's value.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).madenci) {
			// The message goes only to players and is guarded by the level-side check. The key
			// "meslek" is resolved to its text and that text is wrapped as a plain component.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("meslek").getString())), false);
		} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).oduncu) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("meslek").getString())), false);
		} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).mimar) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("meslek").getString())), false);
		} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).cifci) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("meslek").getString())), false);
		} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).avci) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("meslek").getString())), false);
		}
		// This check runs even when the chain above matched. Example: a player with only madenci
		// set gets "meslek", then mimar is also set and "meslek3" is sent.
		if (!(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).mimar) {
			{
				final boolean _setval = (true);
				// The flag is written and synced only if the capability exists; the "meslek3"
				// message below is sent either way.
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mimar = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Same side guard as above, sending the "meslek3" text once the flag has been set.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("meslek3").getString())), false);
		}
	}
}
