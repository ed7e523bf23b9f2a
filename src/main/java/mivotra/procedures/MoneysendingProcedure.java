/*
 * Sends money between players by dispatching a money send command built from fields stored in the
 * player's capability, or in a fresh default PlayerVariables when the capability is absent.
 * execute checks that the amount is positive and covered by Money, that the target name is one
 * token, and that the world is a ServerLevel; only then does it run the command. isSingleArgument
 * supplies the name check.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class MoneysendingProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// All four checks must pass: with Money 100, a sending_money of 100 passes while 0 or 101
		// fails.
		if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).sending_money) <= ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money)
				&& ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).sending_money) > 0
				&& isSingleArgument((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).sending_player_name)
				&& world instanceof ServerLevel _origLevel) {
			// temporarily switch to the overworld while the command runs
			LevelAccessor _worldorig = world;
			world = _origLevel.m_7654_().m_129880_(Level.f_46428_);
			if (world != null) {
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						// The command source carries the entity's position, rotation, level and
						// names at permission level 4. The text joins amount, name and message
						// with single spaces, so name Alex and message hi give money send <amount>
						// Alex hi. The message comes last and may hold spaces, which is why only
						// the name must be whitespace-free.
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
								_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"money send " + (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).sending_money + " "
										+ (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).sending_player_name + " "
										+ (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).sending_message);
					}
				}
				if (entity instanceof Player _player)
					_player.m_6915_();
			}
			world = _worldorig;
		}
	}

	/**
	 * True only for non-null text with no Character.isWhitespace character: Alex passes, while
	 * Alex B and null fail.
	 */
	private static boolean isSingleArgument(String value) {
		return value != null && value.chars().noneMatch(Character::isWhitespace);
	}
}
