/*
 * Tells whether the block at the player's saved vault position (vaultx, vaulty, vaultz in the
 * player-variables capability) is one of the two locked safe vault blocks. It returns false for a
 * null entity or any other block.
 */
package mivotra.procedures;

import mivotra.init.MivotraModBlocks;
import mivotra.network.MivotraModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CaseunopenediffProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// The position is rebuilt and the block read a second time for the upgraded variant. A
		// position holding neither a locked nor an unlocked vault makes both this check and the
		// unlocked check false.
		if ((world.m_8055_(BlockPos.m_274561_(
				(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).vaultx,
				(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).vaulty,
				(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).vaultz)))
				.m_60734_() == MivotraModBlocks.SAFE_VAULT_LOCKED.get()
				|| world
						.m_8055_(BlockPos.m_274561_(
								(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MivotraModVariables.PlayerVariables())).vaultx,
								(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MivotraModVariables.PlayerVariables())).vaulty,
								(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MivotraModVariables.PlayerVariables())).vaultz))
						.m_60734_() == MivotraModBlocks.UPGRADED_SAFE_VAULT_LOCKED.get()) {
			return true;
		}
		return false;
	}
}
