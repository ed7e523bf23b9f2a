/*
 * Picks a random tip for the player. A number from 1 to 14 inclusive is stored in tipselect, then
 * the matching tip translation is looked up and stored as Tipinfotext.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class TipinfoselectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 14);
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.tipselect = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Reads tipselect back after it was set, so the order of the two blocks matters.
			// DecimalFormat("##") prints 7.0 as 7, giving the key tip7.
			String _setval = (Component.m_237115_(("tip" + new DecimalFormat("##").format((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables()).tipselect)))).getString());
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Tipinfotext = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
