/*
 * Toggles a player's linked safe vault between its locked and unlocked blocks, on the server only.
 * The connected flag and the vault position come from the player's capability variables, which are
 * re-read on every use, and the block is looked up in the overworld level obtained through the
 * server. Each swap builds the new block's default state and copies over the properties the two
 * blocks share by name. It then saves and removes the old block entity, places the new state and
 * loads the saved data into the new block entity, so the stored contents survive the swap.
 */
package mivotra.procedures;

import com.google.common.collect.UnmodifiableIterator;

import mivotra.init.MivotraModBlocks;
import mivotra.network.MivotraModVariables;

import java.util.Iterator;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class OpencaseProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only a ServerLevel can reach the server's levels, so a call on a client-side level falls
		// through with no change.
		if (world instanceof ServerLevel _origLevel) {
			LevelAccessor _worldorig = world;
			// the vault is always looked up in the overworld
			world = _origLevel.m_7654_().m_129880_(Level.f_46428_);
			// The level lookup can return null, and then nothing happens; an entity without the
			// capability is judged by freshly built default variables.
			if (world != null
					&& (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).vaultconnected == true) {
				// The same position is read again for each branch: a locked regular vault becomes
				// unlocked, an unlocked one becomes locked, and any other block leaves this chain
				// without effect.
				if ((world.m_8055_(BlockPos.m_274561_(
						(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).vaultx,
						(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).vaulty,
						(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).vaultz)))
						.m_60734_() == MivotraModBlocks.SAFE_VAULT_LOCKED.get()) {
					{
						BlockPos _bp = BlockPos.m_274561_(
								(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MivotraModVariables.PlayerVariables())).vaultx,
								(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MivotraModVariables.PlayerVariables())).vaulty,
								(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MivotraModVariables.PlayerVariables())).vaultz);
						// Start from the target block's default state; the loop below lays the old
						// state's values over it.
						BlockState _bs = ((Block) MivotraModBlocks.SAFEVAULTUNLOCKED.get()).m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							// Properties are matched by name, not by object, so a facing value of
							// north on the old block carries over if the new block also has a
							// property named facing; names the new block lacks are skipped.
							Property<?> property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && _bs.m_61143_(property) != null)
								try {
									// If the old value is one the new property does not accept,
									// the exception is swallowed and the default value stays.
									_bs = _bs.m_61124_((Property) property,
											(Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						// The old block entity's data is saved before the block is replaced, and
						// the entity is marked removed so it does not stay active once the new
						// state is placed.
						BlockEntity _be = world.m_7702_(_bp);
						CompoundTag _bnbt = null;
						if (_be != null) {
							_bnbt = _be.m_187480_();
							_be.m_7651_();
						}
						// Flag 3 both notifies neighbours and sends the change to clients, so
						// players see the swap.
						world.m_7731_(_bp, _bs, 3);
						if (_bnbt != null) {
							// The saved data is loaded only if the new block has a block entity of
							// its own; a failed load is ignored, leaving that entity with its
							// fresh data.
							_be = world.m_7702_(_bp);
							if (_be != null) {
								try {
									_be.m_142466_(_bnbt);
								} catch (Exception ignored) {
								}
							}
						}
					}
				} else if ((world.m_8055_(BlockPos.m_274561_(
						(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).vaultx,
						(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).vaulty,
						(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).vaultz)))
						.m_60734_() == MivotraModBlocks.SAFEVAULTUNLOCKED.get()) {
					{
						BlockPos _bp = BlockPos.m_274561_(
								(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MivotraModVariables.PlayerVariables())).vaultx,
								(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MivotraModVariables.PlayerVariables())).vaulty,
								(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MivotraModVariables.PlayerVariables())).vaultz);
						// Reverse swap: the unlocked regular vault goes back to the locked block,
						// with the same property and data transfer.
						BlockState _bs = ((Block) MivotraModBlocks.SAFE_VAULT_LOCKED.get()).m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property<?> property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && _bs.m_61143_(property) != null)
								try {
									_bs = _bs.m_61124_((Property) property,
											(Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						BlockEntity _be = world.m_7702_(_bp);
						CompoundTag _bnbt = null;
						if (_be != null) {
							_bnbt = _be.m_187480_();
							_be.m_7651_();
						}
						world.m_7731_(_bp, _bs, 3);
						if (_bnbt != null) {
							_be = world.m_7702_(_bp);
							if (_be != null) {
								try {
									_be.m_142466_(_bnbt);
								} catch (Exception ignored) {
								}
							}
						}
					}
				}

				// A second, independent chain handles the upgraded vault. The first chain only
				// places regular vault blocks, so a vault it has just swapped cannot match here,
				// and one call toggles at most one vault state.
				if ((world.m_8055_(BlockPos.m_274561_(
						(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).vaultx,
						(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).vaulty,
						(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).vaultz)))
						.m_60734_() == MivotraModBlocks.UPGRADED_SAFE_VAULT_LOCKED.get()) {
					{
						BlockPos _bp = BlockPos.m_274561_(
								(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MivotraModVariables.PlayerVariables())).vaultx,
								(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MivotraModVariables.PlayerVariables())).vaulty,
								(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MivotraModVariables.PlayerVariables())).vaultz);
						BlockState _bs = ((Block) MivotraModBlocks.UPGRADED_SAFE_VAULT_UNLOCKED.get())
								.m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property<?> property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && _bs.m_61143_(property) != null)
								try {
									_bs = _bs.m_61124_((Property) property,
											(Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						BlockEntity _be = world.m_7702_(_bp);
						CompoundTag _bnbt = null;
						if (_be != null) {
							_bnbt = _be.m_187480_();
							_be.m_7651_();
						}
						world.m_7731_(_bp, _bs, 3);
						if (_bnbt != null) {
							_be = world.m_7702_(_bp);
							if (_be != null) {
								try {
									_be.m_142466_(_bnbt);
								} catch (Exception ignored) {
								}
							}
						}
					}
				} else if ((world.m_8055_(BlockPos.m_274561_(
						(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).vaultx,
						(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).vaulty,
						(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).vaultz)))
						.m_60734_() == MivotraModBlocks.UPGRADED_SAFE_VAULT_UNLOCKED.get()) {
					{
						BlockPos _bp = BlockPos.m_274561_(
								(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MivotraModVariables.PlayerVariables())).vaultx,
								(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MivotraModVariables.PlayerVariables())).vaulty,
								(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MivotraModVariables.PlayerVariables())).vaultz);
						// Reverse swap for the upgraded vault, from unlocked back to locked.
						BlockState _bs = ((Block) MivotraModBlocks.UPGRADED_SAFE_VAULT_LOCKED.get())
								.m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property<?> property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && _bs.m_61143_(property) != null)
								try {
									_bs = _bs.m_61124_((Property) property,
											(Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						BlockEntity _be = world.m_7702_(_bp);
						CompoundTag _bnbt = null;
						if (_be != null) {
							_bnbt = _be.m_187480_();
							_be.m_7651_();
						}
						world.m_7731_(_bp, _bs, 3);
						if (_bnbt != null) {
							_be = world.m_7702_(_bp);
							if (_be != null) {
								try {
									_be.m_142466_(_bnbt);
								} catch (Exception ignored) {
								}
							}
						}
					}
				}
			}
			world = _worldorig;
		}
	}
}
