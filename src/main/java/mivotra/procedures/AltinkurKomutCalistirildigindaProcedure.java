/*
 * Moves the world's shared gold price, altinfiyat, by a random step and syncs it. The step is
 * drawn first. If price plus step reaches 120, the price is then either reset to 120 plus the
 * step, or raised, lowered or rewritten unchanged with odds that depend on which band it sits in.
 * Every write is followed by syncData on the same map variables, and when no branch fires the
 * price stays as it was without a sync.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public class AltinkurKomutCalistirildigindaProcedure {

	public static void execute(LevelAccessor world) {
		double low = 0;
		// random price step: lower bound 1..10, upper bound 11..77
		low = Mth.m_216271_(RandomSource.m_216327_(), Mth.m_216271_(RandomSource.m_216327_(), 1, 10), Mth.m_216271_(RandomSource.m_216327_(), 11, 77));
		// Since low is at least 1, the first test can only be true when the second is too, so in
		// effect the block runs whenever price plus step reaches 120; e.g. price 100 with step 30
		// gives 130 and proceeds, while price 50 with step 20 gives 70 and nothing changes.
		if (MivotraModVariables.MapVariables.get(world).altinfiyat - low >= 120 || MivotraModVariables.MapVariables.get(world).altinfiyat + low >= 120) {
			// At or below 120 the step is added to 120, not to the old price; from the example
			// above, 100 with step 30 becomes 150.
			if (MivotraModVariables.MapVariables.get(world).altinfiyat <= 120) {
				MivotraModVariables.MapVariables.get(world).altinfiyat = 120 + low;
				MivotraModVariables.MapVariables.get(world).syncData(world);
			} else if (MivotraModVariables.MapVariables.get(world).altinfiyat > 120 && MivotraModVariables.MapVariables.get(world).altinfiyat < 275) {
				if (Math.random() < 0.5) {
					MivotraModVariables.MapVariables.get(world).altinfiyat = MivotraModVariables.MapVariables.get(world).altinfiyat + low;
					MivotraModVariables.MapVariables.get(world).syncData(world);
				} else if (Math.random() < 0.5) {
					MivotraModVariables.MapVariables.get(world).altinfiyat = MivotraModVariables.MapVariables.get(world).altinfiyat - low;
					MivotraModVariables.MapVariables.get(world).syncData(world);
				} else if (Math.random() < 0.05) {
					// Assigning the price to itself leaves it as it is; only the following
					// syncData call has an effect.
					MivotraModVariables.MapVariables.get(world).altinfiyat = MivotraModVariables.MapVariables.get(world).altinfiyat;
					MivotraModVariables.MapVariables.get(world).syncData(world);
				}
			} else if (MivotraModVariables.MapVariables.get(world).altinfiyat > 160 && MivotraModVariables.MapVariables.get(world).altinfiyat < 275) {
				if (Math.random() < 0.5) {
					MivotraModVariables.MapVariables.get(world).altinfiyat = MivotraModVariables.MapVariables.get(world).altinfiyat + low;
					MivotraModVariables.MapVariables.get(world).syncData(world);
				} else if (Math.random() < 0.5) {
					MivotraModVariables.MapVariables.get(world).altinfiyat = MivotraModVariables.MapVariables.get(world).altinfiyat - low;
					MivotraModVariables.MapVariables.get(world).syncData(world);
				} else if (Math.random() < 0.05) {
					MivotraModVariables.MapVariables.get(world).altinfiyat = MivotraModVariables.MapVariables.get(world).altinfiyat;
					MivotraModVariables.MapVariables.get(world).syncData(world);
				}
			} else if (MivotraModVariables.MapVariables.get(world).altinfiyat == 160) {
				if (Math.random() < 0.6) {
					MivotraModVariables.MapVariables.get(world).altinfiyat = MivotraModVariables.MapVariables.get(world).altinfiyat - low;
					MivotraModVariables.MapVariables.get(world).syncData(world);
				} else if (Math.random() < 0.2) {
					MivotraModVariables.MapVariables.get(world).altinfiyat = MivotraModVariables.MapVariables.get(world).altinfiyat + low;
					MivotraModVariables.MapVariables.get(world).syncData(world);
				} else if (Math.random() < 0.2) {
					MivotraModVariables.MapVariables.get(world).altinfiyat = MivotraModVariables.MapVariables.get(world).altinfiyat;
					MivotraModVariables.MapVariables.get(world).syncData(world);
				}
			} else if (MivotraModVariables.MapVariables.get(world).altinfiyat >= 275) {
				if (Math.random() < 0.8) {
					MivotraModVariables.MapVariables.get(world).altinfiyat = MivotraModVariables.MapVariables.get(world).altinfiyat - low;
					MivotraModVariables.MapVariables.get(world).syncData(world);
				} else if (Math.random() < 0.1) {
					MivotraModVariables.MapVariables.get(world).altinfiyat = MivotraModVariables.MapVariables.get(world).altinfiyat + low;
					MivotraModVariables.MapVariables.get(world).syncData(world);
				} else if (Math.random() < 0.1) {
					MivotraModVariables.MapVariables.get(world).altinfiyat = MivotraModVariables.MapVariables.get(world).altinfiyat;
					MivotraModVariables.MapVariables.get(world).syncData(world);
				}
			}
		}
	}
}
