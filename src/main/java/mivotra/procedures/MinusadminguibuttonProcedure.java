package mivotra.procedures;

import mivotra.init.MivotraModGameRules;
import mivotra.network.MivotraModVariables;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class MinusadminguibuttonProcedure {
	/**
	 * Lowers the SALARYAMOUNT game rule by one on each call. No floor is applied here. The new
	 * value is stored in maasgosterge, which the admin book's salary row shows.
	 */
	public static void execute(LevelAccessor world) {
		((GameRules.IntegerValue) (world.m_6106_().m_5470_().m_46170_(MivotraModGameRules.SALARYAMOUNT))).m_151489_(world.m_6106_().m_5470_().m_46215_(MivotraModGameRules.SALARYAMOUNT) - 1, world.m_7654_());
		MivotraModVariables.MapVariables.get(world).maasgosterge = world.m_6106_().m_5470_().m_46215_(MivotraModGameRules.SALARYAMOUNT);
		MivotraModVariables.MapVariables.get(world).syncData(world);
	}
}
