/*
 * A plain block with hardness 1 and resistance 10, with no behaviour of its own.
 */
package mivotra.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MachinecrasingBlock extends Block {
	public MachinecrasingBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 10f));
	}
}
