/*
 * Turns the clicked position into a container that opens after a delay and then vanishes. The
 * position first becomes BEKLEME and gets particle bursts, four of them delayed. A fifth delayed
 * task swaps in ACIKSANDIK, rolls a chained random table to drop money items and queues a last
 * task that sets the position to Blocks.f_50016_'s default state. Both swaps copy same-named
 * properties from whatever block stands at the position when they run. Particles and item drops
 * appear only when the LevelAccessor is a ServerLevel, but the block changes happen for any
 * LevelAccessor.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.init.MivotraModBlocks;
import mivotra.init.MivotraModItems;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class SanssandigiOnBlockRightClickedProcedure {
	/**
	 * The double coordinates are captured by every queued lambda, so each later stage acts on the
	 * same spot even if the block there has changed in between.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockPos blockPos;
		BlockState blockState;
		blockPos = BlockPos.m_274561_(x, y, z);
		// Starts from BEKLEME's default state; the loop below then overwrites only the properties
		// it can match.
		blockState = MivotraModBlocks.BEKLEME.get().m_49966_();
		BlockState _bs = world.m_8055_(blockPos);
		// carry over the matching property values of the replaced block
		for (Map.Entry<Property<?>, Comparable<?>> entry : _bs.m_61148_().entrySet()) {
			// Properties are matched by name, not by identity, so a property of the old block
			// carries over whenever the new block declares one with the same name.
			Property property = blockState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
			// A null lookup means the new block has no property of that name, and that entry is
			// skipped.
			if (property != null && blockState.m_61143_(property) != null)
				try {
					// A value the target property does not accept throws here; the catch drops it,
					// and that property keeps its default.
					blockState = blockState.m_61124_(property, (Comparable) entry.getValue());
				} catch (Exception e) {
				}
		}
		// The swap happens before any particles and runs whether or not the world is a
		// ServerLevel.
		world.m_7731_(blockPos, blockState, 3);
		// Three immediate bursts of the same particle type, with counts of 40, 30 and 20 and a
		// spread of 3 on each axis. The middle burst is raised by one block.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123815_, x, y, z, 40, 3, 3, 3, 1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123815_, x, (y + 1), z, 30, 3, 3, 3, 1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123815_, x, y, z, 20, 3, 3, 3, 1);
		// The queued delays of 20, 40, 60 and 80 repeat the 40-particle burst at even steps before
		// the opening stage at 100.
		MivotraMod.queueServerWork(20, () -> {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123815_, x, y, z, 40, 3, 3, 3, 1);
		});
		MivotraMod.queueServerWork(40, () -> {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123815_, x, y, z, 40, 3, 3, 3, 1);
		});
		MivotraMod.queueServerWork(60, () -> {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123815_, x, y, z, 40, 3, 3, 3, 1);
		});
		MivotraMod.queueServerWork(80, () -> {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123815_, x, y, z, 40, 3, 3, 3, 1);
		});
		// The opening stage is queued with a delay of 100, so it runs after the four particle-only
		// tasks above.
		MivotraMod.queueServerWork(100, () -> {
			BlockPos blockPos2;
			BlockState blockState2;
			blockPos2 = BlockPos.m_274561_(x, y, z);
			blockState2 = MivotraModBlocks.ACIKSANDIK.get().m_49966_();
			// Reads the block present when this task runs, not the original one, so the properties
			// copied here come from whatever now stands at the position, usually the BEKLEME state
			// set above.
			BlockState _bs2 = world.m_8055_(blockPos2);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bs2.m_61148_().entrySet()) {
				Property property = blockState2.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (property != null && blockState2.m_61143_(property) != null)
					try {
						blockState2 = blockState2.m_61124_(property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(blockPos2, blockState2, 3);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123810_, x, (y + 1), z, 20, 3, 3, 3, 1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123810_, x, y, z, 20, 3, 3, 3, 1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123810_, x, y, z, 20, 3, 3, 3, 1);
			// Each branch of this chain draws a fresh random number, so the chances multiply. This
			// first branch fires 90% of the time and drops two MONEY_20 and one MONEY_10.
			if (Math.random() < (double) 90 / 100) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MivotraModItems.MONEY_20.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MivotraModItems.MONEY_20.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MivotraModItems.MONEY_10.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (Math.random() < (double) 80 / 100) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MivotraModItems.MONEY_50.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MivotraModItems.MONEY_20.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MivotraModItems.MONEY_20.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (Math.random() < (double) 70 / 100) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MivotraModItems.MONEY_50.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MivotraModItems.MONEY_20.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MivotraModItems.MONEY_20.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MivotraModItems.COIN.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (Math.random() < (double) 60 / 100) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MivotraModItems.MONEY_50.get()));
					entityToSpawn.m_32010_(10);
					entityToSpawn.m_149678_();
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MivotraModItems.MONEY_20.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MivotraModItems.MONEY_20.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MivotraModItems.MONEY_5.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (Math.random() < (double) 50 / 100) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MivotraModItems.MONEY_100.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (Math.random() < (double) 40 / 100) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MivotraModItems.MONEY_200.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (Math.random() < (double) 30 / 100) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MivotraModItems.MONEY_200.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MivotraModItems.MONEY_20.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (Math.random() < (double) 20 / 100) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MivotraModItems.MONEY_200.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MivotraModItems.MONEY_200.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (Math.random() < (double) 10 / 100) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MivotraModItems.MONEY_200.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MivotraModItems.MONEY_200.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MivotraModItems.MONEY_100.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (Math.random() < (double) 1 / 100) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MivotraModItems.MONEY_200.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MivotraModItems.MONEY_200.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MivotraModItems.MONEY_200.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MivotraModItems.MONEY_200.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MivotraModItems.MONEY_200.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MivotraModItems.JEWELRY_GOLD.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				// The four potion rolls apply only inside the rarest branch. Each roll is
				// independent, at 1.1%, 1.2%, 1.3% and 1.4%, so this branch can yield any number
				// of potions from none to all four.
				if (Math.random() < 0.011) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MivotraModItems.POTIONOF_LUMBERJACK.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (Math.random() < 0.012) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MivotraModItems.POTIONOF_HUNTER.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (Math.random() < 0.013) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MivotraModItems.POTION_OF_FARMER.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (Math.random() < 0.014) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MivotraModItems.POTIONOF_MINER.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
			// These closing bursts run whatever the loot roll produced, including when nothing
			// dropped.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123815_, x, y, z, 20, 3, 3, 3, 1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123815_, x, (y + 1), z, 20, 3, 3, 3, 1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123815_, x, y, z, 40, 3, 3, 3, 1);
			// This delay counts from when the opening stage runs, not from the click, so the
			// position is cleared 20 after the ACIKSANDIK swap. No properties are copied in this
			// final swap.
			MivotraMod.queueServerWork(20, () -> {
				world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			});
		});
	}
}
