/*
 * Uses the same IndustrialovenGUIMenu and IndustrialovenTickProcedure as IndustrialovenoffBlock,
 * so either oven block shows the same screen and runs the same tick logic at its position. The
 * only difference is that each placement gets an IndustrialovenonBlockEntity. The tick loop starts
 * when the block is placed and keeps itself going by queuing a new tick from inside each tick.
 * Using the block opens the menu only on the server side.
 */
package mivotra.block;

import mivotra.block.entity.IndustrialovenonBlockEntity;
import mivotra.procedures.IndustrialovenTickProcedure;
import mivotra.world.inventory.IndustrialovenGUIMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class IndustrialovenonBlock extends Block implements EntityBlock {
	public IndustrialovenonBlock() {
		// Hardness 1 and explosion resistance 10, matching the off oven, so switching between the
		// two states does not change how the block breaks.
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 10f));
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The parent's return value is dropped; SUCCESS is returned on both client and server.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// The client gets no ServerPlayer here. Its screen comes from the server's openScreen
		// call, not from this branch.
		if (entity instanceof ServerPlayer player) {
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("IndustrialovenGUI");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// pos is the only extra data written, so the menu locates its block by
					// position alone.
					return new IndustrialovenGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Placement queues the first tick with a delay of 1, which starts the loop in m_213897_.
		world.m_186460_(pos, this, 1);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		// The position is passed to the procedure as three separate int coordinates.
		IndustrialovenTickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		// Each tick queues the next one. Without this line the procedure would stop after its
		// first run.
		world.m_186460_(pos, this, 1);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new IndustrialovenonBlockEntity(pos, state);
	}
}
