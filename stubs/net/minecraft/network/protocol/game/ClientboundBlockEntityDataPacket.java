// Stand-in for Minecraft's net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket: a block entity's data sent to the client.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ClientboundBlockEntityDataPacket implements Packet<ClientGamePacketListener> {
	private final BlockPos pos;
	private final CompoundTag tag;

	private ClientboundBlockEntityDataPacket(BlockPos pos, CompoundTag tag) {
		this.pos = pos;
		this.tag = tag;
	}

	/** Reads the packet back from the bytes it was written to. */
	public ClientboundBlockEntityDataPacket(FriendlyByteBuf buf) {
		this(buf.m_130135_(), buf.m_130260_());
	}

	/** create: the block entity's update tag, at its position. */
	public static ClientboundBlockEntityDataPacket m_195640_(BlockEntity blockEntity) {
		return new ClientboundBlockEntityDataPacket(blockEntity.m_58899_(), blockEntity.m_5995_());
	}

	@Override
	public void m_5779_(FriendlyByteBuf buf) {
		// Only the position and tag are written here; the game also writes the block entity type's
		// registry id between them.
		buf.m_130064_(pos);
		buf.m_130079_(tag);
	}

	/** getTag */
	public CompoundTag m_131708_() {
		return tag;
	}
}
