/*
 * Builds the energy text for a teleporter screen by reading the stored Forge energy of the block
 * entity at the given coordinates and formatting it in thousands.
 */
package mivotra.procedures;

import java.text.DecimalFormat;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public class TeleporterGuiPowerFeValueProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		// The int energy is divided by 1000 with integer division before formatting, so 12500
		// becomes 12 and the result is "12KFe"; any amount below 1000 truncates to 0.
		return (new DecimalFormat("##KFe").format((new Object() {
			public int getEnergyStored(LevelAccessor level, BlockPos pos) {
				AtomicInteger _retval = new AtomicInteger(0);
				BlockEntity _ent = level.m_7702_(pos);
				// With no block entity or no energy capability, _retval keeps its initial 0.
				if (_ent != null)
					_ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> {
						_retval.set(capability.getEnergyStored());
					});
				return _retval.get();
			}
		}.getEnergyStored(world, BlockPos.m_274561_(x, y, z)) / 1000)));
	}
}
