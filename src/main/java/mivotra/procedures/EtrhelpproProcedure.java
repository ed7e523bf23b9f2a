/*
 * Sends the player a list of command usages in chat, one message per line in the order written.
 * Everyone gets six lines, and holders of permission level 4 get two more reset forms.
 */
package mivotra.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class EtrhelpproProcedure {
	/**
	 * A null entity returns here, before the permission check below is called on it.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each message needs both a Player and a false m_5776_ on the player's level, so other
		// entities and client-side calls get no messages.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("-/job enter (miner/lumberjack/hunter/farmer)"), (false));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("-/job quit myjob"), (false));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("-/money send amount @who \"your message\""), (false));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("-/withdraw money amount"), (false));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("-/withdraw salary amount"), (false));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("-/Jewelery_Gold amount"), (false));
		// Admin-only commands for operators with permission level 4
		if (entity.m_20310_(4)) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-/job reset true"), (false));
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("-/job reset false"), (false));
		}
	}
}
