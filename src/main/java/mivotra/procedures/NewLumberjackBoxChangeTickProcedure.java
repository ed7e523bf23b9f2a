/*
 * Rerolls a per-player set of seven trade boxes on a timer driven by player ticks, for players
 * whose oduncu flag is set. At the END phase of each player tick, execute compares the missiontick
 * counter in the player's capability with the BOXREFRESHTICK game rule. When the two are equal,
 * the counter goes back to 0 and every box gets a new item, a stack size, a display string, a sell
 * value scaled by the item's rarity and a cloth chance roll. After that, the counter is
 * incremented while it is below the rule, or reset to 0 if it is above it, so a rule of 100 gives
 * one reroll every 100 ticks. All shared state is kept in capability fields, and each field write
 * is synced as soon as it is made.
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

/**
 * The annotation registers this class on the event bus, so the static onPlayerTick handler
 * receives player ticks without any instance being created.
 */
@Mod.EventBusSubscriber
public class NewLumberjackBoxChangeTickProcedure {
	/**
	 * A player tick event fires once per phase. Only the END phase is handled, so the counter
	 * advances once per tick instead of twice.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// The value from m_9236_ is passed as the world argument. execute uses it only to read
			// the BOXREFRESHTICK rule.
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event. It delegates with a null event, which the
	 * private overload never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Does all the work of this class. The event parameter is never used, so only the entity's
	 * capability and the world's BOXREFRESHTICK rule affect the outcome. Every read goes through
	 * orElse with a freshly built PlayerVariables, so an entity without the capability reads that
	 * fresh instance's values, and every ifPresent write on it is skipped.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity ends the call before any capability lookup or rule read takes place.
		if (entity == null)
			return;
		// Upper bound for the seven cloth chance rolls. It stays 0 unless the reroll branch runs,
		// where it is set to 21 before any roll uses it.
		double clothamount = 0;
		// Only entities whose oduncu flag is true get the counter advanced or the boxes rerolled.
		// For any other entity the whole call does nothing, so its missiontick stays where it was.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).oduncu) {
			// Reroll branch, taken only when the counter equals the rule value exactly.
			// missiontick is a double compared with the rule's int, so only a whole value can
			// match. A counter that is already past the rule never matches here and is handled by
			// the reset at the end of the method.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).missiontick == (world.m_6106_().m_5470_().m_46215_(MivotraModGameRules.BOXREFRESHTICK))) {
				{
					// The reset comes before the increment check further down, and that check runs
					// in the same tick, so the counter leaves this tick at 1, not 0. With a rule
					// of 100 it then takes 99 more increments to reach 100, and the equality match
					// on the following tick rerolls again, 100 ticks after this one.
					double _setval = 0;
					// Each field write calls syncPlayerVariables straight away, so a single reroll
					// syncs once for every field it assigns.
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.missiontick = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Box 1 item: a random member of the forge:lumberjack_trade_box item tag,
					// wrapped in a new ItemStack. When the tag gives no element, orElseGet
					// supplies Items.f_41852_ instead.
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:lumberjack_trade_box"))).getRandomElement(RandomSource.m_216327_())
							.orElseGet(() -> Items.f_41852_));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box1i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Stack size for box 1, drawn with bounds 1 and 64. It is stored as a double
					// and multiplied into box1sell by the rarity checks below.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box1s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The display string is read back from the capability, not from the local
					// ItemStack, so it must come after the box1i write. Moving it earlier would
					// show the previous reroll's item name.
					String _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i.m_41611_().getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Sell value by rarity of box1i. Each of the four checks compares the m_41791_
				// result with a single Rarity constant, so at most one of them assigns box1sell. A
				// rarity other than COMMON, UNCOMMON, RARE or EPIC leaves the previous box1sell in
				// place.
				if ((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i.m_41791_() == Rarity.COMMON ? 1 : 0)) == 1) {
					{
						// The COMMON multiplier is drawn with bounds 1 and 5. For example, a stack
						// of 10 with a drawn multiplier of 4 gives a box1sell of 40.
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1s * Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box1sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The UNCOMMON multiplier is drawn with bounds 3 and 8. For example, a stack of 10
				// with a multiplier of 6 gives 60.
				if ((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i.m_41791_() == Rarity.UNCOMMON ? 1 : 0)) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1s * Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box1sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The RARE multiplier is drawn with bounds 12 and 17. For example, a stack of 64
				// with a multiplier of 12 gives 768.
				if ((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i.m_41791_() == Rarity.RARE ? 1 : 0)) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1s * Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box1sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The EPIC multiplier has the highest bounds, 25 and 38. For example, a stack of
				// 20 with a multiplier of 30 gives 600.
				if ((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i.m_41791_() == Rarity.EPIC ? 1 : 0)) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1s * Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box1sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Boxes 2 to 4 repeat box 1's steps on their own fields and draw from the same
					// trade box tag. Every draw is made separately, so two boxes can end up with
					// the same item.
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:lumberjack_trade_box"))).getRandomElement(RandomSource.m_216327_())
							.orElseGet(() -> Items.f_41852_));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box2i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Stack size for box 2, drawn with the same bounds of 1 and 64 as box 1.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box2s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Must follow the box2i write, for the same read-back reason as box 1's
					// display string.
					String _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i.m_41611_().getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Same rarity table as box 1, applied to box2i and box2s, with the result written
				// to box2sell.
				if ((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i.m_41791_() == Rarity.COMMON ? 1 : 0)) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2s * Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box2sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i.m_41791_() == Rarity.UNCOMMON ? 1 : 0)) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2s * Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box2sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i.m_41791_() == Rarity.RARE ? 1 : 0)) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2s * Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box2sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i.m_41791_() == Rarity.EPIC ? 1 : 0)) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2s * Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box2sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Box 3 item, again drawn from the trade box tag, with the same fallback when
					// the tag gives nothing.
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:lumberjack_trade_box"))).getRandomElement(RandomSource.m_216327_())
							.orElseGet(() -> Items.f_41852_));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box3i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Stack size for box 3; it feeds box3sell below.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box3s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Reads box3i after it has been written, so the display string matches this
					// reroll's item.
					String _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3i.m_41611_().getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Box 3 rarity table. The multiplier bounds are the same four pairs used for boxes
				// 1 and 2.
				if ((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3i.m_41791_() == Rarity.COMMON ? 1 : 0)) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3s * Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box3sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3i.m_41791_() == Rarity.UNCOMMON ? 1 : 0)) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3s * Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box3sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3i.m_41791_() == Rarity.RARE ? 1 : 0)) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3s * Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box3sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3i.m_41791_() == Rarity.EPIC ? 1 : 0)) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3s * Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box3sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Box 4 item is the last one drawn from the trade box tag; boxes 5 to 7 use
					// other tags first.
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:lumberjack_trade_box"))).getRandomElement(RandomSource.m_216327_())
							.orElseGet(() -> Items.f_41852_));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box4i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Stack size for box 4, drawn with bounds 1 and 64.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box4s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Display string for box 4, read back after the box4i write.
					String _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4i.m_41611_().getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box4 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Box 4 rarity table, writing box4sell, which keeps its old value when no listed
				// rarity matches.
				if ((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4i.m_41791_() == Rarity.COMMON ? 1 : 0)) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4s * Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box4sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4i.m_41791_() == Rarity.UNCOMMON ? 1 : 0)) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4s * Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box4sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4i.m_41791_() == Rarity.RARE ? 1 : 0)) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4s * Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box4sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4i.m_41791_() == Rarity.EPIC ? 1 : 0)) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4s * Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box4sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Box 5 draws from forge:logs instead of the trade box tag. The check that
					// follows makes its own draw from forge:logs and tests that draw. When it
					// matches, box5i is overwritten with a trade box item.
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:logs"))).getRandomElement(RandomSource.m_216327_())
							.orElseGet(() -> Items.f_41852_));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box5i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// an empty tag only yields air; use a trade box item instead
				if (ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:logs"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_) == Blocks.f_50016_.m_5456_()) {
					{
						ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:lumberjack_trade_box"))).getRandomElement(RandomSource.m_216327_())
								.orElseGet(() -> Items.f_41852_));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5i = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// The stack size for box 5 is drawn after any replacement, so it applies to
					// whichever item ended up in box5i.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box5s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Reads box5i after the possible replacement, so the display string and the
					// rarity checks below both describe the final item.
					String _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5i.m_41611_().getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box5 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Box 5 rarity table. A log item and a replacement trade box item are priced by
				// the same multipliers.
				if ((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5i.m_41791_() == Rarity.COMMON ? 1 : 0)) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5s * Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// UNCOMMON case for box 5, with bounds 3 and 8 applied to box5s.
				if ((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5i.m_41791_() == Rarity.UNCOMMON ? 1 : 0)) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5s * Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5i.m_41791_() == Rarity.RARE ? 1 : 0)) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5s * Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5i.m_41791_() == Rarity.EPIC ? 1 : 0)) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5s * Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Box 6 follows the box 5 pattern with the forge:leaves tag, including the
					// separate draw that can swap in a trade box item.
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:leaves"))).getRandomElement(RandomSource.m_216327_())
							.orElseGet(() -> Items.f_41852_));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box6i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// an empty tag only yields air; use a trade box item instead
				if (ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:leaves"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_) == Blocks.f_50016_.m_5456_()) {
					{
						ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:lumberjack_trade_box"))).getRandomElement(RandomSource.m_216327_())
								.orElseGet(() -> Items.f_41852_));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6i = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Stack size for box 6, drawn after the possible swap, with bounds 1 and 64.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box6s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Display string for box 6, taken from the final box6i.
					String _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6i.m_41611_().getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box6 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Box 6 rarity table, writing box6sell.
				if ((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6i.m_41791_() == Rarity.COMMON ? 1 : 0)) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6s * Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6i.m_41791_() == Rarity.UNCOMMON ? 1 : 0)) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6s * Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6i.m_41791_() == Rarity.RARE ? 1 : 0)) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6s * Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6i.m_41791_() == Rarity.EPIC ? 1 : 0)) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6s * Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Box 7 follows the same pattern with the forge:saplings tag and its own
					// separate check for a swap to a trade box item.
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:saplings"))).getRandomElement(RandomSource.m_216327_())
							.orElseGet(() -> Items.f_41852_));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box7i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// an empty tag only yields air; use a trade box item instead
				if (ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:saplings"))).getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_) == Blocks.f_50016_.m_5456_()) {
					{
						ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:lumberjack_trade_box"))).getRandomElement(RandomSource.m_216327_())
								.orElseGet(() -> Items.f_41852_));
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7i = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Stack size for box 7, drawn after the possible swap.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box7s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Display string for box 7, read from the final box7i.
					String _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i.m_41611_().getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box7 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Box 7 rarity table. For example, a COMMON sapling stack of 12 with a multiplier
				// of 3 gives a box7sell of 36.
				if ((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i.m_41791_() == Rarity.COMMON ? 1 : 0)) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7s * Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i.m_41791_() == Rarity.UNCOMMON ? 1 : 0)) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7s * Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i.m_41791_() == Rarity.RARE ? 1 : 0)) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7s * Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i.m_41791_() == Rarity.EPIC ? 1 : 0)) == 1) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7s * Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// All seven cloth chance rolls share this one bound, so changing it here changes
				// every range at once.
				clothamount = 21;
				{
					// Box 1's cloth roll is drawn with bounds 0 and 21 after the int cast and
					// stored as a double. Each box gets its own separate roll.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Cloth roll for box 2, drawn the same way, independent of box 1.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Cloth roll for box 3.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Cloth roll for box 4.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox4 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Cloth roll for box 5. It is drawn whichever tag supplied box5i.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox5 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Cloth roll for box 6.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox6 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Cloth roll for box 7, the last field the reroll writes. Nothing in this
					// class reads the cloth chance values back.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox7 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Counter step, run on every tick for oduncu players, including a tick that has just
			// rerolled. With a rule of 100, a counter at 99 becomes 100 here and triggers the
			// reroll on the next tick. With a rule of 0, the counter stays at 0 and the reroll
			// branch runs on every tick.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).missiontick < (world.m_6106_().m_5470_().m_46215_(MivotraModGameRules.BOXREFRESHTICK))) {
				{
					// Reads the current value from the capability again, so right after a reroll
					// this computes 0 + 1.
					double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).missiontick + 1;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.missiontick = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Catches a counter that is above the rule, for example when the rule is lowered from
			// 200 to 50 while missiontick is 120. Without this reset the equality check would
			// never match, and the counter would never change, because the increment only runs
			// below the rule. With a negative rule the counter is reset to 0 on every tick and no
			// reroll happens.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).missiontick > (world.m_6106_().m_5470_().m_46215_(MivotraModGameRules.BOXREFRESHTICK))) {
				{
					// Only a reset, with no reroll on this tick. The next reroll comes once the
					// counter has climbed back up to the rule value.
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
