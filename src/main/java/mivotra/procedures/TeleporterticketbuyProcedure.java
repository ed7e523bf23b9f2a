/*
 * Runs on the teleporter's buy button and changes three things in a fixed order: the player's
 * Money, the block's collected_amount and the player's inventory. Nothing happens unless
 * world.m_5776_() is false, a block entity exists and the buyer's Money covers the price.
 */
package mivotra.procedures;

import mivotra.init.MivotraModItems;
import mivotra.network.MivotraModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Teleporter button 0: sells a ticket to this teleporter. With Money at least the ticket price
 * (ücrette), the price moves from the player's Money to the teleporter's collected_amount, and
 * the player gets a ticket holding this position in blocklocx, blocklocy and blocklocz, which
 * TicketRightclickedProcedure reads.
 */
public class TeleporterticketbuyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			BlockPos _bp = BlockPos.m_274561_(x, y, z);
			BlockEntity _blockEntity = world.m_7702_(_bp);
			BlockState _bs = world.m_8055_(_bp);
			if (_blockEntity == null)
				return;
			// Read once and reused, so the amount compared, the amount charged and the amount
			// credited to collected_amount are always the same value.
			double price = _blockEntity.getPersistentData().m_128459_("ücrette");
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money >= price) {
				{
					// The new balance is computed outside ifPresent so the lambda captures an
					// effectively final value; with Money 50 and price 20 it stores 30.
					double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money - price;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Money = _setval;
						// Pushes the changed variables out through syncPlayerVariables straight
						// after the write.
						capability.syncPlayerVariables(entity);
					});
				}
				_blockEntity.getPersistentData().m_128347_("collected_amount", _blockEntity.getPersistentData().m_128459_("collected_amount") + price);
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MivotraModItems.TICKET.get());
					// The raw doubles passed in are stored, so the ticket points back to exactly
					// the position this method was called with.
					_setstack.m_41784_().m_128347_("blocklocx", x);
					_setstack.m_41784_().m_128347_("blocklocy", y);
					_setstack.m_41784_().m_128347_("blocklocz", z);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		}
	}
}
