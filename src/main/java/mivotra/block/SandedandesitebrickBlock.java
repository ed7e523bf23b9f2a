/*
 * Defines a plain block with no block entity or behavior beyond the shared property settings.
 */
package mivotra.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SandedandesitebrickBlock extends Block {
	public SandedandesitebrickBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 10f));
	}
}
