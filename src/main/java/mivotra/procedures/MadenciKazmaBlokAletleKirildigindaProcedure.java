/*
 * Rewards a player for breaking blocks. onBlockBreak receives Forge's block-break event and passes
 * the player, level and block coordinates to the private execute, which the public execute also
 * reaches with a null event. execute first checks for the EFFECTJOB effect, the madenci flag and a
 * pickaxe in hand. It then runs a series of independent if blocks, each re-reading the block state
 * at the position and each with its own random roll. A successful roll adds Money and 1
 * madencipuan to the player capability, syncing after each write, and the tag check can also spawn
 * MJOSTRY_GEM items.
 */
package mivotra.procedures;

import mivotra.init.MivotraModItems;
import mivotra.init.MivotraModMobEffects;
import mivotra.network.MivotraModVariables;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MadenciKazmaBlokAletleKirildigindaProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		Entity entity = event.getPlayer();
		double i = event.getPos().m_123341_();
		double j = event.getPos().m_123342_();
		double k = event.getPos().m_123343_();
		// The event fires before the block is removed, so execute can still read the broken
		// block's state at these coordinates. BlockPos.m_274561_ turns the doubles back into a
		// block position.
		execute(event, event.getLevel(), i, j, k, entity);
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Entry point for callers that have no event; the private overload never reads the event,
		// so null is accepted.
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null player from the event, or a null caller argument, ends here before any capability
		// lookup.
		if (entity == null)
			return;
		// All three must hold. The entity is living and has EFFECTJOB with m_19557_ above 0; a
		// missing effect or a non-living entity counts as 0. The madenci flag is set, and a
		// missing capability falls back to a fresh PlayerVariables. The m_21205_ stack holds a
		// PickaxeItem, and non-living entities get ItemStack.f_41583_.
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(MivotraModMobEffects.EFFECTJOB.get())
				? _livEnt0.m_21124_(MivotraModMobEffects.EFFECTJOB.get()).m_19557_()
				: 0) > 0 && (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).madenci
				&& (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof PickaxeItem) {
			// These checks are separate ifs, not an else-if chain. One break can pass a
			// block-constant check and both tag checks, each rolling on its own and each adding 1
			// madencipuan on success.
			if (Blocks.f_50173_ == world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() || Blocks.f_50173_ == world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()) {
				// Math.random() is uniform over [0, 1), so this passes 30% of the time; at +5
				// Money a matching break averages 1.5 Money.
				if (Math.random() < 0.3) {
					{
						// The total is computed outside the lambda so it is effectively final. If
						// the capability is absent, the read uses a default object and ifPresent
						// writes nothing.
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).Money + 5;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Money = _setval;
							// Each field write syncs separately, so one successful roll sends two
							// syncs.
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).madencipuan + 1;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.madencipuan = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// A 30% roll worth 1 Money, averaging 0.3 per matching break.
			if (Blocks.f_49997_ == world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()) {
				if (Math.random() < 0.3) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).Money + 1;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Money = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).madencipuan + 1;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.madencipuan = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// A 50% roll worth 3 Money, averaging 1.5 per matching break.
			if (Blocks.f_49996_ == world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()) {
				if (Math.random() < 0.5) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).Money + 3;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Money = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).madencipuan + 1;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.madencipuan = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// A 50% roll worth 4 Money, averaging 2 per matching break.
			if (Blocks.f_49995_ == world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()) {
				if (Math.random() < 0.5) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).Money + 4;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Money = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).madencipuan + 1;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.madencipuan = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// A 50% roll worth 5 Money, averaging 2.5 per matching break.
			if (Blocks.f_50059_ == world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()) {
				if (Math.random() < 0.5) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).Money + 5;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Money = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).madencipuan + 1;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.madencipuan = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// A 70% roll; the Money added is what Mth.m_216263_ returns for bounds 5 and 8, using
			// the RandomSource from RandomSource.m_216327_() rather than the level's.
			if (Blocks.f_50089_ == world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()) {
				if (Math.random() < 0.7) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).Money + Mth.m_216263_(RandomSource.m_216327_(), 5, 8);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Money = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).madencipuan + 1;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.madencipuan = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Same as above, with bounds 7 and 10.
			if (Blocks.f_50264_ == world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()) {
				if (Math.random() < 0.7) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).Money + Mth.m_216263_(RandomSource.m_216327_(), 7, 10);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Money = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).madencipuan + 1;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.madencipuan = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// A 70% roll with Mth.m_216263_ bounds 0 and 1; players also lose an item below.
			if (Blocks.f_50069_ == world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()) {
				if (Math.random() < 0.7) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).Money + Mth.m_216263_(RandomSource.m_216327_(), 0, 1);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Money = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).madencipuan + 1;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.madencipuan = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The Money and madencipuan updates above happen whether or not the entity is
					// a Player. Only a player's inventory goes through m_36022_, with the
					// predicate, the count 1 and the container from f_36095_.m_39730_().
					if (entity instanceof Player _player) {
						// Only this stack's item is used, compared by reference with each slot's
						// item.
						ItemStack _stktoremove = new ItemStack(Blocks.f_50652_);
						_player.m_150109_().m_36022_(_p -> _stktoremove.m_41720_() == _p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
			// The tag key is built from minecraft:mineable/pickaxe on every call. A block in the
			// tag gets this 70% roll, with Money from Mth.m_216263_ bounds 0 and 2, on top of any
			// block-constant reward.
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:mineable/pickaxe")))) {
				if (Math.random() < 0.7) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).Money + Mth.m_216263_(RandomSource.m_216327_(), 0, 2);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Money = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).madencipuan + 1;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.madencipuan = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// A second check of the same tag with its own 60% roll. A tagged block can pay Money,
			// drop gems, do both or do neither.
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:mineable/pickaxe")))) {
				if (Math.random() < 0.6) {
					{
						// the bound is re-rolled on every iteration
						for (int index0 = 0; index0 < Mth.m_216271_(RandomSource.m_216327_(), 1, 10); index0++) {
							// Gems spawn only when the world is a server level, in the broken
							// block's level at its coordinates.
							if (world instanceof ServerLevel _level0) {
								// Each pass spawns one single-item stack at the block's
								// coordinates. For example, bound draws of 6, 4 and then 1 give
								// 0<6 and 1<4, stopping at 2<1, so two gems drop.
								ItemEntity entityToSpawn = new ItemEntity(_level0, x, y, z, new ItemStack(MivotraModItems.MJOSTRY_GEM.get()));
								entityToSpawn.m_32010_(1);
								// One entity is added per pass, so a break spawns several separate
								// item entities.
								_level0.m_7967_(entityToSpawn);
							}
						}
					}
				}
			}
		}
	}
}
