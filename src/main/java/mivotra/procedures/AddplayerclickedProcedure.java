/*
 * Toggles the player's playerdetectable flag and syncs it, then closes the player's open menu. On
 * the server side only, it also sends a chat message chosen by the new state.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class AddplayerclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Without the capability, the read falls back to a fresh PlayerVariables and the ifPresent
		// write does nothing, yet the menu still closes and a message is still sent.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).playerdetectable == false) {
			{
				boolean _setval = true;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.playerdetectable = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player)
				_player.m_6915_();
			// The translation is resolved to a plain string here and wrapped as a literal, so the
			// client shows that text as given; false sends it to chat rather than the action bar.
			if (entity instanceof Player && !entity.m_9236_().m_5776_())
				((Player) entity).m_5661_(Component.m_237113_((Component.m_237115_("detect_overlay4").getString())), (false));
		} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).playerdetectable == true) {
			{
				boolean _setval = false;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.playerdetectable = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player)
				_player.m_6915_();
			if (entity instanceof Player && !entity.m_9236_().m_5776_())
				((Player) entity).m_5661_(Component.m_237113_((Component.m_237115_("detect_overlay3").getString())), (false));
		}
	}
}
