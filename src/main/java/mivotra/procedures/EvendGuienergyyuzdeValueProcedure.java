/*
 * Reads the block entity's Forge energy capability and reports the stored energy as a whole
 * percentage of its capacity for the connector's screen.
 */
package mivotra.procedures;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

/**
 * The connector's stored energy as a percentage of its capacity ("yüzde" = percent).
 */
public class EvendGuienergyyuzdeValueProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		AtomicInteger _stored = new AtomicInteger(0);
		AtomicInteger _max = new AtomicInteger(0);
		BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (_ent != null)
			_ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> {
				_stored.set(capability.getEnergyStored());
				_max.set(capability.getMaxEnergyStored());
			});
		// No block entity, no energy capability or a capacity of zero all leave max at 0. That
		// case is answered with "0%" instead of dividing by zero.
		if (_max.get() <= 0)
			return "0%";
		// Multiplying as a long keeps stored × 100 from overflowing an int, and integer division
		// floors the result, e.g. 2599 of 10000 gives "25%".
		return (long) _stored.get() * 100 / _max.get() + "%";
	}
}
