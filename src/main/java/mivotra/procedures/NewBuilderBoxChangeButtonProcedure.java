/*
 * Rerolls a player's trade offers when the world-wide meslekreset flag is on. It sets the mimar
 * flag, clears avci, cifci, madenci and oduncu, and fills seven box slots. Each slot gets an item
 * drawn from an item tag, an amount, a display string taken from that stack, and a sell value
 * equal to the amount times a random factor chosen by the item's Rarity. Seven nudilclothchancebox
 * values are also drawn. All state lives in the player-variables capability, and later steps read
 * back what earlier steps stored, so the order of writes matters.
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
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds one stateless static entry point; there are no fields, and every value lives in the
 * world's map variables or the entity's player-variables capability.
 */
public class NewBuilderBoxChangeButtonProcedure {
	/**
	 * The world is used only to read the map variables; every write goes to the entity's
	 * capability. Each write is followed by syncPlayerVariables, so one call with the reset flag
	 * on triggers dozens of syncs.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before anything is touched, including the final missiontick reset
		// at the end.
		if (entity == null)
			return;
		// clothamount is a local working value. It stays 0 unless the mimar branch runs, where it
		// is set to 19 and used as the upper bound for the cloth-chance draws.
		double clothamount = 0;
		// The whole reroll, including the profession flags and all seven boxes, runs only while
		// the shared map variable meslekreset is true. When it is false, the only effect is the
		// missiontick reset after this block.
		if ((MivotraModVariables.MapVariables.get(world).meslekreset)) {
			{
				// Each write uses the same pattern: a block-local _setval so the lambda captures
				// an effectively final value, then ifPresent so nothing is written when the entity
				// lacks the capability.
				boolean _setval = true;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mimar = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// avci, cifci, madenci and oduncu are each cleared in turn, so after this branch
				// mimar is the only one of these five flags set to true.
				boolean _setval = false;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.avci = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cifci = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.madenci = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.oduncu = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// missiontick is cleared here inside the reset branch and again unconditionally at
				// the end, so it ends at 0 on every path.
				double _setval = 0;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.missiontick = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// This reads mimar back from the capability rather than trusting the write above. If
			// the capability is absent, nothing was written and orElse supplies a fresh
			// PlayerVariables, so that object's default mimar decides whether the boxes are
			// rolled.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).mimar)) {
				{
					// Box 1 picks a random member of the forge:builder_trade_box item tag.
					// getRandomElement returns an empty Optional when the tag has no elements, and
					// orElseGet then falls back to Items.f_41852_. Boxes 2 and 3 repeat this same
					// recipe.
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS
							.tags().getTag(ItemTags.create(new ResourceLocation("forge:builder_trade_box"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box1i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The stack size for box 1 comes from Mth.m_216271_ with bounds 1 and 64,
					// using a fresh RandomSource.m_216327_() for the draw. The value is stored as
					// a double in box1s and later multiplied into box1sell.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box1s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// box1 stores the string of the component returned by m_41611_() on the stored
					// box1i stack. It must run after box1i is written, because it reads the stack
					// back from the capability.
					String _setval = ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box1i).m_41611_()
							.getString());
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The sell value depends on the Rarity reported by m_41791_() on box1i. Four
				// separate ifs cover COMMON, UNCOMMON, RARE and EPIC. At most one matches, and if
				// none does, box1sell keeps whatever value it held before this call.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box1i).m_41791_() == Rarity.COMMON) == true) {
					{
						// For COMMON the factor comes from bounds 1 and 5. For example, box1s = 10
						// with a drawn factor of 3 stores box1sell = 30. box1s is read back from
						// the capability, so this step relies on the amount write above.
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box1s)
								* (Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box1sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// For UNCOMMON the factor bounds are 3 and 8. For example, an amount of 20 and a
				// factor of 4 gives box1sell = 80.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box1i).m_41791_() == Rarity.UNCOMMON) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box1s)
								* (Mth.m_216271_(RandomSource.m_216327_(), 3, 8));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box1sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// For RARE the factor bounds are 12 and 17. For example, an amount of 5 and a
				// factor of 15 gives box1sell = 75.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box1i).m_41791_() == Rarity.RARE) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box1s)
								* (Mth.m_216271_(RandomSource.m_216327_(), 12, 17));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box1sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// For EPIC the factor bounds are 25 and 38, the highest band. For example, an
				// amount of 64 and a factor of 30 gives box1sell = 1920.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box1i).m_41791_() == Rarity.EPIC) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box1s)
								* (Mth.m_216271_(RandomSource.m_216327_(), 25, 38));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box1sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Box 2 repeats box 1's recipe on the box2* fields: an item from
					// forge:builder_trade_box, then amount, then display string, then the
					// rarity-based sell value, in that order.
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS
							.tags().getTag(ItemTags.create(new ResourceLocation("forge:builder_trade_box"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box2i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// box2s draws independently of box1s, so two boxes holding the same item can
					// still get different amounts.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box2s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The display string is taken from the stored box2i after it has been written.
					// If the capability is absent, the read goes to a fresh PlayerVariables
					// instead.
					String _setval = ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box2i).m_41611_()
							.getString());
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// COMMON band for box 2, factor bounds 1 and 5. For example, box2s = 12 and a
				// factor of 2 give box2sell = 24.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box2i).m_41791_() == Rarity.COMMON) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box2s)
								* (Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box2sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// UNCOMMON band for box 2, factor bounds 3 and 8. For example, box2s = 7 and a
				// factor of 8 give 56.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box2i).m_41791_() == Rarity.UNCOMMON) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box2s)
								* (Mth.m_216271_(RandomSource.m_216327_(), 3, 8));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box2sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// RARE band for box 2, factor bounds 12 and 17. For example, box2s = 2 and a
				// factor of 12 give 24.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box2i).m_41791_() == Rarity.RARE) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box2s)
								* (Mth.m_216271_(RandomSource.m_216327_(), 12, 17));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box2sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// EPIC band for box 2, factor bounds 25 and 38. For example, box2s = 3 and a
				// factor of 25 give 75.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box2i).m_41791_() == Rarity.EPIC) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box2s)
								* (Mth.m_216271_(RandomSource.m_216327_(), 25, 38));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box2sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Box 3 is the last box drawn from forge:builder_trade_box. Boxes 4 to 7 draw
					// first from other tags and use this tag only as a replacement.
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS
							.tags().getTag(ItemTags.create(new ResourceLocation("forge:builder_trade_box"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box3i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// box3s uses the same 1 and 64 bounds as the other boxes. Every multiplier in
					// the sell bands is applied to this stored amount.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box3s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// box3 is derived from box3i, so it must follow the item write for box 3.
					String _setval = ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box3i).m_41611_()
							.getString());
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// COMMON band for box 3, factor bounds 1 and 5. For example, box3s = 40 and a
				// factor of 5 give 200.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box3i).m_41791_() == Rarity.COMMON) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box3s)
								* (Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box3sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// UNCOMMON band for box 3, factor bounds 3 and 8. For example, box3s = 10 and a
				// factor of 6 give 60.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box3i).m_41791_() == Rarity.UNCOMMON) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box3s)
								* (Mth.m_216271_(RandomSource.m_216327_(), 3, 8));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box3sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// RARE band for box 3, factor bounds 12 and 17. For example, box3s = 4 and a
				// factor of 17 give 68.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box3i).m_41791_() == Rarity.RARE) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box3s)
								* (Mth.m_216271_(RandomSource.m_216327_(), 12, 17));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box3sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// EPIC band for box 3, factor bounds 25 and 38. For example, box3s = 1 and a
				// factor of 38 give 38.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box3i).m_41791_() == Rarity.EPIC) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box3s)
								* (Mth.m_216271_(RandomSource.m_216327_(), 25, 38));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box3sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Box 4 first draws from the forge:planks tag, with the same Items.f_41852_
					// fallback when the draw comes back empty.
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS
							.tags().getTag(ItemTags.create(new ResourceLocation("forge:planks"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box4i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// This condition makes its own new draw from forge:planks and does not read box4i.
				// It compares the drawn item by identity with the item from
				// Blocks.f_50016_.m_5456_(), so whether box4i is replaced depends on this second
				// draw.
				if ((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:planks"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)) == Blocks.f_50016_
						.m_5456_()) {
					{
						// When that comparison holds, box4i is overwritten with a draw from
						// forge:builder_trade_box. The amount, string and sell value that follow
						// are all computed from whichever stack is stored last.
						ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS
								.tags().getTag(ItemTags.create(new ResourceLocation("forge:builder_trade_box"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box4i = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// box4s is drawn only after any replacement, so it is independent of which tag
					// box4i came from.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box4s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Because this runs after the possible replacement, box4 always names the
					// final box4i stack.
					String _setval = ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box4i).m_41611_()
							.getString());
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box4 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// COMMON band for box 4, factor bounds 1 and 5. For example, box4s = 16 and a
				// factor of 4 give 64.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box4i).m_41791_() == Rarity.COMMON) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box4s)
								* (Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box4sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// UNCOMMON band for box 4, factor bounds 3 and 8. For example, box4s = 9 and a
				// factor of 3 give 27.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box4i).m_41791_() == Rarity.UNCOMMON) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box4s)
								* (Mth.m_216271_(RandomSource.m_216327_(), 3, 8));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box4sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// RARE band for box 4, factor bounds 12 and 17. For example, box4s = 6 and a
				// factor of 13 give 78.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box4i).m_41791_() == Rarity.RARE) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box4s)
								* (Mth.m_216271_(RandomSource.m_216327_(), 12, 17));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box4sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// EPIC band for box 4, factor bounds 25 and 38. For example, box4s = 2 and a
				// factor of 33 give 66.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box4i).m_41791_() == Rarity.EPIC) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box4s)
								* (Mth.m_216271_(RandomSource.m_216327_(), 25, 38));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box4sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Boxes 5, 6 and 7 each draw first from forge:decorative_blocks and then
					// follow box 4's replace-then-price sequence.
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS
							.tags().getTag(ItemTags.create(new ResourceLocation("forge:decorative_blocks"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box5i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// As with box 4, this check takes a fresh draw from forge:decorative_blocks and
				// compares it with the Blocks.f_50016_.m_5456_() item. box5i itself is not
				// inspected.
				if ((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:decorative_blocks"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)) == Blocks.f_50016_
						.m_5456_()) {
					{
						// Replacement for box 5 comes from forge:builder_trade_box. It overwrites
						// the earlier decorative draw, and the capability is synced again.
						ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS
								.tags().getTag(ItemTags.create(new ResourceLocation("forge:builder_trade_box"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5i = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// box5s is drawn after the item is settled, with bounds 1 and 64.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box5s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// box5 is built from the final box5i, whether it came from the decorative tag
					// or the replacement draw.
					String _setval = ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box5i).m_41611_()
							.getString());
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box5 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// COMMON band for box 5, factor bounds 1 and 5. For example, box5s = 30 and a
				// factor of 1 give 30.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box5i).m_41791_() == Rarity.COMMON) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box5s)
								* (Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// UNCOMMON band for box 5, factor bounds 3 and 8. For example, box5s = 11 and a
				// factor of 5 give 55.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box5i).m_41791_() == Rarity.UNCOMMON) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box5s)
								* (Mth.m_216271_(RandomSource.m_216327_(), 3, 8));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// RARE band for box 5, factor bounds 12 and 17. For example, box5s = 3 and a
				// factor of 16 give 48.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box5i).m_41791_() == Rarity.RARE) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box5s)
								* (Mth.m_216271_(RandomSource.m_216327_(), 12, 17));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// EPIC band for box 5, factor bounds 25 and 38. For example, box5s = 8 and a
				// factor of 26 give 208.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box5i).m_41791_() == Rarity.EPIC) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box5s)
								* (Mth.m_216271_(RandomSource.m_216327_(), 25, 38));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Box 6 draws independently from forge:decorative_blocks, so boxes 5, 6 and 7
					// may end up with the same item.
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS
							.tags().getTag(ItemTags.create(new ResourceLocation("forge:decorative_blocks"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box6i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// This is a separate draw compared against the Blocks.f_50016_.m_5456_() item. Its
				// result decides whether box6i is replaced, regardless of what box6i holds.
				if ((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:decorative_blocks"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)) == Blocks.f_50016_
						.m_5456_()) {
					{
						// The replacement for box 6 comes from forge:builder_trade_box. It uses
						// the same fallback item as every other draw.
						ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS
								.tags().getTag(ItemTags.create(new ResourceLocation("forge:builder_trade_box"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6i = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// box6s is drawn with the shared 1 and 64 bounds.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box6s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// box6 is the display string of the final box6i.
					String _setval = ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box6i).m_41611_()
							.getString());
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box6 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// COMMON band for box 6, factor bounds 1 and 5. For example, box6s = 25 and a
				// factor of 2 give 50.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box6i).m_41791_() == Rarity.COMMON) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box6s)
								* (Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// UNCOMMON band for box 6, factor bounds 3 and 8. For example, box6s = 14 and a
				// factor of 7 give 98.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box6i).m_41791_() == Rarity.UNCOMMON) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box6s)
								* (Mth.m_216271_(RandomSource.m_216327_(), 3, 8));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// RARE band for box 6, factor bounds 12 and 17. For example, box6s = 10 and a
				// factor of 14 give 140.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box6i).m_41791_() == Rarity.RARE) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box6s)
								* (Mth.m_216271_(RandomSource.m_216327_(), 12, 17));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// EPIC band for box 6, factor bounds 25 and 38. For example, box6s = 4 and a
				// factor of 29 give 116.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box6i).m_41791_() == Rarity.EPIC) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box6s)
								* (Mth.m_216271_(RandomSource.m_216327_(), 25, 38));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Box 7 is the last slot and the third one drawn from forge:decorative_blocks.
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS
							.tags().getTag(ItemTags.create(new ResourceLocation("forge:decorative_blocks"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box7i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Again a fresh draw from forge:decorative_blocks is compared by identity with the
				// Blocks.f_50016_.m_5456_() item, independent of the stored box7i.
				if ((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:decorative_blocks"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)) == Blocks.f_50016_
						.m_5456_()) {
					{
						// On a match, box7i is replaced with a forge:builder_trade_box draw before
						// any pricing happens.
						ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS
								.tags().getTag(ItemTags.create(new ResourceLocation("forge:builder_trade_box"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7i = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// box7s is drawn after the item is final, with bounds 1 and 64.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box7s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// box7 takes its string from the stored box7i stack.
					String _setval = ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box7i).m_41611_()
							.getString());
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box7 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// COMMON band for box 7, factor bounds 1 and 5. For example, box7s = 50 and a
				// factor of 3 give 150.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box7i).m_41791_() == Rarity.COMMON) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box7s)
								* (Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// UNCOMMON band for box 7, factor bounds 3 and 8. For example, box7s = 13 and a
				// factor of 4 give 52.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box7i).m_41791_() == Rarity.UNCOMMON) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box7s)
								* (Mth.m_216271_(RandomSource.m_216327_(), 3, 8));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// RARE band for box 7, factor bounds 12 and 17. For example, box7s = 7 and a
				// factor of 12 give 84.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box7i).m_41791_() == Rarity.RARE) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box7s)
								* (Mth.m_216271_(RandomSource.m_216327_(), 12, 17));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// EPIC band for box 7, factor bounds 25 and 38. For example, box7s = 5 and a
				// factor of 31 give 155.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box7i).m_41791_() == Rarity.EPIC) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box7s)
								* (Mth.m_216271_(RandomSource.m_216327_(), 25, 38));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The value 19 becomes the upper bound for all seven cloth-chance draws below.
				// Changing it here changes all seven at once.
				clothamount = 19;
				{
					// Each nudilclothchancebox value comes from Mth.m_216271_ with bounds 0 and
					// (int) clothamount, which is 0 and 19. The cast is exact because clothamount
					// holds a whole number.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// nudilclothchancebox2 is drawn independently with the same 0 and 19 bounds.
					// It is not tied to box2's item or rarity.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// nudilclothchancebox3 takes its own draw with bounds 0 and 19.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// nudilclothchancebox4 takes its own draw with bounds 0 and 19, whichever tag
					// supplied box4i.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox4 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// nudilclothchancebox5 is drawn with bounds 0 and 19, separately from the
					// other boxes.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox5 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// nudilclothchancebox6 is drawn with bounds 0 and 19.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox6 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// nudilclothchancebox7 is the last cloth-chance draw. It also uses bounds 0
					// and 19 and is synced like the rest.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox7 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		{
			// This runs for every non-null entity, whether or not meslekreset was set or the mimar
			// branch ran, so any call to execute leaves missiontick at 0.
			double _setval = 0;
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.missiontick = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
