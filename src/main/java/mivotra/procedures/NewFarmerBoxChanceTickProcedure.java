/*
 * Rerolls seven per-player item slots on a repeating tick timer kept in the player's capability,
 * but only for players whose cifci flag is set. At the end of every player tick, onPlayerTick
 * passes the player's level and the player to execute. execute compares the capability counter
 * missiontick with the BOXREFRESHTICK game-rule value. When they are equal it zeroes the counter
 * and, for each of box1 to box7, writes a random item stack, a count, a display string and a sell
 * value scaled by rarity, then seven nudilclothchancebox draws. Afterwards the counter is
 * incremented, or reset when it is above the rule value. All state lives in the PlayerVariables
 * capability, and each individual field write is followed by its own syncPlayerVariables call.
 * Within each slot the stack, then the count, then the string and sell value must be written in
 * that order, because the later steps read the earlier fields back from the capability.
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

/**
 * Registers the class on Forge's event bus, so the static onPlayerTick method below receives
 * player tick events without the class ever being instantiated.
 */
@Mod.EventBusSubscriber
public class NewFarmerBoxChanceTickProcedure {
	/**
	 * PlayerTickEvent fires in both a START and an END phase. Filtering on END makes the timer
	 * advance once per player per tick instead of twice, which keeps BOXREFRESHTICK counted in
	 * real ticks.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// The player's level comes from m_9236_ and is used as the LevelAccessor; the
			// game-rule value is read from that level. The event is forwarded only as the nullable
			// Event parameter.
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Lets other code run the same logic without a tick event by delegating with a null event.
	 * What the overload does depends only on world and entity.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * A null entity returns at once. Every read goes through getCapability(...).orElse(new
	 * PlayerVariables()), and every write goes through ifPresent. When the capability is absent,
	 * reads see a freshly built default object and all writes are skipped, so nothing is stored
	 * for such an entity.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// clothamount stays 0 unless a refresh happens. A refresh sets it to 21 and uses it as the
		// upper bound for the seven nudilclothchancebox draws.
		double clothamount = 0;
		// The whole procedure, including the counter upkeep at the end, sits behind the cifci
		// flag. While the flag is false, nothing is rerolled and missiontick stays frozen at its
		// last value.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).cifci == true) {
			// The refresh fires when the double counter equals the rule's integer value, which is
			// promoted to double for the == test. With the rule at 100, the counter counts up to
			// 100, this branch fires on the following tick, and the reroll repeats every 100
			// ticks. With the rule at 0, the counter stays at 0 and the reroll happens on every
			// tick.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).missiontick == world.m_6106_().m_5470_().m_46215_(MivotraModGameRules.BOXREFRESHTICK)) {
				{
					// The counter is zeroed before the slots are filled. The increment step below
					// still runs later in this same tick, so the counter leaves a refresh tick at
					// 1, not 0. That is why the period equals the rule value exactly.
					double _setval = 0;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.missiontick = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Picks a random member of the forge:farmer_trade_box item tag through Forge's
					// registry tag manager. When the tag yields no element, the empty Optional
					// falls back to Items.f_41852_. The stack is built from the item alone, so it
					// has a count of one; the slot's amount is kept separately in box1s.
					ItemStack _setval = new ItemStack((ItemLike) (ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation(("forge:farmer_trade_box")))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box1i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The slot count is drawn through Mth.m_216271_ with bounds 1 and 64, using
					// RandomSource.m_216327_(). It is stored as a double because the sell value
					// below multiplies it directly.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box1s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The display string is read back from the stored box1i rather than from the
					// local stack, so this block has to follow the box1i write. The anonymous
					// object with getText only wraps that single expression. The value stored is
					// getString() of the stack's m_41611_() result.
					String _setval = (new Object() {
						public String getText() {
							return ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i)
									.m_41611_().getString();
						}
					}.getText());
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The sell value depends on the stored stack's rarity. For COMMON, the count is
				// multiplied by a draw between 1 and 5; for example, box1s = 20 with a draw of 4
				// gives box1sell = 80. At most one of the four rarity tests matches. For any other
				// Rarity value, box1sell keeps whatever it held before. The count is read back
				// from the capability, so the box1s write above must come first.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i).m_41791_() == Rarity.COMMON) {
					{
						double _setval = (double) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1s
								* Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box1sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// UNCOMMON uses multiplier bounds 3 and 8. For example, box1s = 10 with a draw of
				// 8 stores 80.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i).m_41791_() == Rarity.UNCOMMON) {
					{
						double _setval = (double) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1s
								* Mth.m_216271_(RandomSource.m_216327_(), 3, 8));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box1sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// RARE uses multiplier bounds 12 and 17. For example, box1s = 10 with a draw of 12
				// stores 120.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i).m_41791_() == Rarity.RARE) {
					{
						double _setval = (double) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1s
								* Mth.m_216271_(RandomSource.m_216327_(), 12, 17));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box1sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// EPIC uses multiplier bounds 25 and 38, the highest of the four. For example, a
				// full count of 64 with a draw of 25 stores 1600.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i).m_41791_() == Rarity.EPIC) {
					{
						double _setval = (double) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1s
								* Mth.m_216271_(RandomSource.m_216327_(), 25, 38));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box1sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Slot 2 repeats slot 1's steps and also draws from forge:farmer_trade_box.
					// Each draw is independent, so box1i and box2i can end up holding the same
					// item.
					ItemStack _setval = new ItemStack((ItemLike) (ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation(("forge:farmer_trade_box")))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box2i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// box2s is drawn separately from box1s with the same bounds, 1 and 64.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box2s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Reads the text back from the box2i just stored, so box2 always describes the
					// stack written by the block above.
					String _setval = (new Object() {
						public String getText() {
							return ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i)
									.m_41611_().getString();
						}
					}.getText());
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The rarity of the stored box2i picks the multiplier range. For example, a COMMON
				// stack with box2s = 30 and a draw of 2 gives box2sell = 60.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i).m_41791_() == Rarity.COMMON) {
					{
						double _setval = (double) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2s
								* Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box2sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The UNCOMMON range is 3 to 8, applied to box2s.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i).m_41791_() == Rarity.UNCOMMON) {
					{
						double _setval = (double) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2s
								* Mth.m_216271_(RandomSource.m_216327_(), 3, 8));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box2sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The RARE range is 12 to 17, applied to box2s.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i).m_41791_() == Rarity.RARE) {
					{
						double _setval = (double) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2s
								* Mth.m_216271_(RandomSource.m_216327_(), 12, 17));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box2sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The EPIC range is 25 to 38. If none of the four tests match, box2sell keeps its
				// earlier value.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i).m_41791_() == Rarity.EPIC) {
					{
						double _setval = (double) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2s
								* Mth.m_216271_(RandomSource.m_216327_(), 25, 38));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box2sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Slot 3 draws from the forge:crops tag instead, with the same Items.f_41852_
					// fallback when the tag has no element.
					ItemStack _setval = new ItemStack((ItemLike) (ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation(("forge:crops")))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box3i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Makes a second, independent draw from forge:crops and compares its item by
				// identity with the item of Blocks.f_50016_ (via m_5456_). The stack just stored
				// in box3i is not used in this test. On a match, box5i is filled from
				// forge:farmer_trade_box.
				if (ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation(("forge:crops")))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_) == Blocks.f_50016_
						.m_5456_()) {
					{
						ItemStack _setval = new ItemStack((ItemLike) (ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation(("forge:farmer_trade_box")))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5i = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// The count for slot 3 is drawn between 1 and 64, like the other slots.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box3s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// box3 is derived from the stored box3i, so it describes the crops stack
					// written above.
					String _setval = (new Object() {
						public String getText() {
							return ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3i)
									.m_41611_().getString();
						}
					}.getText());
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Slot 3's sell value uses the same four rarity ranges on box3s. For example,
				// COMMON with box3s = 12 and a draw of 5 gives 60.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3i).m_41791_() == Rarity.COMMON) {
					{
						double _setval = (double) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3s
								* Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box3sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The UNCOMMON range is 3 to 8, applied to box3s.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3i).m_41791_() == Rarity.UNCOMMON) {
					{
						double _setval = (double) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3s
								* Mth.m_216271_(RandomSource.m_216327_(), 3, 8));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box3sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The RARE range is 12 to 17, applied to box3s.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3i).m_41791_() == Rarity.RARE) {
					{
						double _setval = (double) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3s
								* Mth.m_216271_(RandomSource.m_216327_(), 12, 17));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box3sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The EPIC range is 25 to 38, applied to box3s.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3i).m_41791_() == Rarity.EPIC) {
					{
						double _setval = (double) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3s
								* Mth.m_216271_(RandomSource.m_216327_(), 25, 38));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box3sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Slot 4 draws from the forge:seeds tag. When that tag yields nothing, it
					// falls back to Items.f_41852_.
					ItemStack _setval = new ItemStack((ItemLike) (ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation(("forge:seeds")))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box4i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Independent draw from forge:seeds, compared with the item of Blocks.f_50016_. On
				// a match, box5i is set from forge:farmer_trade_box.
				if (ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation(("forge:seeds")))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_) == Blocks.f_50016_
						.m_5456_()) {
					{
						ItemStack _setval = new ItemStack((ItemLike) (ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation(("forge:farmer_trade_box")))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5i = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// The count for slot 4 is drawn between 1 and 64.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box4s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Reads the text of the stored box4i, so this block must follow the box4i
					// write.
					String _setval = (new Object() {
						public String getText() {
							return ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4i)
									.m_41611_().getString();
						}
					}.getText());
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box4 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Slot 4's sell value is box4s times a rarity-dependent draw. For example, COMMON
				// with box4s = 7 and a draw of 3 gives 21.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4i).m_41791_() == Rarity.COMMON) {
					{
						double _setval = (double) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4s
								* Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box4sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The UNCOMMON range is 3 to 8, applied to box4s.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4i).m_41791_() == Rarity.UNCOMMON) {
					{
						double _setval = (double) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4s
								* Mth.m_216271_(RandomSource.m_216327_(), 3, 8));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box4sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The RARE range is 12 to 17, applied to box4s.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4i).m_41791_() == Rarity.RARE) {
					{
						double _setval = (double) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4s
								* Mth.m_216271_(RandomSource.m_216327_(), 12, 17));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box4sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The EPIC range is 25 to 38, applied to box4s.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4i).m_41791_() == Rarity.EPIC) {
					{
						double _setval = (double) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4s
								* Mth.m_216271_(RandomSource.m_216327_(), 25, 38));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box4sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Slot 5 is filled unconditionally from forge:crops at this point. Every box5
					// field derived below reads the stack stored after this block and the optional
					// replacement that follows it.
					ItemStack _setval = new ItemStack((ItemLike) (ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation(("forge:crops")))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box5i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Another independent draw from forge:crops. If it matches the item of
				// Blocks.f_50016_, box5i is replaced by a forge:farmer_trade_box item. This
				// happens before box5s, box5 and box5sell are written, so those values describe
				// whichever stack ends up stored.
				if (ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation(("forge:crops")))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_) == Blocks.f_50016_
						.m_5456_()) {
					{
						ItemStack _setval = new ItemStack((ItemLike) (ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation(("forge:farmer_trade_box")))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5i = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// The count for slot 5 is drawn between 1 and 64.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box5s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// box5 is read from the stored box5i, after any replacement above has taken
					// effect.
					String _setval = (new Object() {
						public String getText() {
							return ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5i)
									.m_41611_().getString();
						}
					}.getText());
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box5 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Slot 5's sell value is box5s times a rarity-dependent draw. For example, COMMON
				// with box5s = 50 and a draw of 1 gives 50.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5i).m_41791_() == Rarity.COMMON) {
					{
						double _setval = (double) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5s
								* Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The UNCOMMON range is 3 to 8, applied to box5s.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5i).m_41791_() == Rarity.UNCOMMON) {
					{
						double _setval = (double) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5s
								* Mth.m_216271_(RandomSource.m_216327_(), 3, 8));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The RARE range is 12 to 17, applied to box5s.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5i).m_41791_() == Rarity.RARE) {
					{
						double _setval = (double) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5s
								* Mth.m_216271_(RandomSource.m_216327_(), 12, 17));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The EPIC range is 25 to 38, applied to box5s.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5i).m_41791_() == Rarity.EPIC) {
					{
						double _setval = (double) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5s
								* Mth.m_216271_(RandomSource.m_216327_(), 25, 38));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Slot 6 draws from forge:seeds, with the Items.f_41852_ fallback when the tag
					// yields nothing.
					ItemStack _setval = new ItemStack((ItemLike) (ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation(("forge:seeds")))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box6i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Independent seeds draw, compared with the item of Blocks.f_50016_. On a match,
				// box6i is replaced from forge:farmer_trade_box before slot 6's other fields are
				// derived.
				if (ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation(("forge:seeds")))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_) == Blocks.f_50016_
						.m_5456_()) {
					{
						ItemStack _setval = new ItemStack((ItemLike) (ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation(("forge:farmer_trade_box")))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6i = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// The count for slot 6 is drawn between 1 and 64.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box6s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// box6 is read from the stored box6i, so it reflects any replacement made
					// above.
					String _setval = (new Object() {
						public String getText() {
							return ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6i)
									.m_41611_().getString();
						}
					}.getText());
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box6 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Slot 6's sell value uses the same rarity ranges. For example, UNCOMMON would be
				// handled by the next test, while COMMON with box6s = 9 and a draw of 5 gives 45.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6i).m_41791_() == Rarity.COMMON) {
					{
						double _setval = (double) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6s
								* Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The UNCOMMON range is 3 to 8, applied to box6s.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6i).m_41791_() == Rarity.UNCOMMON) {
					{
						double _setval = (double) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6s
								* Mth.m_216271_(RandomSource.m_216327_(), 3, 8));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The RARE range is 12 to 17, applied to box6s.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6i).m_41791_() == Rarity.RARE) {
					{
						double _setval = (double) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6s
								* Mth.m_216271_(RandomSource.m_216327_(), 12, 17));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The EPIC range is 25 to 38, applied to box6s.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6i).m_41791_() == Rarity.EPIC) {
					{
						double _setval = (double) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6s
								* Mth.m_216271_(RandomSource.m_216327_(), 25, 38));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Slot 7 draws from forge:crops, the third slot to use that tag.
					ItemStack _setval = new ItemStack((ItemLike) (ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation(("forge:crops")))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box7i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Independent crops draw, compared with the item of Blocks.f_50016_. On a match,
				// box7i is replaced from forge:farmer_trade_box before box7s and the rest are
				// written.
				if (ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation(("forge:crops")))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_) == Blocks.f_50016_
						.m_5456_()) {
					{
						ItemStack _setval = new ItemStack((ItemLike) (ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation(("forge:farmer_trade_box")))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7i = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// The count for slot 7 is drawn between 1 and 64.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box7s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// box7 is read back from the stored box7i after any replacement above.
					String _setval = (new Object() {
						public String getText() {
							return ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i)
									.m_41611_().getString();
						}
					}.getText());
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box7 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Slot 7's sell value is box7s times a rarity-dependent draw. For example, COMMON
				// with box7s = 16 and a draw of 2 gives 32.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i).m_41791_() == Rarity.COMMON) {
					{
						double _setval = (double) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7s
								* Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The UNCOMMON range is 3 to 8, applied to box7s.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i).m_41791_() == Rarity.UNCOMMON) {
					{
						double _setval = (double) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7s
								* Mth.m_216271_(RandomSource.m_216327_(), 3, 8));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The RARE range is 12 to 17, applied to box7s.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i).m_41791_() == Rarity.RARE) {
					{
						double _setval = (double) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7s
								* Mth.m_216271_(RandomSource.m_216327_(), 12, 17));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The EPIC range is 25 to 38, applied to box7s. This is the last sell value
				// written in a refresh.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i).m_41791_() == Rarity.EPIC) {
					{
						double _setval = (double) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7s
								* Mth.m_216271_(RandomSource.m_216327_(), 25, 38));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Sets the shared upper bound for the seven draws below. It is cast to int at each
				// use, so any fractional part would be dropped.
				clothamount = 21;
				{
					// Each of the seven nudilclothchancebox fields gets its own draw with bounds 0
					// and 21. Unlike the slot counts, these start at 0.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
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
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox7 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Runs on every gated tick after the refresh check, using the counter as it stands
			// now. After a refresh that means 0 becomes 1. Otherwise the counter advances by one
			// until it equals the rule value.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).missiontick < world.m_6106_().m_5470_()
					.m_46215_(MivotraModGameRules.BOXREFRESHTICK)) {
				{
					// Reads missiontick again from the capability rather than reusing an earlier
					// value, so it sees a reset made above in the same tick.
					double _setval = (double) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).missiontick
							+ 1);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.missiontick = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Handles a rule value that is now below the counter. For example, with the counter at
			// 80 and the rule changed to 50, the counter is reset to 0 and counts back up to 50
			// before the next refresh. With a negative rule value, the counter is reset to 0 on
			// every tick and the refresh branch never fires.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).missiontick > world.m_6106_().m_5470_()
					.m_46215_(MivotraModGameRules.BOXREFRESHTICK)) {
				{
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
