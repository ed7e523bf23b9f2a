/*
 * Rerolls a player's lumberjack trade offers when the world-level meslekreset flag is set, and
 * stores everything in the entity's PLAYER_VARIABLES_CAPABILITY data. Inside that branch it sets
 * oduncu to true, sets avci, cifci, madenci and mimar to false and clears missiontick. It then
 * fills seven box slots, each with an item stack, a count, the stack's display name and a sell
 * value scaled by a rarity-based multiplier. Boxes one to four draw from the
 * forge:lumberjack_trade_box item tag, while boxes five to seven draw from forge:logs,
 * forge:leaves and forge:saplings, with a trade-box fallback, before seven cloth chance values are
 * rolled. Every field write goes through ifPresent followed by syncPlayerVariables, and
 * missiontick is written as zero again at the end whether or not the reset branch ran.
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
 * Holds a single static entry point and no fields; every value it produces is written into the
 * entity's capability rather than kept here.
 */
public class NewLumberBoxChangeButtonProcedure {
	/**
	 * Reads the world map variables and the entity's capability, and writes results back one field
	 * at a time. Later steps read fields that earlier steps wrote, such as a box's item before its
	 * name and rarity, so the statement order inside each box block has to stay as it is. Each
	 * syncPlayerVariables call follows a single field write, so one run calls it many times rather
	 * than once at the end.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity leaves every field untouched, including missiontick, which is otherwise
		// reset at the end of every call.
		if (entity == null)
			return;
		// clothamount only serves as the upper bound for the cloth chance draws near the end, and
		// missiontick is the zero value copied into the capability twice.
		double clothamount = 0;
		double missiontick = 0;
		// The boxN strings carry each slot's display name from the stored stack to the matching
		// boxN capability field, and the boxNsell doubles carry the computed price the same way;
		// the capability holds the lasting state.
		String box1 = "";
		double box1sell = 0;
		double box1s = 0;
		String box2 = "";
		double box2sell = 0;
		double box2s = 0;
		String box3 = "";
		double box3sell = 0;
		double box3s = 0;
		String box4 = "";
		double box4s = 0;
		double box4sell = 0;
		String box5 = "";
		double box5s = 0;
		double box5sell = 0;
		String box6 = "";
		double box6sell = 0;
		double box6s = 0;
		String box7 = "";
		double box7sell = 0;
		double box7s = 0;
		clothamount = 0;
		missiontick = 0;
		// meslekreset is read from the world's MapVariables, not from the player, so one
		// world-wide flag decides whether any caller gets rerolled boxes; when it is false, only
		// the closing missiontick reset happens.
		if (MivotraModVariables.MapVariables.get(world).meslekreset) {
			{
				// Among the five job flags touched here, only oduncu ends up true; the four writes
				// that follow clear avci, cifci, madenci and mimar.
				boolean _setval = true;
				// ifPresent turns each write into a no-op for an entity without this capability,
				// so such an entity keeps nothing from this run, while the reads further down fall
				// back to a freshly built PlayerVariables through orElse.
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.oduncu = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Clearing the other job flags here, before any box is filled, means the boxes
				// below are generated for an entity whose stored job set holds oduncu alone among
				// these five.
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
					capability.mimar = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// missiontick is still zero at this point, so this clears the stored counter
				// before the boxes are rerolled; the same zero is written again after the branch
				// closes.
				double _setval = missiontick;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.missiontick = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The oduncu flag checked here is the one written as true a few steps above, read back
			// through the capability; with the capability absent the check runs against a default
			// PlayerVariables instead.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).oduncu) {
				{
					// getRandomElement picks one entry of the forge:lumberjack_trade_box tag, and
					// when it finds nothing orElseGet supplies Items.f_41852_ instead of failing.
					// The stack is built from the item alone, so its own count is the default and
					// the traded amount is kept separately in box1s.
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:lumberjack_trade_box"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box1i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The count is drawn by Mth.m_216271_ with bounds 1 and 64 from a new
					// RandomSource.m_216327_, and the price steps below multiply it.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box1s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The display name comes from the stack just stored in box1i, so this line must
				// stay after that write; moving it earlier would copy the previous roll's name
				// into box1.
				box1 = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i.m_41611_().getString();
				{
					String _setval = box1;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The price is box1s times a multiplier whose bounds depend on the stack's rarity:
				// 1 and 5 for COMMON, 3 and 8 for UNCOMMON, 12 and 17 for RARE, 25 and 38 for
				// EPIC. The four checks are separate ifs, but a stack has one rarity, so at most
				// one of them runs; if it matches none, box1sell keeps whatever was stored before
				// this call.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i.m_41791_() == Rarity.COMMON) {
					// box1s is read back from the capability rather than from the local box1s,
					// which stays zero, so the count drawn above is the one multiplied; a count of
					// 12 with a draw of 5 gives 60.
					box1sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1s * Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
					{
						double _setval = box1sell;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box1sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The UNCOMMON bounds of 3 and 8 overlap the COMMON range, so an uncommon stack
				// can price the same as a common one of equal count; a count of 10 with a draw of
				// 4 gives 40 in either tier.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i.m_41791_() == Rarity.UNCOMMON) {
					box1sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1s * Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
					{
						double _setval = box1sell;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box1sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// RARE uses bounds 12 and 17; a count of 20 with a draw of 15 gives 300.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i.m_41791_() == Rarity.RARE) {
					box1sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1s * Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
					{
						double _setval = box1sell;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box1sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// EPIC uses the largest bounds, 25 and 38; a count of 64 with a draw of 38 gives
				// 2432.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i.m_41791_() == Rarity.EPIC) {
					box1sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1s * Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
					{
						double _setval = box1sell;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box1sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Box two repeats box one's steps against the same tag with independent draws,
					// so two boxes can hold the same item with different counts and prices.
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:lumberjack_trade_box"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box2i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Each box draws its own count; nothing ties box2s to box1s.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box2s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// As with box one, the name is taken only after box2i has been replaced, so it
				// matches the new stack.
				box2 = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i.m_41611_().getString();
				{
					String _setval = box2;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The box2 price uses the same four rarity tiers; a COMMON stack with a count of
				// 30 and a draw of 2 is priced at 60.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i.m_41791_() == Rarity.COMMON) {
					box2sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2s * Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
					{
						double _setval = box2sell;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box2sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i.m_41791_() == Rarity.UNCOMMON) {
					box2sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2s * Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
					{
						double _setval = box2sell;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box2sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i.m_41791_() == Rarity.RARE) {
					// A RARE box two with a count of 3 and a draw of 17 is priced at 51, so a low
					// count can keep a high tier cheap.
					box2sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2s * Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
					{
						double _setval = box2sell;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box2sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i.m_41791_() == Rarity.EPIC) {
					box2sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2s
							* Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
					{
						double _setval = box2sell;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box2sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Box three follows the same pattern and draws again from
					// forge:lumberjack_trade_box.
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:lumberjack_trade_box"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box3i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box3s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The name read here depends on box3i having been written just above.
				box3 = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3i.m_41611_().getString();
				{
					String _setval = box3;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Same tier table as the earlier boxes; a COMMON stack of 40 with a draw of 1 is
				// priced at 40.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3i.m_41791_() == Rarity.COMMON) {
					box3sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3s * Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
					{
						double _setval = box3sell;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box3sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3i.m_41791_() == Rarity.UNCOMMON) {
					box3sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3s * Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
					{
						double _setval = box3sell;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box3sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3i.m_41791_() == Rarity.RARE) {
					box3sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3s * Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
					{
						double _setval = box3sell;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box3sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// An EPIC box three with a count of 7 and a draw of 30 gives 210.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3i.m_41791_() == Rarity.EPIC) {
					box3sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3s
							* Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
					{
						double _setval = box3sell;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box3sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Box four is the last slot filled straight from forge:lumberjack_trade_box
					// without a tag of its own.
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:lumberjack_trade_box"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box4i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box4s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				box4 = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4i.m_41611_().getString();
				{
					String _setval = box4;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box4 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// A COMMON box four with a count of 1 and a draw of 5 is priced at 5, showing how
				// small counts keep prices low whatever the tier.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4i.m_41791_() == Rarity.COMMON) {
					box4sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4s * Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
					{
						double _setval = box4sell;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box4sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4i.m_41791_() == Rarity.UNCOMMON) {
					box4sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4s * Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
					{
						double _setval = box4sell;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box4sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4i.m_41791_() == Rarity.RARE) {
					box4sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4s * Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
					{
						double _setval = box4sell;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box4sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4i.m_41791_() == Rarity.EPIC) {
					box4sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4s * Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
					{
						double _setval = box4sell;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box4sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Box five draws from forge:logs first, and this pick stays in box5i unless
					// the check below passes.
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:logs"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box5i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// a fresh roll of the tag coming up as air falls back to a trade box item
				if (ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:logs"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_) == Blocks.f_50016_
						.m_5456_()) {
					{
						// When the check passes, this overwrites box5i with a trade-box item
						// before the count, name and price steps run, so those steps see the final
						// stack either way.
						ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:lumberjack_trade_box"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5i = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// The count for box five is drawn after any replacement, so it does not depend
					// on which tag supplied the stack.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box5s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The name comes from whichever stack box5i holds after the possible replacement.
				box5 = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5i.m_41611_().getString();
				{
					String _setval = box5;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box5 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Logs are priced by the same rarity tiers as trade-box items; a COMMON log stack
				// of 32 with a draw of 3 is worth 96.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5i.m_41791_() == Rarity.COMMON) {
					box5sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5s * Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
					{
						double _setval = box5sell;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5i.m_41791_() == Rarity.UNCOMMON) {
					box5sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5s * Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
					{
						double _setval = box5sell;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5i.m_41791_() == Rarity.RARE) {
					box5sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5s * Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
					{
						double _setval = box5sell;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5i.m_41791_() == Rarity.EPIC) {
					box5sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5s * Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
					{
						double _setval = box5sell;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Box six draws from forge:leaves and then runs the same recheck-and-replace
					// step as box five.
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:leaves"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box6i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// a fresh roll of the tag coming up as air falls back to a trade box item
				if (ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:leaves"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_) == Blocks.f_50016_
						.m_5456_()) {
					{
						// Overwrites the leaves pick with a trade-box item when the recheck above
						// matches, before box six's count is drawn.
						ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:lumberjack_trade_box"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6i = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box6s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				box6 = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6i.m_41611_().getString();
				{
					String _setval = box6;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box6 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// A COMMON stack of 16 leaves with a draw of 4 sells for 64.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6i.m_41791_() == Rarity.COMMON) {
					box6sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6s * Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
					{
						double _setval = box6sell;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6i.m_41791_() == Rarity.UNCOMMON) {
					box6sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6s * Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
					{
						double _setval = box6sell;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6i.m_41791_() == Rarity.RARE) {
					box6sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6s * Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
					{
						double _setval = box6sell;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6i.m_41791_() == Rarity.EPIC) {
					box6sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6s * Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
					{
						double _setval = box6sell;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Box seven draws from forge:saplings, the last of the three material tags.
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:saplings"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box7i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// a fresh roll of the tag coming up as air falls back to a trade box item
				if (ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:saplings"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_) == Blocks.f_50016_
						.m_5456_()) {
					{
						// Overwrites the sapling pick with a trade-box item when the recheck
						// matches, so the name and price below follow the replacement.
						ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:lumberjack_trade_box"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7i = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box7s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				box7 = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i.m_41611_().getString();
				{
					String _setval = box7;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box7 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// A COMMON stack of 8 saplings with a draw of 1 sells for 8.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i.m_41791_() == Rarity.COMMON) {
					box7sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7s * Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
					{
						double _setval = box7sell;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i.m_41791_() == Rarity.UNCOMMON) {
					box7sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7s * Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
					{
						double _setval = box7sell;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i.m_41791_() == Rarity.RARE) {
					box7sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7s * Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
					{
						double _setval = box7sell;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i.m_41791_() == Rarity.EPIC) {
					box7sell = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7s * Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
					{
						double _setval = box7sell;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// clothamount is set to 19 right before use and only bounds the seven draws below,
				// so changing it moves the upper bound of all seven at once.
				clothamount = 19;
				{
					// Each nudilclothchancebox value is drawn separately by Mth.m_216271_ with
					// bounds 0 and clothamount; the (int) cast turns the double 19 into 19 without
					// loss.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Box two's cloth chance is its own draw, independent of box one's.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Box four's cloth chance, drawn with the same 0 and 19 bounds.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox4 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox5 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox6 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Box seven's cloth chance is the last value written inside the oduncu branch.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox7 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// This reset sits outside the meslekreset branch, so missiontick is written as zero on
		// every call with a non-null entity that has the capability, even when no boxes were
		// rerolled.
		missiontick = 0;
		{
			double _setval = missiontick;
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.missiontick = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
