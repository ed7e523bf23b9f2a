// The host's steps that reach into the game's parts: what runs on each server tick, and how
// changed blocks reach the client's world.
package standin;

import java.util.ArrayList;
import java.util.Map;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Hooks {
	/** The world's own work in a server tick, after the players' ticks. */
	static void serverTick(Game game) {
		// Only scheduled block ticks on the overworld run here, whereas a real server tick also
		// runs entity, random and fluid ticks and ticks every loaded dimension.
		ServerLevel level = game.overworld();
		// the scheduled block ticks due by this tick's time (the game moves its clock on at the start
		// of a tick, the host at its end), each for the block still standing there
		for (BlockPos pos : new ArrayList<>(level.blockTicks.keySet())) {
			Map<Block, Long> due = level.blockTicks.get(pos);
			for (Block block : new ArrayList<>(due.keySet()))
				if (due.get(block) <= level.m_46467_() + 1) {
					due.remove(block);
					BlockState state = level.m_8055_(pos);
					if (state.m_60734_() == block)
						block.m_213897_(state, level, pos, level.f_46441_);
				}
			if (due.isEmpty())
				level.blockTicks.remove(pos);
		}
	}

	/** Sends each changed block, and its block entity's update packet, to the client's world. */
	static void syncBlocks(Game game) {
		ServerLevel level = game.overworld();
		for (BlockPos pos : new ArrayList<>(level.changed)) {
			// Each changed block goes straight into the client's world, whereas a real server
			// sends block-update packets only to players tracking that chunk.
			game.clientLevel.m_7731_(pos, level.m_8055_(pos), 3);
			BlockEntity be = level.m_7702_(pos);
			BlockEntity copy = game.clientLevel.m_7702_(pos);
			// the block entity's update packet, written to bytes and read back on the client
			if (be != null && copy != null && be.m_58483_() instanceof ClientboundBlockEntityDataPacket packet) {
				FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
				packet.m_5779_(buf);
				copy.onDataPacket(new ClientboundBlockEntityDataPacket(buf));
			}
		}
		level.changed.clear();
		game.clientLevel.changed.clear();
	}
}
