// Stand-in for Minecraft's net.minecraft.world.level.block.entity.BlockEntityType: the kind of block entity the blocks it is bound to keep.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
	@FunctionalInterface
	public interface BlockEntitySupplier<T extends BlockEntity> {
		/** create */
		T m_155267_(BlockPos pos, BlockState state);
	}

	/** Here each block makes its own block entity (EntityBlock.m_142194_), so neither the supplier nor the blocks are kept. */
	public static final class Builder<T extends BlockEntity> {
		/** of */
		public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> factory, Block... blocks) {
			// The factory and blocks are dropped, so the type neither creates block entities nor
			// checks blocks, unlike the game's.
			return new Builder<>();
		}

		/** build: the data-fixer type is not used here and may be null. */
		public BlockEntityType<T> m_58966_(Object dataType) {
			return new BlockEntityType<>();
		}
	}
}
