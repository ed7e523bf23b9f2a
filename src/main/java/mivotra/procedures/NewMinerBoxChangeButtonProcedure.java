/*
 * When the map-wide meslekreset flag is set, this switches the entity's profession flags so that
 * madenci is the one that is true. It then fills seven trade slots in the player-variables
 * capability, giving each a random item stack, a count, a name string and a sell price, plus seven
 * nudilclothchancebox values. Every value goes into the capability through its own
 * getCapability(...).ifPresent write followed by syncPlayerVariables. Later steps read those
 * stored values back, so each write must come before the reads that depend on it. Slots 1 to 4
 * draw from the forge:miner_trade_box tag; slots 5, 6 and 7 draw from forge:ores, forge:ingots and
 * forge:gems, with a conditional replacement from the miner tag. Whatever the flag, missiontick is
 * set to 0 at the end.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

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
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds one static entry point and no fields; everything it changes lives in the map variables it
 * reads and in the entity's PLAYER_VARIABLES_CAPABILITY.
 */
public class NewMinerBoxChangeButtonProcedure {
	/**
	 * The level is used only to look up MivotraModVariables.MapVariables; every write goes to the
	 * entity's capability, and nothing is returned.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before any capability access, so neither the profession switch nor
		// the final missiontick reset happens for it.
		if (entity == null)
			return;
		// Upper bound for the seven cloth-chance draws; it stays 0 unless the madenci branch runs,
		// which sets it to 19 just before it is used.
		double clothamount = 0;
		// The whole profession switch and slot generation is gated on the map variable
		// meslekreset; when it is false, only the missiontick reset after this block runs.
		if (MivotraModVariables.MapVariables.get(world).meslekreset) {
			// The five profession flags are written one at a time, so madenci ends true and avci,
			// cifci, mimar and oduncu end false; each ifPresent does nothing if the entity has no
			// such capability.
			boolean madenci = true;
			// Each flag write is followed by its own syncPlayerVariables call, so this block syncs
			// once per field instead of once for the whole change.
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.madenci = madenci;
						capability.syncPlayerVariables(entity);
					});
			// Each value goes into a local before the write because a Java lambda can only capture
			// effectively final locals.
			boolean avci = false;
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.avci = avci;
						capability.syncPlayerVariables(entity);
					});
			// Same write-then-sync step as above, here clearing cifci.
			boolean cifci = false;
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.cifci = cifci;
						capability.syncPlayerVariables(entity);
					});
			// Same write-then-sync step, clearing mimar.
			boolean mimar = false;
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.mimar = mimar;
						capability.syncPlayerVariables(entity);
					});
			// Same write-then-sync step, clearing oduncu, after which madenci is the only one of
			// the five flags left true.
			boolean oduncu = false;
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.oduncu = oduncu;
						capability.syncPlayerVariables(entity);
					});
			// missiontick is zeroed here as part of the switch, and again unconditionally at the
			// end of the method, so on this path it is written twice.
			double missionTick = 0;
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.missiontick = missionTick;
						capability.syncPlayerVariables(entity);
					});
			// Reads madenci back from the capability, where it was just set true, so with the
			// capability present this branch runs. Without the capability, orElse supplies a new
			// default PlayerVariables and the branch follows that object's madenci value.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).madenci) {
				// Picks a random element of the forge:miner_trade_box item tag; if the tag yields
				// nothing, orElseGet supplies Items.f_41852_ and the stack is built from that.
				ItemStack box1i = new ItemStack((ItemLike) ForgeRegistries.ITEMS
						.tags().getTag(ItemTags
								.create(new ResourceLocation("forge:miner_trade_box")))
						.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
				// box1i is stored first because the name and rarity steps below read it back from
				// the capability rather than from the local.
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.box1i = box1i;
							capability.syncPlayerVariables(entity);
						});
				// box1s is the slot count, taken from Mth.m_216271_ with bounds 1 and 64; it also
				// feeds the price computed below.
				double box1s = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
				// The count must be stored before the price step, which reads box1s back from the
				// capability instead of using this local.
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.box1s = box1s;
							capability.syncPlayerVariables(entity);
						});
				// box1 holds the getString() result of the stored stack's m_41611_(), kept as a
				// String field next to the stack itself.
				String box1 = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box1i.m_41611_().getString();
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.box1 = box1;
							capability.syncPlayerVariables(entity);
						});
				// The four rarity checks are separate ifs rather than an else-if chain, but a
				// stack has one Rarity, so at most one body runs. If none matches, box1sell keeps
				// whatever value the capability already held.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box1i
						.m_41791_() == (Rarity.COMMON)) == true) {
					// Price is count times a multiplier drawn with bounds 1 and 5 for COMMON; for
					// example, a box1s of 10 and a drawn multiplier of 4 give a box1sell of 40.0.
					double box1sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box1s
							* (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.box1sell = box1sell;
								capability.syncPlayerVariables(entity);
							});
				}
				// UNCOMMON uses multiplier bounds 3 and 8, so the same count of 10 with a draw of
				// 6 gives 60.0.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box1i
						.m_41791_() == (Rarity.UNCOMMON)) == true) {
					double box1sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box1s
							* (double) Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.box1sell = box1sell;
								capability.syncPlayerVariables(entity);
							});
				}
				// RARE uses bounds 12 and 17; a count of 10 and a draw of 15 give 150.0.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box1i
						.m_41791_() == (Rarity.RARE)) == true) {
					double box1sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box1s
							* (double) Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.box1sell = box1sell;
								capability.syncPlayerVariables(entity);
							});
				}
				// EPIC uses bounds 25 and 38, the highest of the four; a count of 10 and a draw of
				// 30 give 300.0.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box1i
						.m_41791_() == (Rarity.EPIC)) == true) {
					double box1sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box1s
							* (double) Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.box1sell = box1sell;
								capability.syncPlayerVariables(entity);
							});
				}
				// Slot 2 repeats slot 1 step for step with its own box2 fields and fresh random
				// draws, so two slots can end up with the same item.
				ItemStack box2i = new ItemStack((ItemLike) ForgeRegistries.ITEMS
						.tags().getTag(ItemTags
								.create(new ResourceLocation("forge:miner_trade_box")))
						.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.box2i = box2i;
							capability.syncPlayerVariables(entity);
						});
				// An independent count for slot 2, drawn with the same bounds of 1 and 64.
				double box2s = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.box2s = box2s;
							capability.syncPlayerVariables(entity);
						});
				// Read after box2i is written, so the name string always matches the stack stored
				// for this slot.
				String box2 = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box2i.m_41611_().getString();
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.box2 = box2;
							capability.syncPlayerVariables(entity);
						});
				// The same four rarity tiers and multiplier bounds as slot 1 decide box2sell; an
				// item of any other rarity leaves the field as it was.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box2i
						.m_41791_() == (Rarity.COMMON)) == true) {
					// For example, a box2s of 20 and a COMMON draw of 2 give a box2sell of 40.0.
					double box2sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box2s
							* (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.box2sell = box2sell;
								capability.syncPlayerVariables(entity);
							});
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box2i
						.m_41791_() == (Rarity.UNCOMMON)) == true) {
					double box2sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box2s
							* (double) Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.box2sell = box2sell;
								capability.syncPlayerVariables(entity);
							});
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box2i
						.m_41791_() == (Rarity.RARE)) == true) {
					double box2sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box2s
							* (double) Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.box2sell = box2sell;
								capability.syncPlayerVariables(entity);
							});
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box2i
						.m_41791_() == (Rarity.EPIC)) == true) {
					double box2sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box2s
							* (double) Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.box2sell = box2sell;
								capability.syncPlayerVariables(entity);
							});
				}
				// Slot 3 again draws from forge:miner_trade_box, independently of slots 1 and 2.
				ItemStack box3i = new ItemStack((ItemLike) ForgeRegistries.ITEMS
						.tags().getTag(ItemTags
								.create(new ResourceLocation("forge:miner_trade_box")))
						.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.box3i = box3i;
							capability.syncPlayerVariables(entity);
						});
				// An independent count for slot 3, with bounds 1 and 64.
				double box3s = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.box3s = box3s;
							capability.syncPlayerVariables(entity);
						});
				// The name comes from the stored box3i, so it is read only after the write above.
				String box3 = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box3i.m_41611_().getString();
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.box3 = box3;
							capability.syncPlayerVariables(entity);
						});
				// Pricing for slot 3 follows the same tiers: multiplier bounds of 1 and 5, 3 and
				// 8, 12 and 17, or 25 and 38.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box3i
						.m_41791_() == (Rarity.COMMON)) == true) {
					double box3sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box3s
							* (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.box3sell = box3sell;
								capability.syncPlayerVariables(entity);
							});
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box3i
						.m_41791_() == (Rarity.UNCOMMON)) == true) {
					double box3sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box3s
							* (double) Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.box3sell = box3sell;
								capability.syncPlayerVariables(entity);
							});
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box3i
						.m_41791_() == (Rarity.RARE)) == true) {
					double box3sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box3s
							* (double) Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.box3sell = box3sell;
								capability.syncPlayerVariables(entity);
							});
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box3i
						.m_41791_() == (Rarity.EPIC)) == true) {
					// For example, an EPIC item with a box3s of 64 and a draw of 38 gives a
					// box3sell of 2432.0.
					double box3sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box3s
							* (double) Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.box3sell = box3sell;
								capability.syncPlayerVariables(entity);
							});
				}
				// Slot 4 is the last of the four slots that draw from forge:miner_trade_box.
				ItemStack box4i = new ItemStack((ItemLike) ForgeRegistries.ITEMS
						.tags().getTag(ItemTags
								.create(new ResourceLocation("forge:miner_trade_box")))
						.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.box4i = box4i;
							capability.syncPlayerVariables(entity);
						});
				// An independent count for slot 4, with bounds 1 and 64.
				double box4s = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.box4s = box4s;
							capability.syncPlayerVariables(entity);
						});
				// The name of the stored box4i, read back after the write.
				String box4 = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box4i.m_41611_().getString();
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.box4 = box4;
							capability.syncPlayerVariables(entity);
						});
				// The same rarity-tiered pricing decides box4sell.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box4i
						.m_41791_() == (Rarity.COMMON)) == true) {
					double box4sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box4s
							* (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.box4sell = box4sell;
								capability.syncPlayerVariables(entity);
							});
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box4i
						.m_41791_() == (Rarity.UNCOMMON)) == true) {
					double box4sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box4s
							* (double) Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.box4sell = box4sell;
								capability.syncPlayerVariables(entity);
							});
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box4i
						.m_41791_() == (Rarity.RARE)) == true) {
					double box4sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box4s
							* (double) Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.box4sell = box4sell;
								capability.syncPlayerVariables(entity);
							});
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box4i
						.m_41791_() == (Rarity.EPIC)) == true) {
					double box4sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box4s
							* (double) Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.box4sell = box4sell;
								capability.syncPlayerVariables(entity);
							});
				}
				// Slot 5 draws from forge:ores instead of the miner tag; the stack stored here may
				// be replaced by the check that follows.
				ItemStack box5i = new ItemStack((ItemLike) ForgeRegistries.ITEMS
						.tags().getTag(ItemTags
								.create(new ResourceLocation("forge:ores")))
						.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.box5i = box5i;
							capability.syncPlayerVariables(entity);
						});
				// An empty tag yields air; fall back to a miner trade item then
				if ((ForgeRegistries.ITEMS
						.tags().getTag(ItemTags
								.create(new ResourceLocation("forge:ores")))
						.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)) == Blocks.f_50016_
								.m_5456_()) {
					// The replacement comes from forge:miner_trade_box and overwrites box5i before
					// box5s, box5 and box5sell are computed, so the count, name and price all
					// refer to the final stack.
					ItemStack minerBox = new ItemStack((ItemLike) ForgeRegistries.ITEMS.tags()
							.getTag(ItemTags.create(new ResourceLocation("forge:miner_trade_box")))
							.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.box5i = minerBox;
								capability.syncPlayerVariables(entity);
							});
				}
				// The count is drawn after any replacement, so from here on slot 5 goes through
				// the same steps as slots 1 to 4.
				double box5s = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.box5s = box5s;
							capability.syncPlayerVariables(entity);
						});
				// Reading box5i back here picks up the replacement item when one was stored.
				String box5 = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box5i.m_41611_().getString();
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.box5 = box5;
							capability.syncPlayerVariables(entity);
						});
				// The price tiers match the earlier slots; for example, a RARE item with a box5s
				// of 5 and a draw of 12 gives 60.0.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box5i
						.m_41791_() == (Rarity.COMMON)) == true) {
					double box5sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box5s
							* (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.box5sell = box5sell;
								capability.syncPlayerVariables(entity);
							});
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box5i
						.m_41791_() == (Rarity.UNCOMMON)) == true) {
					double box5sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box5s
							* (double) Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.box5sell = box5sell;
								capability.syncPlayerVariables(entity);
							});
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box5i
						.m_41791_() == (Rarity.RARE)) == true) {
					double box5sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box5s
							* (double) Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.box5sell = box5sell;
								capability.syncPlayerVariables(entity);
							});
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box5i
						.m_41791_() == (Rarity.EPIC)) == true) {
					double box5sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box5s
							* (double) Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.box5sell = box5sell;
								capability.syncPlayerVariables(entity);
							});
				}
				// Slot 6 draws from forge:ingots and follows the same pattern as slot 5: store,
				// conditional replacement, then count, name and price.
				ItemStack box6i = new ItemStack((ItemLike) ForgeRegistries.ITEMS
						.tags().getTag(ItemTags
								.create(new ResourceLocation("forge:ingots")))
						.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.box6i = box6i;
							capability.syncPlayerVariables(entity);
						});
				// Only when this comparison against Blocks.f_50016_.m_5456_() holds is box6i
				// overwritten with an element of forge:miner_trade_box.
				if ((ForgeRegistries.ITEMS
						.tags().getTag(ItemTags
								.create(new ResourceLocation("forge:ingots")))
						.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)) == Blocks.f_50016_
								.m_5456_()) {
					ItemStack minerBox = new ItemStack((ItemLike) ForgeRegistries.ITEMS.tags()
							.getTag(ItemTags.create(new ResourceLocation("forge:miner_trade_box")))
							.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.box6i = minerBox;
								capability.syncPlayerVariables(entity);
							});
				}
				// Drawn after the conditional replacement, like slot 5's count.
				double box6s = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.box6s = box6s;
							capability.syncPlayerVariables(entity);
						});
				// The name reflects whichever stack ended up stored in box6i.
				String box6 = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box6i.m_41611_().getString();
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.box6 = box6;
							capability.syncPlayerVariables(entity);
						});
				// The same four rarity tiers price slot 6; any other rarity leaves box6sell
				// unchanged.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box6i
						.m_41791_() == (Rarity.COMMON)) == true) {
					double box6sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box6s
							* (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.box6sell = box6sell;
								capability.syncPlayerVariables(entity);
							});
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box6i
						.m_41791_() == (Rarity.UNCOMMON)) == true) {
					double box6sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box6s
							* (double) Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.box6sell = box6sell;
								capability.syncPlayerVariables(entity);
							});
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box6i
						.m_41791_() == (Rarity.RARE)) == true) {
					double box6sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box6s
							* (double) Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.box6sell = box6sell;
								capability.syncPlayerVariables(entity);
							});
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box6i
						.m_41791_() == (Rarity.EPIC)) == true) {
					double box6sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box6s
							* (double) Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.box6sell = box6sell;
								capability.syncPlayerVariables(entity);
							});
				}
				// Slot 7 draws from forge:gems with the same conditional replacement as slots 5
				// and 6.
				ItemStack box7i = new ItemStack((ItemLike) ForgeRegistries.ITEMS
						.tags().getTag(ItemTags
								.create(new ResourceLocation("forge:gems")))
						.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.box7i = box7i;
							capability.syncPlayerVariables(entity);
						});
				// The comparison again uses Blocks.f_50016_.m_5456_(); when it holds, box7i is
				// replaced from the miner tag.
				if ((ForgeRegistries.ITEMS
						.tags().getTag(ItemTags
								.create(new ResourceLocation("forge:gems")))
						.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)) == Blocks.f_50016_
								.m_5456_()) {
					ItemStack minerBox = new ItemStack((ItemLike) ForgeRegistries.ITEMS.tags()
							.getTag(ItemTags.create(new ResourceLocation("forge:miner_trade_box")))
							.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.box7i = minerBox;
								capability.syncPlayerVariables(entity);
							});
				}
				// An independent count for the last slot, with bounds 1 and 64.
				double box7s = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.box7s = box7s;
							capability.syncPlayerVariables(entity);
						});
				// The name of the final stored box7i.
				String box7 = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box7i.m_41611_().getString();
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.box7 = box7;
							capability.syncPlayerVariables(entity);
						});
				// The last of the seven rarity-priced slots; for example, an UNCOMMON item with a
				// box7s of 12 and a draw of 3 gives a box7sell of 36.0.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box7i
						.m_41791_() == (Rarity.COMMON)) == true) {
					double box7sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box7s
							* (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.box7sell = box7sell;
								capability.syncPlayerVariables(entity);
							});
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box7i
						.m_41791_() == (Rarity.UNCOMMON)) == true) {
					double box7sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box7s
							* (double) Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.box7sell = box7sell;
								capability.syncPlayerVariables(entity);
							});
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box7i
						.m_41791_() == (Rarity.RARE)) == true) {
					double box7sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box7s
							* (double) Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.box7sell = box7sell;
								capability.syncPlayerVariables(entity);
							});
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box7i
						.m_41791_() == (Rarity.EPIC)) == true) {
					double box7sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box7s
							* (double) Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.box7sell = box7sell;
								capability.syncPlayerVariables(entity);
							});
				}
				// clothamount is set only here, so every cloth-chance draw below uses bounds 0 and
				// 19; the int cast leaves 19 unchanged.
				clothamount = 19;
				// Each box gets its own independent draw, stored as a double. Unlike the slot
				// prices, these values are not read back anywhere in this method.
				double nudilclothchancebox1 = (double) Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.nudilclothchancebox1 = nudilclothchancebox1;
							capability.syncPlayerVariables(entity);
						});
				// The same draw with bounds 0 and clothamount, for the second box.
				double nudilclothchancebox2 = (double) Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.nudilclothchancebox2 = nudilclothchancebox2;
							capability.syncPlayerVariables(entity);
						});
				// An independent draw for the third box.
				double nudilclothchancebox3 = (double) Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.nudilclothchancebox3 = nudilclothchancebox3;
							capability.syncPlayerVariables(entity);
						});
				// An independent draw for the fourth box.
				double nudilclothchancebox4 = (double) Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.nudilclothchancebox4 = nudilclothchancebox4;
							capability.syncPlayerVariables(entity);
						});
				// An independent draw for the fifth box.
				double nudilclothchancebox5 = (double) Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.nudilclothchancebox5 = nudilclothchancebox5;
							capability.syncPlayerVariables(entity);
						});
				// An independent draw for the sixth box.
				double nudilclothchancebox6 = (double) Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.nudilclothchancebox6 = nudilclothchancebox6;
							capability.syncPlayerVariables(entity);
						});
				// The last draw, for the seventh box, closes the madenci branch; after it comes
				// only the shared missiontick reset.
				double nudilclothchancebox7 = (double) Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.nudilclothchancebox7 = nudilclothchancebox7;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// This runs for every non-null entity, including when meslekreset is false, so each call
		// leaves missiontick at 0; when the branch above ran, this is the second write of 0.
		double missionTick = 0;
		// ifPresent makes this a no-op for entities without the capability, as with every other
		// write in the method.
		entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					capability.missiontick = missionTick;
					capability.syncPlayerVariables(entity);
				});
	}
}
