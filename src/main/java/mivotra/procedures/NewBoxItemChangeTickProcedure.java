/*
 * Rerolls a player's seven trade-box offers on a countdown set by the BOXREFRESHTICK game rule,
 * and keeps all results in the player-variables capability. For an entity whose avci flag is set,
 * each call compares the stored missiontick counter with the rule value. When they are equal, the
 * counter is reset and each of seven slots gets, in order, an item from the forge:hunter_trade_box
 * item tag, a stack size, the item's name as a string and a sell price scaled by the item's
 * rarity; seven values from 0 to 19 are then drawn. After that the counter is raised by one while
 * below the rule value, or reset to 0 when above it. Later steps read earlier fields back from the
 * capability, so the write order within a slot matters.
 */
package mivotra.procedures;

import mivotra.init.MivotraModGameRules;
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
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute entry point and keeps no state of its own. All values persist in
 * the entity's player-variables capability, read through orElse and written through ifPresent.
 */
public class NewBoxItemChangeTickProcedure {
	/**
	 * Runs one step of the refresh countdown for one entity and reads the rule value from world at
	 * each comparison, so a rule change takes effect on the next call. The three counter checks
	 * run in sequence, and each re-reads missiontick. Trace with the rule at 3 and the counter at
	 * 0: calls give 1, 2 and 3. The fourth call refreshes, resets the counter to 0 and then raises
	 * it to 1, so later refreshes come every 3 calls.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity has no capability to read or write, so the call does nothing.
		if (entity == null)
			return;
		// Bound for the seven draws near the end of the refresh branch. It is set and read only
		// inside that branch, so it stays 0 on calls that do not refresh.
		double clothamount = 0;
		// Nothing runs unless avci is true. When the entity lacks the capability, orElse reads a
		// newly built default PlayerVariables, so the check depends on that default, and every
		// write below is skipped by ifPresent anyway.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).avci == true) {
			// Only equality triggers a refresh; a counter above the rule value is reset by the
			// last check without rerolling. With a rule value of 0 the counter stays at 0 and
			// every call refreshes. With a negative rule value, a counter of 0 is reset to 0 on
			// each call and never equals the rule, so no refresh happens.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).missiontick == world.m_6106_().m_5470_().m_46215_(
					MivotraModGameRules.BOXREFRESHTICK)) {
				{
					// The reset comes before the slot rolls, and the increment check at the end of
					// this same call then raises the counter to 1.
					double _setval = 0;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.missiontick = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Slot 1 item is a random element of the forge:hunter_trade_box tag, or the
					// Items fallback constant when getRandomElement finds no element, wrapped in a
					// new ItemStack. Each slot draws on its own, so two slots can hold the same
					// item.
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:hunter_trade_box"))).getRandomElement(RandomSource.m_216327_())
							.orElseGet(() -> Items.f_41852_));
					// Each write goes through ifPresent, so an entity without the capability gets
					// no change, and syncPlayerVariables runs after every single field write.
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box1i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Stack size for slot 1, drawn between 1 and 64. It is kept in box1s rather
					// than on the ItemStack and is later multiplied into the sell price.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box1s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Reads box1i back from the capability rather than from the local value, so
					// this step must come after the box1i write. The stored name is the stack's
					// name component converted with getString. Without the capability it reads the
					// default object's box1i instead.
					String _setval = ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i
							.m_41611_().getString());
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The four rarity checks are separate ifs on one rarity value compared with ==, so
				// at most one matches. If the rarity is none of the four, box1sell keeps its value
				// from the previous refresh. COMMON multiplies the stack size by a draw from 1 to
				// 5, so a stack of 64 sells for between 64 and 320.
				if (((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i.m_41791_()) == Rarity.COMMON)
						? true
						: false) == true) {
					{
						// box1s is read back from the capability, so the stack-size write must
						// come first. Example: 10 items times a draw of 4 gives 40.
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1s
								* Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box1sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}

				// UNCOMMON uses a multiplier from 3 to 8, which overlaps COMMON's range at 3 to 5.
				// A common item can therefore get the same price as an uncommon one with the same
				// stack size.
				if (((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i.m_41791_()) == Rarity.UNCOMMON)
						? true
						: false) == true) {
					{
						// Example: 20 items times a draw of 6 gives 120.
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1s
								* Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box1sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}

				// RARE uses a multiplier from 12 to 17, which sits wholly above UNCOMMON's range.
				if (((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i.m_41791_()) == Rarity.RARE)
						? true
						: false) == true) {
					{
						// Example: a stack of 5 times a draw of 15 gives 75. The largest possible
						// value is 64 times 17, which is 1088.
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1s
								* Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box1sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}

				// EPIC uses the highest multiplier range, 25 to 38, giving sell prices from 25 up
				// to 64 times 38, which is 2432.
				if (((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i.m_41791_()) == Rarity.EPIC)
						? true
						: false) == true) {
					{
						// Example: 3 items times a draw of 30 gives 90, below a large COMMON
						// stack, because the price scales with stack size as well as rarity.
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1s
								* Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box1sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}

				{
					// Slot 2 repeats slot 1's steps in the same order and writes box2i, box2s,
					// box2 and box2sell. Each later step reads the earlier fields back from the
					// capability.
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:hunter_trade_box"))).getRandomElement(RandomSource.m_216327_())
							.orElseGet(() -> Items.f_41852_));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box2i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Stack size for slot 2; it must be stored before the price step reads box2s.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box2s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The name is read from the stored box2i, so this step must stay after the
					// item write.
					String _setval = ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i
							.m_41611_().getString());
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Same rarity pricing as slot 1, with a new multiplier draw. An unmatched rarity
				// leaves box2sell from the previous refresh.
				if (((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i.m_41791_()) == Rarity.COMMON)
						? true
						: false) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2s
								* Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box2sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}

				if (((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i.m_41791_()) == Rarity.UNCOMMON)
						? true
						: false) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2s
								* Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box2sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}

				if (((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i.m_41791_()) == Rarity.RARE)
						? true
						: false) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2s
								* Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box2sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}

				// Last rarity check for slot 2; slot 3 then starts with its own tag draw.
				if (((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i.m_41791_()) == Rarity.EPIC)
						? true
						: false) == true) {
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
					// Slot 3 follows the same sequence and writes box3i, box3s, box3 and box3sell.
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:hunter_trade_box"))).getRandomElement(RandomSource.m_216327_())
							.orElseGet(() -> Items.f_41852_));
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
				{
					// Reads box3i back after its write, as in the earlier slots.
					String _setval = ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3i
							.m_41611_().getString());
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The multiplier is drawn anew for each slot, so the same item with the same stack
				// size in two slots can still get different prices.
				if (((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3i.m_41791_()) == Rarity.COMMON)
						? true
						: false) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3s
								* Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box3sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}

				if (((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3i.m_41791_()) == Rarity.UNCOMMON)
						? true
						: false) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3s
								* Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box3sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}

				if (((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3i.m_41791_()) == Rarity.RARE)
						? true
						: false) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3s
								* Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box3sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}

				if (((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3i.m_41791_()) == Rarity.EPIC)
						? true
						: false) == true) {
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
					// Slot 4 follows the same sequence and writes box4i, box4s, box4 and box4sell.
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:hunter_trade_box"))).getRandomElement(RandomSource.m_216327_())
							.orElseGet(() -> Items.f_41852_));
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
				{
					// The name string comes from the box4i just stored. It is a separate field, so
					// it does not change if box4i is changed later by other code.
					String _setval = ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4i
							.m_41611_().getString());
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box4 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// COMMON pricing for slot 4: box4s times 1 to 5, for example 30 times 2 gives 60.
				if (((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4i.m_41791_()) == Rarity.COMMON)
						? true
						: false) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4s
								* Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box4sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}

				if (((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4i.m_41791_()) == Rarity.UNCOMMON)
						? true
						: false) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4s
								* Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box4sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}

				if (((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4i.m_41791_()) == Rarity.RARE)
						? true
						: false) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4s
								* Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box4sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}

				if (((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4i.m_41791_()) == Rarity.EPIC)
						? true
						: false) == true) {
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
					// Slot 5 follows the same sequence and writes box5i, box5s, box5 and box5sell.
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:hunter_trade_box"))).getRandomElement(RandomSource.m_216327_())
							.orElseGet(() -> Items.f_41852_));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box5i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box5s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5i
							.m_41611_().getString());
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box5 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Same four-way pricing. Only the branch that matches box5i's rarity writes
				// box5sell.
				if (((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5i.m_41791_()) == Rarity.COMMON)
						? true
						: false) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5s
								* Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}

				if (((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5i.m_41791_()) == Rarity.UNCOMMON)
						? true
						: false) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5s
								* Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}

				if (((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5i.m_41791_()) == Rarity.RARE)
						? true
						: false) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5s
								* Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}

				if (((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5i.m_41791_()) == Rarity.EPIC)
						? true
						: false) == true) {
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
					// Slot 6 follows the same sequence and writes box6i, box6s, box6 and box6sell.
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:hunter_trade_box"))).getRandomElement(RandomSource.m_216327_())
							.orElseGet(() -> Items.f_41852_));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box6i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box6s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6i
							.m_41611_().getString());
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box6 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// RARE and EPIC branches below give the highest prices; COMMON here tops out at
				// 320.
				if (((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6i.m_41791_()) == Rarity.COMMON)
						? true
						: false) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6s
								* Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}

				if (((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6i.m_41791_()) == Rarity.UNCOMMON)
						? true
						: false) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6s
								* Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}

				if (((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6i.m_41791_()) == Rarity.RARE)
						? true
						: false) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6s
								* Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}

				if (((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6i.m_41791_()) == Rarity.EPIC)
						? true
						: false) == true) {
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
					// Slot 7, the last of the seven, writes box7i, box7s, box7 and box7sell in the
					// same order.
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:hunter_trade_box"))).getRandomElement(RandomSource.m_216327_())
							.orElseGet(() -> Items.f_41852_));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box7i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box7s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i
							.m_41611_().getString());
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box7 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i.m_41791_()) == Rarity.COMMON)
						? true
						: false) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7s
								* Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}

				if (((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i.m_41791_()) == Rarity.UNCOMMON)
						? true
						: false) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7s
								* Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}

				if (((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i.m_41791_()) == Rarity.RARE)
						? true
						: false) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7s
								* Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}

				// EPIC check for the last slot. After it, every slot's item, size and name fields
				// have been rewritten, and each price field has been rewritten unless its rarity
				// matched none of the four.
				if (((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i.m_41791_()) == Rarity.EPIC)
						? true
						: false) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7s
								* Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}

				// clothamount is fixed at 19, so each of the seven draws below falls between 0 and
				// 19. The int cast supplies the bound the integer draw takes.
				clothamount = 19;
				{
					// Each slot gets its own draw, here written to nudilclothchancebox1. The seven
					// fields share the bound but not the value.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Second draw, again from 0 to 19 and unrelated to box2's item or price.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Third draw, stored in nudilclothchancebox3.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Fourth draw, stored in nudilclothchancebox4.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox4 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Fifth draw, stored in nudilclothchancebox5.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox5 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Sixth draw, stored in nudilclothchancebox6.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox6 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Seventh and final draw. The refresh branch ends here, and the counter checks
					// below see the 0 written at its start.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox7 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Raises the counter by one while it is below the rule value. The counter is read
			// again here, so in a refresh call this check sees the reset 0 and raises it to 1 when
			// the rule value is positive.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).missiontick < world.m_6106_().m_5470_().m_46215_(
					MivotraModGameRules.BOXREFRESHTICK)) {
				{
					// Example: with the rule at 100, a counter of 41 becomes 42. The sum is read
					// from the capability and then written back through ifPresent.
					double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).missiontick + 1;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.missiontick = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Handles a counter already above the rule value. For example, if the rule drops from
			// 200 to 50 while the counter is at 120, this check resets it to 0 without a refresh,
			// and counting starts again on the next call.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).missiontick > world.m_6106_().m_5470_().m_46215_(
					MivotraModGameRules.BOXREFRESHTICK)) {
				{
					// Only the counter is reset here. The slot fields from the last refresh stay
					// in place until the counter next equals the rule value.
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
