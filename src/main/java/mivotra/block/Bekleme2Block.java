/*
 * Block with no behaviour beyond the shared m_284310_ properties and m_60913_(1f, 10f).
 */
package mivotra.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Bekleme2Block extends Block {
	public Bekleme2Block() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 10f));
	}
}
