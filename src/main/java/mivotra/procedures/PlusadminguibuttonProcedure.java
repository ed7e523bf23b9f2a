package mivotra.procedures;

import mivotra.init.MivotraModGameRules;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class PlusadminguibuttonProcedure {
	/**
	 * Raises the SALARYAMOUNT game rule by one on each call, on the server only.
	 */
	public static void execute(LevelAccessor world) {
		if (!world.m_5776_())
			((GameRules.IntegerValue) (world.m_6106_().m_5470_().m_46170_(MivotraModGameRules.SALARYAMOUNT))).m_151489_(world.m_6106_().m_5470_().m_46215_(MivotraModGameRules.SALARYAMOUNT) + 1, world.m_7654_());
	}
}
