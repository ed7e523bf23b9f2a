/*
 * Takes the player's coinguimoneyamount, checks it against Money, and runs a money command as that
 * player. It then resets the amount and reopens the NewCointransferguiMenu screen.
 * Coinguiwithdrawmode chooses between a send command, which also uses sending_player_name and
 * sending_message, and a withdraw command, which uses only the amount. The reset and reopen go
 * through MivotraMod.queueServerWork, so they happen after the command and the m_6915_ call rather
 * than in the same step.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.network.MivotraModVariables;
import mivotra.world.inventory.NewCointransferguiMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class NewcoinsguimaneytransferbuttonProcedure {
	/**
	 * x, y and z are used only to rebuild the block position passed to the reopened menu. A null
	 * entity does nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Send mode is taken when Coinguiwithdrawmode is false.
		if (!(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables()).Coinguiwithdrawmode)) {
			// The amount must be above 0 and no more than Money. With Money at 100, an amount of
			// 100 passes, while 0 or 150 is rejected silently, leaving the screen open and the
			// amount unchanged.
			if (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables()).coinguimoneyamount <= entity
							.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables()).Money
					&& entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables()).coinguimoneyamount > 0) {
				// Work proceeds only on the server side, and only when the server's level lookup
				// for Level.f_46428_ returns non-null.
				if (world instanceof ServerLevel && (world = ((ServerLevel) world).m_7654_().m_129880_(Level.f_46428_)) != null) {
					{
						Entity _ent = entity;
						// The command runs with the entity's position, rotation, name and display
						// name at permission level 4, so it acts as this player. The amount is a
						// double, so an entered 25 becomes "money send 25.0 <name> <message>".
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(),
									_ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), ("money send "
											+ entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new MivotraModVariables.PlayerVariables()).coinguimoneyamount
											+ " "
											+ entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new MivotraModVariables.PlayerVariables()).sending_player_name
											+ " "
											+ entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new MivotraModVariables.PlayerVariables()).sending_message));
					}
					if (entity instanceof Player _player)
						_player.m_6915_();
					{
						// Resetting the amount and reopening the menu are deferred by the value 6
						// given to queueServerWork, so they run after the command and the m_6915_
						// call.
						MivotraMod.queueServerWork(6, () -> {
							{
								// Clearing coinguimoneyamount and syncing before the reopen makes
								// the new screen start from 0, which fails the check above if the
								// button is pressed again without a new amount.
								double _setval = 0;
								entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.coinguimoneyamount = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof ServerPlayer _ent) {
								// The reopened menu receives the same block position, written into
								// a fresh buffer, that NetworkHooks also sends to the client.
								BlockPos _bpos = BlockPos.m_274561_(x, y, z);
								NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
									@Override
									public Component m_5446_() {
										return Component.m_237113_("NewCointransfergui");
									}

									@Override
									public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
										return new NewCointransferguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
									}
								}, _bpos);
							}
						});
					}
				}
			}
		} else {
			// Withdraw mode applies the same amount rule as send mode.
			if (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables()).Coinguiwithdrawmode) {
				if (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables()).coinguimoneyamount <= entity
								.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables()).Money
						&& entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables()).coinguimoneyamount > 0) {
					if (world instanceof ServerLevel && (world = ((ServerLevel) world).m_7654_().m_129880_(Level.f_46428_)) != null) {
						{
							Entity _ent = entity;
							// Only the amount goes into this command, for example "withdraw money
							// 25.0". sending_player_name and sending_message are not used.
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
										_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										("withdraw money "
												+ entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new MivotraModVariables.PlayerVariables()).coinguimoneyamount));
						}
						if (entity instanceof Player _player)
							_player.m_6915_();
						{
							// This is the same deferred reset and reopen as in send mode.
							MivotraMod.queueServerWork(6, () -> {
								{
									double _setval = 0;
									entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.coinguimoneyamount = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (entity instanceof ServerPlayer _ent) {
									BlockPos _bpos = BlockPos.m_274561_(x, y, z);
									NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
										@Override
										public Component m_5446_() {
											return Component.m_237113_("NewCointransfergui");
										}

										@Override
										public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
											return new NewCointransferguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
										}
									}, _bpos);
								}
							});
						}
					}
				}
			}
		}
	}
}
