/*
 * Rerolls a per-player shop of seven builder boxes on a repeating timer driven by player ticks.
 * onPlayerTick forwards each END-phase player tick to execute, which does anything only while the
 * player's mimar flag is set. The counter missiontick climbs by one per tick, and when it equals
 * the BOXREFRESHTICK game rule it is reset and every box gets a new item, amount, display name and
 * sell price, plus a fresh nudilclothchancebox value. All of this state lives in the
 * MivotraModVariables player capability. Each value is read through orElse and written through
 * ifPresent followed by syncPlayerVariables, so a box's item has to be stored before its name and
 * price are derived from it.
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
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class NewBuilderBoxChangeTickProcedure {
	/**
	 * PlayerTickEvent fires once per phase for each player on each tick. Filtering on END makes
	 * missiontick advance once per tick, which keeps the refresh period equal to the rule value
	 * counted in ticks.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// The player is passed both as the entity whose capability is updated and, through
			// m_9236_, as the source of the world whose BOXREFRESHTICK rule is read.
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event at hand; it runs the same logic as the tick
	 * handler, with a null event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Handles one entity for one tick in a fixed order: an optional reroll at the threshold, then
	 * the counter step, then the overflow reset. All three missiontick checks run on the same
	 * tick, so a reroll tick ends with missiontick at 1 rather than 0.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity has no capability to read, so the method returns without touching any
		// state.
		if (entity == null)
			return;
		// Upper bound for the nudilclothchancebox draws. It stays 0 unless a reroll happens, and
		// the reroll sets it to 21 before it is used.
		double clothamount = 0;
		// Nothing runs while mimar is false, not even the counter, so the timer pauses rather than
		// resets. If the entity lacks the capability, orElse reads a fresh PlayerVariables and
		// every ifPresent write below is skipped, so nothing is stored.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).mimar == true) {
			// Once the refresh tick is reached, reroll the contents and prices of all seven builder boxes
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).missiontick == world.m_6106_()
					.m_5470_().m_46215_(MivotraModGameRules.BOXREFRESHTICK)) {
				{
					// The counter goes back to 0 here, and the increment further down raises it to
					// 1 on this same tick. With the rule at 100, a reroll at missiontick 100
					// leaves it at 1. It then climbs from 1 to 100 over 99 ticks, and the
					// following tick rerolls, so rerolls come every 100 ticks.
					final double _setval = 0;
					// Every field is written in its own ifPresent block followed by
					// syncPlayerVariables, so a full reroll makes one sync call per assignment.
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.missiontick = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The first three boxes draw from the forge:builder_trade_box item tag.
					// getRandomElement gives an empty Optional when the tag has no entries, and
					// orElseGet then supplies Items.f_41852_, so the ItemStack constructor still
					// receives an item.
					final ItemStack _setval = new ItemStack((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:builder_trade_box")))
							.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box1i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// box1s is drawn with bounds 1 and 64, independently of the chosen item. It is
					// the base that the rarity multiplier scales into box1sell.
					final double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box1s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The name is read back from the capability instead of from the local stack,
					// so it reflects the new box1i only because the write above has already
					// landed. Moving this block before the item pick would store the previous
					// roll's name.
					final String _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()))
							.box1i.m_41611_().getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// At most one of these four branches can match, since a Rarity equals at most one
				// constant. Each branch multiplies box1s by a random factor whose bounds grow with
				// rarity. If m_41791_ reports any other Rarity, box1sell keeps the value from an
				// earlier roll.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i.m_41791_() == Rarity.COMMON) == true) {
					{
						// Common items use a factor drawn with bounds 1 and 5. With box1s at 10
						// and a draw of 3, box1sell becomes 30.
						final double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1s
								* (Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box1sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Uncommon items use bounds 3 and 8. With box1s at 10 and a draw of 6, box1sell
				// becomes 60.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i.m_41791_() == Rarity.UNCOMMON) == true) {
					{
						final double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1s
								* (Mth.m_216271_(RandomSource.m_216327_(), 3, 8));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box1sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Rare items use bounds 12 and 17. With box1s at 4 and a draw of 15, box1sell is
				// 60, the same price a common box of 20 reaches with a factor of 3.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i.m_41791_() == Rarity.RARE) == true) {
					{
						final double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1s
								* (Mth.m_216271_(RandomSource.m_216327_(), 12, 17));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box1sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Epic items use bounds 25 and 38. With box1s at 64 and a draw of 30, box1sell
				// reaches 1920. The product is a double, so integer overflow does not arise.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i.m_41791_() == Rarity.EPIC) == true) {
					{
						final double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1s
								* (Mth.m_216271_(RandomSource.m_216327_(), 25, 38));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box1sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Box 2 repeats box 1's steps on the box2 fields. It makes a separate draw
					// from the same tag, so two boxes can end up offering the same item.
					final ItemStack _setval = new ItemStack((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:builder_trade_box")))
							.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box2i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// box2s is rolled after box2i and before the price, because the sell price
					// below multiplies it.
					final double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box2s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// box2 holds the display string of box2i's m_41611_ result, read back after
					// the store just as for box 1.
					final String _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()))
							.box2i.m_41611_().getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The rarity ladder for box 2 uses the same four pairs of bounds as box 1. A
				// change to pricing has to be repeated in each of the seven copies.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i.m_41791_() == Rarity.COMMON) == true) {
					{
						final double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2s
								* (Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box2sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i.m_41791_() == Rarity.UNCOMMON) == true) {
					{
						final double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2s
								* (Mth.m_216271_(RandomSource.m_216327_(), 3, 8));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box2sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i.m_41791_() == Rarity.RARE) == true) {
					{
						// With box2s at 7 and a draw of 12, a rare box 2 sells for 84.
						final double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2s
								* (Mth.m_216271_(RandomSource.m_216327_(), 12, 17));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box2sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i.m_41791_() == Rarity.EPIC) == true) {
					{
						final double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2s
								* (Mth.m_216271_(RandomSource.m_216327_(), 25, 38));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box2sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Box 3 is the last box drawn from forge:builder_trade_box; boxes 4 to 7 use
					// other tags first.
					final ItemStack _setval = new ItemStack((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:builder_trade_box")))
							.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box3i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box3s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final String _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()))
							.box3i.m_41611_().getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3i.m_41791_() == Rarity.COMMON) == true) {
					{
						// A common box 3 with box3s at 1 and a factor draw of 1 gets a box3sell of
						// 1.
						final double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3s
								* (Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box3sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3i.m_41791_() == Rarity.UNCOMMON) == true) {
					{
						final double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3s
								* (Mth.m_216271_(RandomSource.m_216327_(), 3, 8));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box3sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3i.m_41791_() == Rarity.RARE) == true) {
					{
						final double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3s
								* (Mth.m_216271_(RandomSource.m_216327_(), 12, 17));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box3sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3i.m_41791_() == Rarity.EPIC) == true) {
					{
						// With box3s at 2 and a draw of 26, an epic box 3 sells for 52.
						final double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3s
								* (Mth.m_216271_(RandomSource.m_216327_(), 25, 38));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box3sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Box 4 first draws from the forge:planks tag instead of the builder tag.
					final ItemStack _setval = new ItemStack((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:planks")))
							.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box4i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// An empty tag yields air; fall back to the builder trade box tag
				if ((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:planks"))).getRandomElement(RandomSource.m_216327_())
						.orElseGet(() -> Items.f_41852_)) == Blocks.f_50016_.m_5456_()) {
					{
						// The condition above makes its own draw from forge:planks and compares
						// that item with Blocks.f_50016_.m_5456_(); it does not inspect the stored
						// box4i. When it matches, box4i is overwritten with an item from
						// forge:builder_trade_box. This has to happen before box4s, box4 and
						// box4sell are derived.
						final ItemStack _setval = new ItemStack((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:builder_trade_box")))
								.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box4i = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// The amount is rolled after the possible replacement, so it and the price
					// below apply to whichever item box4i ends up holding.
					final double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box4s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Reading box4i back here, rather than keeping the first planks stack, picks
					// up the replacement item's name when the fallback ran.
					final String _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()))
							.box4i.m_41611_().getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box4 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Box 4's price depends only on the final item's rarity and on box4s, not on which
				// tag the item came from.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4i.m_41791_() == Rarity.COMMON) == true) {
					{
						final double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4s
								* (Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box4sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4i.m_41791_() == Rarity.UNCOMMON) == true) {
					{
						// With box4s at 16 and a draw of 4, an uncommon box 4 sells for 64.
						final double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4s
								* (Mth.m_216271_(RandomSource.m_216327_(), 3, 8));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box4sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4i.m_41791_() == Rarity.RARE) == true) {
					{
						final double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4s
								* (Mth.m_216271_(RandomSource.m_216327_(), 12, 17));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box4sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4i.m_41791_() == Rarity.EPIC) == true) {
					{
						final double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4s
								* (Mth.m_216271_(RandomSource.m_216327_(), 25, 38));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box4sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Boxes 5, 6 and 7 each draw from forge:decorative_blocks and share box 4's
					// fallback to the builder tag.
					final ItemStack _setval = new ItemStack(
							(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:decorative_blocks"))).getRandomElement(RandomSource.m_216327_())
									.orElseGet(() -> Items.f_41852_)));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box5i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// As with box 4, this test takes a fresh draw from the tag rather than looking at
				// box5i. Only a match replaces box5i.
				if ((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:decorative_blocks"))).getRandomElement(RandomSource.m_216327_())
						.orElseGet(() -> Items.f_41852_)) == Blocks.f_50016_.m_5456_()) {
					{
						final ItemStack _setval = new ItemStack((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:builder_trade_box")))
								.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5i = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Every box uses the same bounds for its amount, so decorative blocks and
					// trade box items share the arguments 1 and 64.
					final double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box5s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// box5 has to be set after the fallback block; otherwise the name could
					// describe the discarded decorative item.
					final String _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()))
							.box5i.m_41611_().getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box5 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// box5sell is multiplied from box5s, so this ladder has to stay after the amount
				// roll above.
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5i.m_41791_() == Rarity.COMMON) == true) {
					{
						final double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5s
								* (Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5i.m_41791_() == Rarity.UNCOMMON) == true) {
					{
						final double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5s
								* (Mth.m_216271_(RandomSource.m_216327_(), 3, 8));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5i.m_41791_() == Rarity.RARE) == true) {
					{
						final double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5s
								* (Mth.m_216271_(RandomSource.m_216327_(), 12, 17));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5i.m_41791_() == Rarity.EPIC) == true) {
					{
						// An epic box 5 with box5s at 3 and a draw of 25 sells for 75.
						final double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5s
								* (Mth.m_216271_(RandomSource.m_216327_(), 25, 38));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Box 6 draws independently from forge:decorative_blocks, so it may repeat box
					// 5's item.
					final ItemStack _setval = new ItemStack(
							(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:decorative_blocks"))).getRandomElement(RandomSource.m_216327_())
									.orElseGet(() -> Items.f_41852_)));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box6i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The fallback test for box 6 again makes a separate draw; box6i is replaced only
				// when that draw matches.
				if ((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:decorative_blocks"))).getRandomElement(RandomSource.m_216327_())
						.orElseGet(() -> Items.f_41852_)) == Blocks.f_50016_.m_5456_()) {
					{
						final ItemStack _setval = new ItemStack((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:builder_trade_box")))
								.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6i = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					final double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box6s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Read after the fallback, so box6 names the item actually stored in box6i.
					final String _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()))
							.box6i.m_41611_().getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box6 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6i.m_41791_() == Rarity.COMMON) == true) {
					{
						// With box6s at 20 and a factor draw of 5, a common box 6 sells for 100.
						final double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6s
								* (Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6i.m_41791_() == Rarity.UNCOMMON) == true) {
					{
						final double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6s
								* (Mth.m_216271_(RandomSource.m_216327_(), 3, 8));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6i.m_41791_() == Rarity.RARE) == true) {
					{
						// With box6s at 5 and a draw of 17, a rare box 6 sells for 85.
						final double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6s
								* (Mth.m_216271_(RandomSource.m_216327_(), 12, 17));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6i.m_41791_() == Rarity.EPIC) == true) {
					{
						final double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6s
								* (Mth.m_216271_(RandomSource.m_216327_(), 25, 38));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Box 7 is the last of the seven boxes and follows the same sequence as boxes
					// 5 and 6.
					final ItemStack _setval = new ItemStack(
							(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:decorative_blocks"))).getRandomElement(RandomSource.m_216327_())
									.orElseGet(() -> Items.f_41852_)));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box7i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The same fallback test as for boxes 4 to 6, this time able to replace box7i.
				if ((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:decorative_blocks"))).getRandomElement(RandomSource.m_216327_())
						.orElseGet(() -> Items.f_41852_)) == Blocks.f_50016_.m_5456_()) {
					{
						final ItemStack _setval = new ItemStack((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:builder_trade_box")))
								.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_)));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7i = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					final double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box7s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// box7's name is read after its fallback, like the other boxes.
					final String _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()))
							.box7i.m_41611_().getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box7 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i.m_41791_() == Rarity.COMMON) == true) {
					{
						final double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7s
								* (Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i.m_41791_() == Rarity.UNCOMMON) == true) {
					{
						// With box7s at 9 and a draw of 8, an uncommon box 7 sells for 72.
						final double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7s
								* (Mth.m_216271_(RandomSource.m_216327_(), 3, 8));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i.m_41791_() == Rarity.RARE) == true) {
					{
						final double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7s
								* (Mth.m_216271_(RandomSource.m_216327_(), 12, 17));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i.m_41791_() == Rarity.EPIC) == true) {
					{
						// With box7s at 50 and a draw of 38, an epic box 7 sells for 1900.
						final double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7s
								* (Mth.m_216271_(RandomSource.m_216327_(), 25, 38));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// clothamount bounds all seven nudilclothchancebox draws. The cast to int passes
				// it to Mth.m_216271_ as 21.
				clothamount = 21;
				{
					// Each box gets its own nudilclothchancebox value, drawn with bounds 0 and
					// clothamount and independent of the box's item, amount and price.
					final double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The seven draws are separate calls, so several boxes can receive the same
					// value.
					final double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox4 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox5 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox6 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// This is the last write of a reroll; the counter step below still runs on the
					// same tick.
					final double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox7 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Counts up while the counter is below the rule value. Because this runs after the
			// reroll block, on a reroll tick it sees the freshly reset 0 and raises it to 1. With
			// the rule at 0, missiontick stays at 0 and the reroll repeats on every tick.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).missiontick < world.m_6106_()
					.m_5470_().m_46215_(MivotraModGameRules.BOXREFRESHTICK)) {
				{
					// missiontick is a double, so it is compared with the integer rule value after
					// widening. Adding 1 to 99 gives 100, which equals a rule of 100 on the next
					// tick and triggers the reroll there.
					final double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).missiontick
							+ 1;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.missiontick = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Handles a counter that is already past the rule, as when BOXREFRESHTICK is lowered
			// while a player's missiontick is above it. For example, with the rule set to 50 and
			// missiontick at 80, the counter resets to 0 and counting restarts on the next tick.
			// The increment above cannot push the counter past the rule, since it runs only while
			// missiontick is below it.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).missiontick > world.m_6106_()
					.m_5470_().m_46215_(MivotraModGameRules.BOXREFRESHTICK)) {
				{
					// With a negative rule value, this reset fires on every tick and the equality
					// test never succeeds, so no reroll happens.
					final double _setval = 0;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.missiontick = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
