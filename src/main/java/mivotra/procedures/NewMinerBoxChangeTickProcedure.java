/*
 * Runs at the end of each player tick to count a per-player timer up to the BOXREFRESHTICK game
 * rule. When the timer reaches that limit, it restocks seven offer slots stored in the player's
 * MivotraModVariables capability. All of this happens only while the capability's madenci flag is
 * set. onPlayerTick feeds the Forge tick event into the private execute, and the public execute
 * runs the same logic without an event. For each slot, a refill picks an item from an item tag, a
 * count, the item's text and a sell value scaled by the item's rarity, and then draws seven
 * nudilclothchancebox values. All state lives in the capability and is read back after each write,
 * so the order of steps within a slot matters.
 */
package mivotra.procedures;

import mivotra.init.MivotraModGameRules;
import mivotra.network.MivotraModVariables;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class NewMinerBoxChangeTickProcedure {
	/**
	 * Receives every PlayerTickEvent; the phase test below limits the work to the END phase of
	 * each event.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The tick event is fired for both START and END; without this check the timer would
		// advance twice per tick and refills would come in half the intended time.
		if (event.phase == TickEvent.Phase.END) {
			// The player serves as the entity, and the level comes from the player through
			// m_9236_. The event is passed along, but the body never reads it.
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event at hand. It forwards a null event, which the main
	 * body tolerates because that parameter is never read.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Holds all of the logic: a null check, the madenci gate, a refill when missiontick equals the
	 * game-rule limit, and then one counting step. That step either raises missiontick toward the
	 * limit or resets it to 0 when it is above. Every read goes through
	 * getCapability(...).orElse(new PlayerVariables()), so a missing capability reads as a fresh
	 * default object. Every write goes through ifPresent, so in that case the write is dropped.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity ends the call at once, before any capability lookup could dereference it.
		if (entity == null)
			return;
		// Local only; it is set to 21 just before the cloth values are drawn and serves as their
		// upper bound.
		double clothamount = 0;
		// Everything below, the refill and the timer alike, runs only while madenci is true; with
		// it false, missiontick stays at whatever value it holds.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).madenci) {
			// The limit is read from the BOXREFRESHTICK rule on every tick, so a rule change takes
			// effect at once. In this method missiontick is only set to 0 or raised by 1, so
			// equality with the integer rule value is reachable. With a limit of 1200, the refill
			// fires on the tick where missiontick already holds 1200.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).missiontick == world.m_6106_().m_5470_().m_46215_(MivotraModGameRules.BOXREFRESHTICK)) {
				{
					// Resets the timer first. The increment step after this block then sees 0,
					// which is below any positive limit, and raises it to 1 in the same call. With
					// a limit of 1200, the next refill therefore comes 1200 ticks later.
					double _setval = 0;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.missiontick = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Box 1 is filled from the forge:miner_trade_box item tag by picking one
					// member at random. If the tag has no members, orElseGet supplies
					// Items.f_41852_, and that stack is stored as it is, with no second attempt
					// for this slot.
					ItemStack _setval = new ItemStack((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:miner_trade_box")))
							.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)));
					// Each write goes through ifPresent and then syncPlayerVariables, so every
					// field change in this method is synced on its own before the next step runs.
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box1i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The count is drawn independently of the item, with bounds 1 and 64, and is
					// stored as a double.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box1s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Reads box1i back from the capability, so this step must come after the write
					// above. The text comes from the component that m_41611_ returns for the new
					// stack, turned into a plain String by getString.
					String _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i.m_41611_().getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The four rarity tests that follow are exclusive, because box1i does not change
				// between them; each ternary compared with 1 is only a boolean test. COMMON items
				// use a multiplier drawn with bounds 1 and 5.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i
						.m_41791_() == Rarity.COMMON ? 1 : 0) == 1) {
					{
						// The sell value is the count times the multiplier; for example, a count
						// of 40 and a draw of 3 give a box1sell of 120.
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1s
								* Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box1sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// UNCOMMON uses multiplier bounds 3 and 8, so a count of 10 with a draw of 6 gives
				// 60. If m_41791_ returns a rarity that none of the four tests matches, none of
				// them runs and box1sell keeps its value from the previous refill.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i
						.m_41791_() == Rarity.UNCOMMON ? 1 : 0) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1s
								* Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box1sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// RARE uses bounds 12 and 17; a count of 40 with a draw of 15 gives 600.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i.m_41791_() == Rarity.RARE
						? 1
						: 0) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1s
								* Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box1sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// EPIC uses the widest bounds, 25 and 38; a count of 64 with a draw of 30 gives
				// 1920.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i.m_41791_() == Rarity.EPIC
						? 1
						: 0) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1s
								* Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box1sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Box 2 repeats box 1's steps against its own fields (box2i, box2s, box2 and
					// box2sell). It draws again from forge:miner_trade_box, so boxes 1 to 4 may
					// hold the same item.
					ItemStack _setval = new ItemStack((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:miner_trade_box")))
							.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box2i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// A separate count draw, independent of box 1's, even when both boxes hold the
					// same item.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box2s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Must come after the box2i write above, because the text is taken from the
					// stack read back from the capability.
					String _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i.m_41611_().getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// COMMON: box2sell is box2s times a draw with bounds 1 and 5; a count of 12 and a
				// draw of 5 give 60.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i
						.m_41791_() == Rarity.COMMON ? 1 : 0) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2s
								* Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box2sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// UNCOMMON: multiplier bounds 3 and 8, applied to box2s.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i
						.m_41791_() == Rarity.UNCOMMON ? 1 : 0) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2s
								* Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box2sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// RARE: multiplier bounds 12 and 17; a count of 2 with a draw of 12 gives 24.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i.m_41791_() == Rarity.RARE
						? 1
						: 0) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2s
								* Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box2sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// EPIC: multiplier bounds 25 and 38. If no rarity test matches, box2sell is left
				// as it was.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i.m_41791_() == Rarity.EPIC
						? 1
						: 0) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2s
								* Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box2sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Box 3 is another forge:miner_trade_box pick with the same count, text and
					// pricing steps, writing box3i, box3s, box3 and box3sell.
					ItemStack _setval = new ItemStack((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:miner_trade_box")))
							.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box3i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Count for box 3, again with bounds 1 and 64 and independent of the other
					// boxes.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box3s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Taken from box3i as just stored, so it depends on the write above having
					// been applied.
					String _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3i.m_41611_().getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// COMMON: box3sell is box3s times a multiplier with bounds 1 and 5.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3i
						.m_41791_() == Rarity.COMMON ? 1 : 0) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3s
								* Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box3sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// UNCOMMON: bounds 3 and 8; a count of 20 with a draw of 8 gives 160.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3i
						.m_41791_() == Rarity.UNCOMMON ? 1 : 0) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3s
								* Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box3sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// RARE: bounds 12 and 17.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3i.m_41791_() == Rarity.RARE
						? 1
						: 0) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3s
								* Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box3sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// EPIC: bounds 25 and 38; a count of 1 with a draw of 25 gives 25.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3i.m_41791_() == Rarity.EPIC
						? 1
						: 0) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3s
								* Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box3sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Box 4 is the last slot drawn only from forge:miner_trade_box. From box 5 on,
					// each slot starts from a broader tag and falls back to the trade-box tag only
					// under the test that follows its first pick.
					ItemStack _setval = new ItemStack((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:miner_trade_box")))
							.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box4i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Count for box 4, with bounds 1 and 64.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box4s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Reads box4i back from the capability, so it must stay after the write above.
					String _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4i.m_41611_().getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box4 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// COMMON: box4sell is box4s times a draw with bounds 1 and 5.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4i
						.m_41791_() == Rarity.COMMON ? 1 : 0) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4s
								* Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box4sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// UNCOMMON: bounds 3 and 8.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4i
						.m_41791_() == Rarity.UNCOMMON ? 1 : 0) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4s
								* Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box4sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// RARE: bounds 12 and 17; a count of 30 with a draw of 17 gives 510.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4i.m_41791_() == Rarity.RARE
						? 1
						: 0) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4s
								* Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box4sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// EPIC: bounds 25 and 38.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4i.m_41791_() == Rarity.EPIC
						? 1
						: 0) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4s
								* Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box4sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Box 5 starts from the forge:ores tag. The test that follows makes a fresh
					// draw from the same tag and compares that draw with the item from
					// Blocks.f_50016_.m_5456_(); it does not read box5i.
					ItemStack _setval = new ItemStack((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:ores"))).getRandomElement(RandomSource.m_216327_())
							.orElseGet(() -> Items.f_41852_)));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box5i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// an empty tag yields air; fall back to a trade-box item then
				if ((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:ores"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)) == Blocks.f_50016_
						.m_5456_()) {
					{
						// Overwrites box5i with a forge:miner_trade_box pick. If forge:ores is
						// empty, every draw gives the orElseGet item, so this replacement runs. If
						// the tag has members, whether it runs depends on the second, separate
						// draw, not on the stack already stored.
						ItemStack _setval = new ItemStack((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:miner_trade_box")))
								.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5i = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// The count for box 5 is drawn after any replacement, so it is chosen the same
					// way whichever tag supplied the item.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box5s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Reads box5i after both the ores pick and any replacement, so the text names
					// whichever item was stored last.
					String _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5i.m_41611_().getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box5 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Pricing for box 5 uses the same rarity table, applied to whichever item ended up
				// in box5i.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5i
						.m_41791_() == Rarity.COMMON ? 1 : 0) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5s
								* Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// UNCOMMON: bounds 3 and 8; a count of 16 with a draw of 4 gives 64.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5i
						.m_41791_() == Rarity.UNCOMMON ? 1 : 0) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5s
								* Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// RARE: bounds 12 and 17.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5i.m_41791_() == Rarity.RARE
						? 1
						: 0) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5s
								* Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// EPIC: bounds 25 and 38.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5i.m_41791_() == Rarity.EPIC
						? 1
						: 0) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5s
								* Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Box 6 follows the box 5 pattern, with forge:ingots as its first tag.
					ItemStack _setval = new ItemStack((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:ingots"))).getRandomElement(RandomSource.m_216327_())
							.orElseGet(() -> Items.f_41852_)));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box6i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// As for box 5, this makes its own draw from forge:ingots instead of testing
				// box6i.
				if ((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:ingots"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)) == Blocks.f_50016_
						.m_5456_()) {
					{
						// Falls back to a forge:miner_trade_box pick, overwriting the ingot stack
						// stored just above.
						ItemStack _setval = new ItemStack((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:miner_trade_box")))
								.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6i = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Count for box 6, drawn after any replacement.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box6s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Must come after both possible box6i writes, so the text matches the final
					// stack.
					String _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6i.m_41611_().getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box6 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// COMMON: box6sell is box6s times a draw with bounds 1 and 5.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6i
						.m_41791_() == Rarity.COMMON ? 1 : 0) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6s
								* Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// UNCOMMON: bounds 3 and 8.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6i.m_41791_() == Rarity.UNCOMMON
						? 1
						: 0) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6s
								* Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// RARE: bounds 12 and 17.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6i.m_41791_() == Rarity.RARE
						? 1
						: 0) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6s
								* Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// EPIC: bounds 25 and 38; a count of 8 with a draw of 38 gives 304.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6i.m_41791_() == Rarity.EPIC
						? 1
						: 0) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6s
								* Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Box 7, the final slot, uses forge:gems as its first tag.
					ItemStack _setval = new ItemStack((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:gems"))).getRandomElement(RandomSource.m_216327_())
							.orElseGet(() -> Items.f_41852_)));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box7i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// A fresh draw from forge:gems decides the fallback, as for boxes 5 and 6.
				if ((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:gems"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)) == Blocks.f_50016_
						.m_5456_()) {
					{
						// Falls back to a forge:miner_trade_box pick, overwriting box7i.
						ItemStack _setval = new ItemStack((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:miner_trade_box")))
								.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7i = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Count for box 7, with bounds 1 and 64.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box7s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Reads the final box7i, after any fallback, for its text.
					String _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i.m_41611_().getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box7 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// COMMON: box7sell is box7s times a draw with bounds 1 and 5.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i
						.m_41791_() == Rarity.COMMON ? 1 : 0) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7s
								* Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// UNCOMMON: bounds 3 and 8.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i.m_41791_() == Rarity.UNCOMMON
						? 1
						: 0) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7s
								* Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// RARE: bounds 12 and 17.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i.m_41791_() == Rarity.RARE
						? 1
						: 0) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7s
								* Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// EPIC: bounds 25 and 38; if no rarity test matches, box7sell keeps its earlier
				// value.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i.m_41791_() == Rarity.EPIC
						? 1
						: 0) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7s
								* Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Upper bound for the seven cloth values; changing this one assignment changes all
				// of them, because each draw reads it through the (int) cast.
				clothamount = 21;
				{
					// Each box gets its own nudilclothchancebox value, drawn with bounds 0 and
					// clothamount, here 0 and 21. The draws are independent, so two boxes can
					// receive the same number.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Box 2's cloth value, with the same bounds.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Box 3's cloth value, with the same bounds.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Box 4's cloth value.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox4 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Box 5's cloth value.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox5 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Box 6's cloth value.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox6 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Box 7's cloth value, the last write of the refill.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox7 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Runs on every madenci tick, including right after a refill. A missiontick below the
			// limit is raised by 1. With a limit of 0, missiontick stays at 0, equality holds on
			// every tick, and the refill runs each tick.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).missiontick < world.m_6106_().m_5470_()
					.m_46215_(MivotraModGameRules.BOXREFRESHTICK)) {
				{
					// The new value comes from a fresh read of missiontick, so right after the
					// reset at the top of a refill this yields 1, not the old limit plus 1.
					double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).missiontick + 1;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.missiontick = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Covers a timer above the limit, as when the rule is lowered mid-count. With
			// missiontick at 900 and a new limit of 600, the equality and increment tests both
			// fail, so this resets the timer to 0. With a negative limit, 0 is also above it, so
			// the timer stays pinned at 0 and this method never refills.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).missiontick > world.m_6106_().m_5470_()
					.m_46215_(MivotraModGameRules.BOXREFRESHTICK)) {
				{
					// Resetting to 0 rather than to the limit means a full count follows. With the
					// lowered limit of 600, the next refill comes 601 ticks after this reset,
					// since counting 0 to 600 takes 600 ticks and equality is tested on the next
					// one.
					double _setval = 0;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.missiontick = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
