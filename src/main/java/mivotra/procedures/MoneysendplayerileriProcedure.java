/*
 * Steps the coin page recipient forwards through the names of the level's other players and stores
 * the choice in the caller's player variables. The list is rebuilt on every call, so the step
 * always follows the players present at that moment.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Puts the next other player of this level into sending_player_name, the coin page recipient.
 */
public class MoneysendplayerileriProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Written on the server only; the server copy is then synced to the client.
		if (!world.m_5776_()) {
			// Built in the level's player order with the caller left out, so a player can never
			// pick themselves here.
			List<String> _names = new ArrayList<>();
			for (Player _p : world.m_6907_()) {
				if (_p != entity)
					_names.add(_p.m_7755_().getString());
			}
			if (!_names.isEmpty()) {
				int _i = _names.indexOf((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).sending_player_name);
				{
					// An unknown or empty stored name gives -1, so (-1 + 1) % size picks the first
					// name. The last entry wraps to the first; for example, index 2 of 3 names
					// gives index 0.
					String _setval = _names.get((_i + 1) % _names.size());
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sending_player_name = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
