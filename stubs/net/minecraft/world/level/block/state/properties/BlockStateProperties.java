// Stand-in for Minecraft's net.minecraft.world.level.block.state.properties.BlockStateProperties: the shared properties the host's blocks use.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
	/** LIT */
	public static final BooleanProperty f_61443_ = BooleanProperty.m_61465_("lit");
}
