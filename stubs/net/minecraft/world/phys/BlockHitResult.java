// Stand-in for Minecraft's net.minecraft.world.phys.BlockHitResult: where a player's click hit a block (no block of the mod reads it).
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult {
	/**
	 * All four arguments are dropped, unlike Minecraft's BlockHitResult, which keeps them.
	 */
	public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside) {
	}
}
