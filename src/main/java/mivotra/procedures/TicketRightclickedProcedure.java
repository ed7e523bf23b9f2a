/*
 * Handles using a ticket held in the main hand. It reads a block position saved as blocklocx,
 * blocklocy and blocklocz on the stack's tag. If that block is a teleporter that is not cooling
 * and stores at least 500 energy, it takes one item, sets rightclicking, marks the teleporter
 * cooling, draws energy and queues a three-step countdown that ends by moving the entity on top of
 * the block. The destination is kept in the player variables tplocx, tplocy and tplocz, which the
 * queued tasks read back when they run. If the saved block is cooling but is no longer a
 * teleporter, the ticket is swapped for a fresh one instead.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.init.MivotraModBlocks;
import mivotra.init.MivotraModItems;
import mivotra.network.MivotraModVariables;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.ItemHandlerHelper;

public class TicketRightclickedProcedure {
	/**
	 * A null entity does nothing. Every read of the held item falls back to ItemStack's empty
	 * stack when the entity isn't living.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double locx = 0;
		double locy = 0;
		double locz = 0;
		// Nothing happens while rightclicking is true, so while it stays true no second countdown
		// can start.
		if (!(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).rightclicking)) {
			// A missing coordinate key reads as 0, so a ticket without saved values targets 0, 0,
			// 0. BlockPos.m_274561_ then turns the doubles into a block position.
			locx = (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("blocklocx");
			locy = (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("blocklocy");
			locz = (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("blocklocz");
			// Reads the boolean cooling from the persistent data of the block entity at the saved
			// position. With no block entity there the result is false, so the block counts as
			// free.
			if (!new Object() {
				public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128471_(tag);
					return false;
				}
			}.getValue(world, BlockPos.m_274561_(locx, locy, locz), "cooling")) {
				{
					// The three destination values are copied to the player variables, each with
					// its own sync, before the teleporter and energy checks. They therefore change
					// even when no trip starts.
					double _setval = (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("blocklocx");
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.tplocx = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("blocklocy");
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.tplocy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("blocklocz");
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.tplocz = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Both must hold: the block is the teleporter, and the energy lookup reports at
				// least 500; that lookup yields 0 when there is no block entity or no energy
				// capability. When they hold, one item is taken from the held stack before
				// anything else. When they don't, this use only leaves the new destination values
				// behind.
				if ((world.m_8055_(BlockPos.m_274561_(locx, locy, locz))).m_60734_() == MivotraModBlocks.TELEPORTER.get()
						&& new Object() {
							public int getEnergyStored(LevelAccessor level, BlockPos pos) {
								AtomicInteger _retval = new AtomicInteger(0);
								BlockEntity _ent = level.m_7702_(pos);
								if (_ent != null)
									_ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> _retval.set(capability.getEnergyStored()));
								return _retval.get();
							}
						}.getEnergyStored(world, BlockPos.m_274561_(locx, locy, locz)) >= 500) {
					(entity instanceof LivingEntity _entity ? _entity.m_21205_() : ItemStack.f_41583_)
							.m_41764_((int) ((entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21205_() : ItemStack.f_41583_).m_41613_() - 1));
					{
						// Set before the countdown so further uses do nothing until the flag is
						// cleared, when rightclicktick has counted down to 0 on the player's ticks.
						boolean _setval = true;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.rightclicking = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// 75 is larger than the longest queued delay below, 45.
						double _setval = 75;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.rightclicktick = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Only the server side sets cooling. The block update passes the unchanged
					// state as both old and new state, with flag 3, which notifies neighbours and
					// sends the change to clients.
					if (!world.m_5776_()) {
						BlockPos _bp = BlockPos.m_274561_(locx, locy, locz);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128379_("cooling", true);
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
					// Two effects are applied on the server side only, each for 120 ticks (6
					// seconds) at amplifier 1 and with both trailing flags false.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120, 1, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 120, 1, false, false));
					// Up to 300 energy is extracted for real, since simulate is false. That is
					// less than the 500 required, so a teleporter at exactly 500 is left with 200
					// when the full amount is taken.
					BlockEntity ent = (world.m_7702_(BlockPos.m_274561_(locx, locy, locz)));
					int amount = 300;
					if (ent != null)
						ent.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(capability -> {
							capability.extractEnergy(amount, false);
						});
					// tp1 is resolved to a string here and sent as literal text with the overlay
					// flag set.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((Component.m_237115_("tp1").getString())), true);
					// The countdown runs as three queued tasks with delays 5, 25 and 45, showing
					// 3..., 2... and 1... in turn. Each step loops 25 times and each particle call
					// sends 7, so the steps send 25 × 7 = 175, then 350, then 525 particles. The
					// columns are centred with +0.5 on x and z and start 1 above the saved block.
					MivotraMod.queueServerWork(5, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("\u00A7a3...")), true);
						for (int index0 = 0; index0 < 25; index0++) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123748_,
										(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).tplocx + 0.5,
										(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).tplocy + 1,
										(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).tplocz + 0.5,
										7, (0.2), (0.2), (0.2), 0);
						}
					});
					// Adds a second layer at +1.5 above the block.
					MivotraMod.queueServerWork(25, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("\u00A7a2...")), true);
						for (int index1 = 0; index1 < 25; index1++) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123748_,
										(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).tplocx + 0.5,
										(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).tplocy + 1,
										(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).tplocz + 0.5,
										7, (0.2), (0.2), (0.2), 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123748_,
										(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).tplocx + 0.5,
										(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).tplocy + 1.5,
										(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).tplocz + 0.5,
										7, (0.2), (0.2), (0.2), 0);
						}
					});
					// The last step adds a layer at +2, then teleports, takes food and clears
					// cooling, in that order.
					MivotraMod.queueServerWork(45, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("\u00A7a1...")), true);
						for (int index2 = 0; index2 < 25; index2++) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123748_,
										(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).tplocx + 0.5,
										(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).tplocy + 1,
										(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).tplocz + 0.5,
										7, (0.2), (0.2), (0.2), 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123748_,
										(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).tplocx + 0.5,
										(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).tplocy + 1.5,
										(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).tplocz + 0.5,
										7, (0.2), (0.2), (0.2), 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123748_,
										(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).tplocx + 0.5,
										(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).tplocy + 2,
										(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).tplocz + 0.5,
										7, (0.2), (0.2), (0.2), 0);
						}
						Entity _ent = entity;
						// The target is the middle of the block's top: a teleporter at 10, 64, -3
						// puts the entity at 10.5, 65, -2.5. The values come from the capability
						// at run time, not from the locals above.
						_ent.m_6021_((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).tplocx + 0.5,
								(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).tplocy + 1,
								(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).tplocz + 0.5);
						// Server players are also moved through their connection with their
						// current rotation, so the client sees the new position.
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).tplocx + 0.5,
									(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).tplocy + 1,
									(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).tplocz + 0.5, _ent.m_146908_(),
									_ent.m_146909_());
						// The food level minus 0.5 is cast back to int, truncating toward zero: 20
						// becomes 19, while 0 gives -0.5 and stays 0.
						if (entity instanceof Player _player)
							_player.m_36324_().m_38705_((int) ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) - (0.5)));
						// The trip is over: the teleporter is no longer cooling.
						BlockEntity _cooled = world.m_7702_(BlockPos.m_274561_((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).tplocx,
								(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).tplocy,
								(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).tplocz));
						// The clear uses the saved coordinates without the +0.5 offsets, so it
						// reaches the teleporter block checked earlier as long as the player
						// variables still hold them. With no block entity, both the clear and the
						// update are skipped.
						if (_cooled != null)
							_cooled.getPersistentData().m_128379_("cooling", false);
						if (_cooled != null && world instanceof Level _level)
							_level.m_7260_(_cooled.m_58899_(), _cooled.m_58900_(), _cooled.m_58900_(), 3);
					});
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(locx, locy, locz))).m_60734_() != MivotraModBlocks.TELEPORTER.get()) {
				(entity instanceof LivingEntity _entity ? _entity.m_21205_() : ItemStack.f_41583_)
						.m_41764_((int) ((entity instanceof LivingEntity _livEnt24 ? _livEnt24.m_21205_() : ItemStack.f_41583_).m_41613_() - 1));
				// Only players get the replacement: a new stack of one TICKET is handed over
				// through giveItemToPlayer, which drops it in the world when the inventory has no
				// room. Other living entities just lose one item.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MivotraModItems.TICKET.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		}
	}
}
