/*
 * Runs a per-player countdown that periodically rerolls seven trade boxes stored in the player's
 * MivotraModVariables capability. On the END phase of each player tick, for players whose avci
 * flag is true, missiontick is compared with the value read with the BOXREFRESHTICK game rule key.
 * On a match the counter goes back to 0, and every box gets a new item from the
 * forge:hunter_trade_box tag, a new size, its display text, a rarity-scaled sell price and a cloth
 * chance. The counter then goes up by one while it is below the limit, or back to 0 if it is above
 * it. Every field write goes through ifPresent and then syncPlayerVariables, while reads fall back
 * to a fresh PlayerVariables when the capability is missing.
 */
package mivotra.procedures;

import mivotra.init.MivotraModGameRules;
import mivotra.network.MivotraModVariables;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class NewHunterBoxChanceTickProcedure {

	/**
	 * Entry point for every player tick. It passes the event, the value of event.player.m_9236_()
	 * as the world, and the player as the entity to the private execute, so the limit is read from
	 * that world's game rules.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent is posted once for the START phase and once for the END phase of each
		// tick. Filtering on END makes the counter advance once per tick instead of twice, which
		// would halve the time between refreshes.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Public overload for callers that have no event at hand. It runs the same counter and reroll
	 * logic with a null event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Does the whole job in three ordered checks against the limit: equal triggers a reset and
	 * reroll, less than increments, and greater than resets. These are separate ifs and each one
	 * reads missiontick again, so a reset made by the first check is seen by the second check in
	 * the same call.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity would make every capability lookup below fail, so the call returns without
		// doing anything.
		if (entity == null)
			return;
		// Upper bound for the cloth-chance draws. It is local and only set to 21 just before those
		// draws, so nothing carries over between calls.
		double clothamount = 0;
		// Only players whose avci flag is true are counted or rerolled. When the capability is
		// absent, orElse supplies a new PlayerVariables, so reads see its default values and the
		// later ifPresent writes are skipped, leaving that entity unchanged.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).avci == true) {
			// Once the refresh tick is reached, reroll the item, count, price and cloth chance of all seven trade boxes
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).missiontick == world.m_6106_().m_5470_()
					.m_46215_(MivotraModGameRules.BOXREFRESHTICK)) {
				{
					// The counter returns to 0 before the boxes are rerolled. The increment check
					// further down then sees 0, so with a positive limit the call ends with
					// missiontick at 1. For a limit of 3 the values run 0, 1, 2, 3, then reroll to
					// 0 and up to 1, which gives a reroll every third tick. With a limit of 0 the
					// equality holds on every tick, so the boxes reroll each tick.
					double _setval = 0;
					// The value sits in an effectively final local before the lambda, as Java
					// requires for captured variables. Wrapping each step in its own block lets
					// every step reuse the name _setval.
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.missiontick = _setval;
						// Each field write is followed by its own syncPlayerVariables call. One
						// refresh call can therefore sync up to 37 times: the reset, three writes
						// plus at most one price for each box, seven cloth chances and the
						// increment.
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Picks one item at random from the forge:hunter_trade_box item tag through
					// Forge's tag manager, using a RandomSource from RandomSource.m_216327_(). If
					// the tag has no entries, getRandomElement gives an empty Optional and
					// Items.f_41852_ is used instead. The stack is built from the Item alone, so
					// its own count is 1; the quantity the box offers is kept separately in box1s.
					ItemStack _setval = new ItemStack(new Object() {
						public Item getItem() {
							// The tag key is rebuilt from the same location on every draw, so all
							// seven boxes draw from one pool.
							ResourceLocation _rl = new ResourceLocation("forge:hunter_trade_box");
							TagKey<Item> _tag = ItemTags.create(_rl);
							Optional<Item> _entry = ForgeRegistries.ITEMS.tags().getTag(_tag).getRandomElement(RandomSource.m_216327_());
							return _entry.isPresent() ? _entry.get() : Items.f_41852_;
						}
					}.getItem());
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box1i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Box quantity, drawn by Mth.m_216271_ with bounds 1 and 64 and stored as a
					// double. It must be written before the price block, which reads box1s back
					// and multiplies it.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box1s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The display text is read back from box1i in the capability rather than from
					// the local stack, so this step must come after the item write above. If the
					// two were swapped, box1 would hold the text of the previous refresh's item.
					String _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i.m_41611_().getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// At most one of the four rarity checks can match, because box1i has a single
				// rarity as returned by m_41791_. The matching branch sets box1sell to box1s times
				// a multiplier from Mth.m_216271_. Common items use bounds 1 and 5: with a box1s
				// of 20 and a drawn multiplier of 3, box1sell becomes 60.
				if ((((ItemStack) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i)).m_41791_() == Rarity.COMMON) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1s
								* Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box1sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Uncommon items use multiplier bounds 3 and 8. With a box1s of 20 and a drawn 6,
				// the price is 120.
				if ((((ItemStack) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i)).m_41791_() == Rarity.UNCOMMON) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1s
								* Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box1sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Rare items use bounds 12 and 17. A box1s of 10 with a drawn 15 gives a box1sell
				// of 150.
				if ((((ItemStack) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i)).m_41791_() == Rarity.RARE) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1s
								* Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box1sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Epic items use bounds 25 and 38, so a box1s of 4 with a drawn 30 gives 120. If
				// the stack's rarity is none of the four checked values, box1sell is not written
				// and keeps whatever it held before this refresh.
				if ((((ItemStack) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i)).m_41791_() == Rarity.EPIC) == true) {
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
					// Box 2 repeats the box 1 steps on the box2 fields with fresh, independent
					// draws, so two boxes can end up holding the same item from the tag. Within
					// each box the order still matters: item, then size, then text, then price.
					ItemStack _setval = new ItemStack(new Object() {
						public Item getItem() {
							ResourceLocation _rl = new ResourceLocation("forge:hunter_trade_box");
							TagKey<Item> _tag = ItemTags.create(_rl);
							Optional<Item> _entry = ForgeRegistries.ITEMS.tags().getTag(_tag).getRandomElement(RandomSource.m_216327_());
							return _entry.isPresent() ? _entry.get() : Items.f_41852_;
						}
					}.getItem());
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box2i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Size for box 2, written before the price block that reads box2s back.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box2s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Text for box 2 comes from the box2i just written to the capability, not from
					// the local stack.
					String _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i.m_41611_().getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Price for box 2 uses the same four rarity bands and multiplier bounds as box 1,
				// applied to box2s.
				if ((((ItemStack) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i)).m_41791_() == Rarity.COMMON) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2s
								* Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box2sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((((ItemStack) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i)).m_41791_() == Rarity.UNCOMMON) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2s
								* Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box2sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((((ItemStack) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i)).m_41791_() == Rarity.RARE) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2s
								* Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box2sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((((ItemStack) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i)).m_41791_() == Rarity.EPIC) == true) {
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
					// Box 3 follows the same item, size, text and price sequence on the box3
					// fields.
					ItemStack _setval = new ItemStack(new Object() {
						public Item getItem() {
							ResourceLocation _rl = new ResourceLocation("forge:hunter_trade_box");
							TagKey<Item> _tag = ItemTags.create(_rl);
							Optional<Item> _entry = ForgeRegistries.ITEMS.tags().getTag(_tag).getRandomElement(RandomSource.m_216327_());
							return _entry.isPresent() ? _entry.get() : Items.f_41852_;
						}
					}.getItem());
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
					String _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3i.m_41611_().getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// As with the other boxes, box3sell is written only when box3i's rarity matches
				// one of the four bands.
				if ((((ItemStack) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3i)).m_41791_() == Rarity.COMMON) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3s
								* Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box3sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((((ItemStack) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3i)).m_41791_() == Rarity.UNCOMMON) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3s
								* Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box3sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((((ItemStack) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3i)).m_41791_() == Rarity.RARE) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3s
								* Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box3sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((((ItemStack) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3i)).m_41791_() == Rarity.EPIC) == true) {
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
					// Box 4 uses the same sequence on box4i, box4s, box4 and box4sell.
					ItemStack _setval = new ItemStack(new Object() {
						public Item getItem() {
							ResourceLocation _rl = new ResourceLocation("forge:hunter_trade_box");
							TagKey<Item> _tag = ItemTags.create(_rl);
							Optional<Item> _entry = ForgeRegistries.ITEMS.tags().getTag(_tag).getRandomElement(RandomSource.m_216327_());
							return _entry.isPresent() ? _entry.get() : Items.f_41852_;
						}
					}.getItem());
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
					String _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4i.m_41611_().getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box4 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The box4 price reads box4s after it has been rerolled, so the price always
				// matches the size drawn in this refresh.
				if ((((ItemStack) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4i)).m_41791_() == Rarity.COMMON) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4s
								* Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box4sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((((ItemStack) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4i)).m_41791_() == Rarity.UNCOMMON) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4s
								* Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box4sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((((ItemStack) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4i)).m_41791_() == Rarity.RARE) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4s
								* Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box4sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((((ItemStack) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4i)).m_41791_() == Rarity.EPIC) == true) {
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
					// Box 5 uses the same sequence on the box5 fields, with its own draws.
					ItemStack _setval = new ItemStack(new Object() {
						public Item getItem() {
							ResourceLocation _rl = new ResourceLocation("forge:hunter_trade_box");
							TagKey<Item> _tag = ItemTags.create(_rl);
							Optional<Item> _entry = ForgeRegistries.ITEMS.tags().getTag(_tag).getRandomElement(RandomSource.m_216327_());
							return _entry.isPresent() ? _entry.get() : Items.f_41852_;
						}
					}.getItem());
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
					String _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5i.m_41611_().getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box5 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((((ItemStack) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5i)).m_41791_() == Rarity.COMMON) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5s
								* Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((((ItemStack) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5i)).m_41791_() == Rarity.UNCOMMON) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5s
								* Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((((ItemStack) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5i)).m_41791_() == Rarity.RARE) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5s
								* Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box5sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((((ItemStack) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5i)).m_41791_() == Rarity.EPIC) == true) {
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
					// Box 6 uses the same sequence on the box6 fields.
					ItemStack _setval = new ItemStack(new Object() {
						public Item getItem() {
							ResourceLocation _rl = new ResourceLocation("forge:hunter_trade_box");
							TagKey<Item> _tag = ItemTags.create(_rl);
							Optional<Item> _entry = ForgeRegistries.ITEMS.tags().getTag(_tag).getRandomElement(RandomSource.m_216327_());
							return _entry.isPresent() ? _entry.get() : Items.f_41852_;
						}
					}.getItem());
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box6i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The size for box 6 is drawn independently of the other boxes' sizes.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box6s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6i.m_41611_().getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box6 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((((ItemStack) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6i)).m_41791_() == Rarity.COMMON) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6s
								* Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((((ItemStack) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6i)).m_41791_() == Rarity.UNCOMMON) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6s
								* Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((((ItemStack) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6i)).m_41791_() == Rarity.RARE) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6s
								* Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box6sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((((ItemStack) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6i)).m_41791_() == Rarity.EPIC) == true) {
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
					// Box 7 is the last box rerolled. The cloth-chance draws below run only after
					// all seven item, size, text and price fields are set.
					ItemStack _setval = new ItemStack(new Object() {
						public Item getItem() {
							ResourceLocation _rl = new ResourceLocation("forge:hunter_trade_box");
							TagKey<Item> _tag = ItemTags.create(_rl);
							Optional<Item> _entry = ForgeRegistries.ITEMS.tags().getTag(_tag).getRandomElement(RandomSource.m_216327_());
							return _entry.isPresent() ? _entry.get() : Items.f_41852_;
						}
					}.getItem());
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
					String _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i.m_41611_().getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box7 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((((ItemStack) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i)).m_41791_() == Rarity.COMMON) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7s
								* Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((((ItemStack) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i)).m_41791_() == Rarity.UNCOMMON) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7s
								* Mth.m_216271_(RandomSource.m_216327_(), 3, 8);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((((ItemStack) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i)).m_41791_() == Rarity.RARE) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7s
								* Mth.m_216271_(RandomSource.m_216327_(), 12, 17);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Epic band for box 7. For example, a box7s of 64 times a drawn 38 gives a
				// box7sell of 2432.
				if ((((ItemStack) ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i)).m_41791_() == Rarity.EPIC) == true) {
					{
						double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7s
								* Mth.m_216271_(RandomSource.m_216327_(), 25, 38);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.box7sell = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The cloth bound is fixed at 21 here and cast to int for each draw, so all seven
				// boxes use the same bounds, 0 and 21.
				clothamount = 21;
				{
					// Each box gets its own independent draw from Mth.m_216271_ with bounds 0 and
					// 21, stored as a double. This procedure never reads these values back.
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
					// Last cloth-chance draw. After it the reroll branch ends, and control falls
					// through to the counter checks with missiontick already at 0.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nudilclothchancebox7 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Advances the counter by one while it is below the limit. This check runs after the
			// reroll branch, so on a refresh tick it sees the freshly reset 0 and moves it to 1 in
			// the same call.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).missiontick < world.m_6106_().m_5470_()
					.m_46215_(MivotraModGameRules.BOXREFRESHTICK)) {
				{
					// The current value is read from the capability and increased by 1. Since it
					// starts at 0 and moves in whole steps, the double stays an exact integer,
					// which lets the equality test above match the integer limit.
					double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).missiontick + 1;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.missiontick = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Catches a counter that is already past the limit and sets it back to 0 without
			// rerolling; this happens when the BOXREFRESHTICK rule is lowered below the current
			// count. The increment has already been skipped in this call, so counting resumes on
			// the next tick. With a negative limit, 0 is above it on every tick, so the counter
			// stays at 0 and the boxes are never rerolled.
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
