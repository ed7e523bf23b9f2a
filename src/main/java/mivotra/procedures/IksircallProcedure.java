/*
 * Applies one random move to the world-wide potion_money shared by all players.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

/**
 * Moves potion_money by one random step of 1 to 10, up or down, beside the gold price step;
 * TicklerProcedure puts it back to 75 when it falls to 0 or below.
 */
public class IksircallProcedure {
	public static void execute(LevelAccessor world) {
		// Both bounds can be drawn, so from 75 the next value is 65 to 74 or 76 to 85.
		double step = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
		// Below 0.5 moves up, giving even odds; nothing here clamps the result.
		if (Math.random() < 0.5) {
			MivotraModVariables.MapVariables.get(world).potion_money = MivotraModVariables.MapVariables.get(world).potion_money + step;
		} else {
			MivotraModVariables.MapVariables.get(world).potion_money = MivotraModVariables.MapVariables.get(world).potion_money - step;
		}
		// Resyncs the world variables so clients see the new potion_money.
		MivotraModVariables.MapVariables.get(world).syncData(world);
	}
}
