/*
 * Adds no fields of its own. The overrides below only let the base BlockEntity data reach client
 * copies through an update packet and tag.
 */
package mivotra.block.entity;

import mivotra.init.MivotraModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Keeps the block's data in its persistent data (saved by BlockEntity) and sends it to the client
 * copy. No screen or procedure reads it.
 */
public class JobcoinvendingblockonBlockEntity extends BlockEntity {
	public JobcoinvendingblockonBlockEntity(BlockPos position, BlockState state) {
		// Takes its type from the JOBCOINVENDINGBLOCKON registry entry.
		super(MivotraModBlockEntities.JOBCOINVENDINGBLOCKON.get(), position, state);
	}

	@Override
	public Packet<ClientGamePacketListener> m_58483_() {
		// The packet is built from this entity, so it carries what m_5995_ returns.
		return ClientboundBlockEntityDataPacket.m_195640_(this);
	}

	@Override
	public CompoundTag m_5995_() {
		return this.m_187480_();
	}
}
