/*
 * Rerolls a player's farmer trade offers when the world-wide meslekreset flag is set. It first
 * resets the player's job flags so only cifci is on and clears missiontick. It then fills seven
 * numbered box slots. Each slot gets an item drawn from a Forge item tag, a random amount, the
 * item's text, and a sell price scaled by the item's rarity. Last, it rolls seven
 * nudilclothchancebox values, and it clears missiontick again on every call that gets past the
 * null check. All state lives in the player's capability, and each write is followed by a
 * syncPlayerVariables call.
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
 * Holds only the static execute entry point and keeps no state of its own; everything it changes
 * is stored in the world's map variables or the entity's player capability.
 */
public class NewFarmerBoxChangeTickProcedure {
	/**
	 * Takes the world only to read the meslekreset map flag, and the entity as the owner of the
	 * PlayerVariables capability. Every value is written through getCapability(...).ifPresent, so
	 * an entity without that capability gets no writes at all. Reads use orElse(new
	 * PlayerVariables()), so for such an entity the checks run against a fresh default instance
	 * and change nothing.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// Stops before any capability lookup, so a null entity neither rerolls its boxes nor has
		// missiontick cleared.
		if (entity == null)
			return;
		// Working bound for the nudilclothchancebox draws further down. It is set to 19 just
		// before use, so this 0 never reaches a draw.
		double clothamount = 0;
		// The whole reroll depends on a flag held in the world's map variables rather than on the
		// player. This method only reads meslekreset and never clears it, so every call made while
		// it stays true rerolls the boxes again.
		if (MivotraModVariables.MapVariables.get(world).meslekreset) {
			{
				// Makes cifci the only job flag that is on. It sets cifci true here and the next
				// four blocks set avci, madenci, mimar and oduncu false, each in its own
				// capability write and sync.
				boolean _setval = (true);
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cifci = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (false);
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.avci = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (false);
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.madenci = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (false);
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mimar = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (false);
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.oduncu = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Clears missiontick as part of the job switch. The unconditional block at the end
				// of the method clears it again, so the value is 0 on return whichever path ran.
				double _setval = 0;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.missiontick = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Reads back the cifci flag that was just set true. With the capability present this
			// branch is entered right after the reset above. Without it, the read comes from a new
			// default PlayerVariables and depends on that default.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).cifci) {
				{
					// Slot 1 draws a random member of the forge:farmer_trade_box item tag. If the
					// tag has no members, the orElseGet fallback Items.f_41852_ is wrapped in the
					// stack instead. Unlike slots 3 to 7, slot 1 has no follow-up check that swaps
					// the fallback for another pick.
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.tags()
							.getTag(ItemTags.create(new ResourceLocation("forge:farmer_trade_box"))).getRandomElement(RandomSource.m_216327_())
							.orElseGet(() -> Items.f_41852_));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box1i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Picks the slot's amount from a random integer bounded by 1 and 64. It is
					// stored as a double and later multiplied by a rarity factor to give box1sell.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box1s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Derives box1 from the stack stored in box1i, converting the stack's
					// component to a plain string. This read goes back through the capability, so
					// it must stay after the box1i write; moving it earlier would pick up the
					// previous roll's item.
					String _setval = ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box1i).m_41611_().getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Four independent rarity checks decide which multiplier range prices the slot. A
				// stack matches at most one of them. A stack whose rarity is none of these four
				// leaves box1sell at whatever value it held before this call.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box1i).m_41791_() == Rarity.COMMON) {
					{
						// COMMON items sell for amount times a random factor bounded by 1 and 5.
						// For example, box1s = 20 with a factor of 3 gives box1sell = 60. The
						// amount is read back from the capability, so box1s must already be
						// written.
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).box1s * Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box1sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box1i).m_41791_() == Rarity.UNCOMMON) {
					{
						// UNCOMMON uses a factor bounded by 3 and 8. For example, box1s = 10 with
						// a factor of 8 gives 80, so the price bands of common and uncommon items
						// overlap.
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).box1s * Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box1sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box1i).m_41791_() == Rarity.RARE) {
					{
						// RARE uses a factor bounded by 12 and 17. For example, box1s = 64 with a
						// factor of 12 gives 768.
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).box1s * Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box1sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box1i).m_41791_() == Rarity.EPIC) {
					{
						// EPIC uses a factor bounded by 25 and 38, the largest band. For example,
						// box1s = 64 with a factor of 38 gives 2432, the highest price these
						// ranges allow. A one-item stack with factor 25 gives 25.
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).box1s * Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box1sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Slot 2 repeats the slot 1 pipeline with the same forge:farmer_trade_box tag.
					// The order is the same: item first, then amount, then text, then price. It
					// also lacks the fallback replacement that later slots have.
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.tags()
							.getTag(ItemTags.create(new ResourceLocation("forge:farmer_trade_box"))).getRandomElement(RandomSource.m_216327_())
							.orElseGet(() -> Items.f_41852_));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box2i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// This is a fresh draw, independent of box1s, so two slots showing the same
					// item can still differ in amount.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box2s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Reads box2i back from the capability, so it has to follow the box2i write
					// above.
					String _setval = ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box2i).m_41611_().getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Prices slot 2 with the same four rarity bands as slot 1. An item whose rarity is
				// not listed keeps its previous box2sell.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box2i).m_41791_() == Rarity.COMMON) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).box2s * Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box2sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box2i).m_41791_() == Rarity.UNCOMMON) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).box2s * Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box2sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box2i).m_41791_() == Rarity.RARE) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).box2s * Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box2sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box2i).m_41791_() == Rarity.EPIC) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).box2s * Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box2sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Slot 3 draws from forge:crops instead of the trade box tag. If that tag is
					// empty, the stack wraps the Items.f_41852_ fallback.
					ItemStack _setval = new ItemStack(
							ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:crops"))).getRandomElement(RandomSource.m_216327_())
									.orElseGet(() -> Items.f_41852_));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box3i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// an empty tag yields air; fall back to a trade box item then
				if ((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:crops"))).getRandomElement(RandomSource.m_216327_())
						.orElseGet(() -> Items.f_41852_)) == Blocks.f_50016_.m_5456_()) {
					{
						// The condition above makes its own separate draw from forge:crops and
						// compares it with the item of Blocks.f_50016_. When it matches, box3i is
						// overwritten with a pick from forge:farmer_trade_box. For example, with
						// an empty crops tag the draw returns the fallback, the comparison holds,
						// and slot 3 shows a trade box item.
						ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.tags()
								.getTag(ItemTags.create(new ResourceLocation("forge:farmer_trade_box"))).getRandomElement(RandomSource.m_216327_())
								.orElseGet(() -> Items.f_41852_));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box3i = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// The amount is drawn after the possible replacement, so it and everything
					// below apply to whichever item box3i ends up holding.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box3s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Reads box3i only after both the first draw and the optional replacement.
					// That ensures box3 names the final item.
					String _setval = ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box3i).m_41611_().getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Rarity pricing for slot 3 reads box3s through the capability and uses the same
				// factor ranges: 1 to 5, 3 to 8, 12 to 17 and 25 to 38.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box3i).m_41791_() == Rarity.COMMON) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).box3s * Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box3sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box3i).m_41791_() == Rarity.UNCOMMON) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).box3s * Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box3sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box3i).m_41791_() == Rarity.RARE) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).box3s * Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box3sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box3i).m_41791_() == Rarity.EPIC) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).box3s * Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box3sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Slot 4 draws from forge:seeds. Slots 4 and 6 use this tag, while slots 3, 5
					// and 7 use forge:crops.
					ItemStack _setval = new ItemStack(
							ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:seeds"))).getRandomElement(RandomSource.m_216327_())
									.orElseGet(() -> Items.f_41852_));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box4i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Same check as in slot 3, but on a separate draw from forge:seeds. Only a
				// fallback result here swaps box4i for a forge:farmer_trade_box item.
				if ((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:seeds"))).getRandomElement(RandomSource.m_216327_())
						.orElseGet(() -> Items.f_41852_)) == Blocks.f_50016_.m_5456_()) {
					{
						ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.tags()
								.getTag(ItemTags.create(new ResourceLocation("forge:farmer_trade_box"))).getRandomElement(RandomSource.m_216327_())
								.orElseGet(() -> Items.f_41852_));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box4i = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// The amount for slot 4 is again bounded by 1 and 64 and is independent of
					// every other slot.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box4s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Gives box4 the text of the final box4i stack. A maintainer reordering these
					// blocks must keep it after any box4i write.
					String _setval = ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box4i).m_41611_().getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box4 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Prices slot 4. For example, an UNCOMMON seed stack of 32 with factor 5 gives
				// box4sell = 160.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box4i).m_41791_() == Rarity.COMMON) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).box4s * Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box4sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box4i).m_41791_() == Rarity.UNCOMMON) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).box4s * Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box4sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box4i).m_41791_() == Rarity.RARE) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).box4s * Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box4sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box4i).m_41791_() == Rarity.EPIC) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).box4s * Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box4sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Slot 5 draws from forge:crops again, the same as slot 3. The two draws are
					// separate, so the slots may or may not show the same crop.
					ItemStack _setval = new ItemStack(
							ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:crops"))).getRandomElement(RandomSource.m_216327_())
									.orElseGet(() -> Items.f_41852_));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box5i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// This condition makes a new forge:crops draw and does not look at the stack just
				// stored. Only a draw equal to the Blocks.f_50016_ item triggers the swap below.
				if ((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:crops"))).getRandomElement(RandomSource.m_216327_())
						.orElseGet(() -> Items.f_41852_)) == Blocks.f_50016_.m_5456_()) {
					{
						// The replacement comes from the trade box tag. If that tag is also empty,
						// box5i ends up holding the Items.f_41852_ fallback as well.
						ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.tags()
								.getTag(ItemTags.create(new ResourceLocation("forge:farmer_trade_box"))).getRandomElement(RandomSource.m_216327_())
								.orElseGet(() -> Items.f_41852_));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5i = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// The slot 5 amount is drawn after the item is settled, keeping the same item,
					// amount, text, price order as the other slots.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box5s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box5i).m_41611_().getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box5 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Slot 5 rarity bands match the earlier slots. For example, a RARE stack of 5 with
				// factor 15 gives box5sell = 75.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box5i).m_41791_() == Rarity.COMMON) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).box5s * Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box5i).m_41791_() == Rarity.UNCOMMON) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).box5s * Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box5i).m_41791_() == Rarity.RARE) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).box5s * Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box5i).m_41791_() == Rarity.EPIC) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).box5s * Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Slot 6 is the second seed slot, drawn from forge:seeds like slot 4.
					ItemStack _setval = new ItemStack(
							ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:seeds"))).getRandomElement(RandomSource.m_216327_())
									.orElseGet(() -> Items.f_41852_));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box6i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Repeats the fallback swap used by slot 4, again based on its own separate draw
				// from forge:seeds.
				if ((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:seeds"))).getRandomElement(RandomSource.m_216327_())
						.orElseGet(() -> Items.f_41852_)) == Blocks.f_50016_.m_5456_()) {
					{
						ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.tags()
								.getTag(ItemTags.create(new ResourceLocation("forge:farmer_trade_box"))).getRandomElement(RandomSource.m_216327_())
								.orElseGet(() -> Items.f_41852_));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6i = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Amount for slot 6; the price below multiplies this stored value, not a new
					// draw.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box6s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box6i).m_41611_().getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box6 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Prices slot 6 with the same four bands. For example, a COMMON stack of 64 with
				// factor 5 gives 320.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box6i).m_41791_() == Rarity.COMMON) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).box6s * Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box6i).m_41791_() == Rarity.UNCOMMON) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).box6s * Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box6i).m_41791_() == Rarity.RARE) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).box6s * Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box6i).m_41791_() == Rarity.EPIC) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).box6s * Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Slot 7 is the last item slot, drawn from forge:crops like slots 3 and 5.
					ItemStack _setval = new ItemStack(
							ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:crops"))).getRandomElement(RandomSource.m_216327_())
									.orElseGet(() -> Items.f_41852_));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box7i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The last of the fallback swaps. It applies only when its own forge:crops draw
				// returns the Blocks.f_50016_ item.
				if ((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:crops"))).getRandomElement(RandomSource.m_216327_())
						.orElseGet(() -> Items.f_41852_)) == Blocks.f_50016_.m_5456_()) {
					{
						ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.tags()
								.getTag(ItemTags.create(new ResourceLocation("forge:farmer_trade_box"))).getRandomElement(RandomSource.m_216327_())
								.orElseGet(() -> Items.f_41852_));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7i = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// The final slot amount, still bounded by 1 and 64.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box7s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Gives box7 the text of the final box7i stack, read after any replacement.
					String _setval = ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).box7i).m_41611_().getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box7 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Prices slot 7. After this slot, each of the seven boxNsell fields holds a price
				// from this call unless its stack's rarity matched none of the four checks.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box7i).m_41791_() == Rarity.COMMON) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).box7s * Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box7i).m_41791_() == Rarity.UNCOMMON) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).box7s * Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box7i).m_41791_() == Rarity.RARE) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).box7s * Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box7i).m_41791_() == Rarity.EPIC) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables())).box7s * Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Upper bound for the seven nudilclothchancebox draws below. It is cast to int for
				// each call, so the bounds passed are 0 and 19.
				clothamount = 19;
				{
					// Each box gets its own independent roll bounded by 0 and 19. This code only
					// stores the roll and does not read it anywhere.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The same roll for box 2. None of the seven rolls depends on the slot's item,
					// amount or rarity.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Roll for box 3, using the same clothamount bound of 19.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Roll for box 4; changing clothamount above changes the bound for all seven
					// rolls together.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox4 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Roll for box 5, stored as a double like the other capability numbers.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox5 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Roll for box 6.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox6 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Roll for box 7, the last write inside the cifci branch.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox7 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		{
			// Runs on every call that passes the null check, whether or not meslekreset is set. So
			// missiontick is cleared even when no reroll happens, and this block also repeats the
			// reset done inside the reroll path.
			double _setval = 0;
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.missiontick = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
