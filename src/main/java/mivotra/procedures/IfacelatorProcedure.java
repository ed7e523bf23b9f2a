/*
 * Looks at slot 1 of the block's item handler and answers whether it holds the machine accelerator
 * item.
 */
package mivotra.procedures;

import mivotra.init.MivotraModItems;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

/**
 * True when a machine accelerator sits in slot 1 of the recycler or battery recharger. The
 * machine's tick then works twice as fast.
 */
public class IfacelatorProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if ((new Object() {
			public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
				// The result starts as the empty stack, so a missing block entity or item handler
				// reads as an empty slot and the answer is false.
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
				BlockEntity _ent = world.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
				return _retval.get();
			}
		}.getItemStack(world, BlockPos.m_274561_(x, y, z), 1)).m_41720_() == MivotraModItems.MACHINEACCELERATOR.get()) {
			return true;
		}
		return false;
	}
}
