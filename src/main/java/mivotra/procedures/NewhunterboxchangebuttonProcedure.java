/*
 * Rerolls a player's trade-box offers when a world-level flag is set, and resets a mission counter
 * on every call. MapVariables.get(world).meslekreset is checked first. When it is true, the method
 * sets the five job flags on the entity's player-variables capability. It then fills seven box
 * slots: each gets an item drawn from the forge:hunter_trade_box item tag, a size, a display
 * string, a sell value scaled by the item's Rarity, and a separate cloth value. Each write goes
 * through getCapability(...).ifPresent and is followed by syncPlayerVariables, and several fields
 * are read back from the capability after being written in the same call, so each box must follow
 * the order item, size, string, sell.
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
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Keeps no state of its own. All inputs and results live in the world map variables and the
 * entity's capability, so callers use it only through the static method.
 */
public class NewhunterboxchangebuttonProcedure {
	/**
	 * Returns nothing, so callers see the result only through the synced capability fields. world
	 * is used only to fetch the map variables. Every read and write is done through the entity's
	 * PLAYER_VARIABLES_CAPABILITY.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity leaves before anything is touched, including missiontick. This is the only
		// path that skips the final reset.
		if (entity == null)
			return;
		// Holds the cap for the seven cloth values. It stays 0 unless the reroll branch runs, and
		// it is read only inside that branch after being set to 21.
		double clothamount = 0;
		// switch the player to hunter and roll seven new trade boxes with rarity-based sell prices
		if (MivotraModVariables.MapVariables.get(world).meslekreset) {
			{
				// Each assignment sits in its own brace block so the local _setval can be reused
				// by name and stays effectively final for the lambda. If the entity has no such
				// capability, ifPresent skips the write without any error.
				boolean _setval = true;
				// syncPlayerVariables runs after every single field assignment, so each of the
				// five job-flag blocks sends its own sync before any box is rolled.
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.avci = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Clearing cifci, madenci, mimar and oduncu in turn leaves avci as the only one of
				// these five flags that is true after this call, whatever they held before.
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
				boolean _setval = false;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.oduncu = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The tag key is rebuilt for each of the seven rolls. getRandomElement yields an
				// empty Optional when the tag has no items, and orElseGet then supplies
				// Items.f_41852_ so the ItemStack can still be built. Each box draws
				// independently, so two boxes can end up with the same item.
				ItemStack _setval = new ItemStack((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:hunter_trade_box"))).getRandomElement(RandomSource.m_216327_())
						.orElseGet(() -> Items.f_41852_)));
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.box1i = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The ItemStack above is built from the item alone, so the number rolled here is
				// kept only in box1s. That number is read back below as the base of box1sell.
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.box1s = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Reads box1i back from the capability instead of reusing the local stack, so this
				// block must run after the box1i write. If the capability is missing, orElse gives
				// a fresh PlayerVariables and the string comes from its default box1i.
				String _setval = (new Object() {
					public String getValue() {
						return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box1i.m_41611_().getString();
					}
				}.getValue());
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.box1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The four rarity checks are separate ifs on one Rarity value, so at most one of them
			// writes box1sell. If the rarity is none of these four, box1sell keeps whatever value
			// it held before this call.
			if ((new Object() {
				public Rarity getValue() {
					return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box1i.m_41791_();
				}
			}.getValue() == Rarity.COMMON) == true) {
				{
					// box1sell is the stored box1s times the value of Mth.m_216271_ with arguments
					// 1 and 5. For example, a box1s of 12 and a returned 4 give 48.
					double _setval = (new Object() {
						public double getValue() {
							return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box1s;
						}
					}.getValue()) * (Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box1sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The UNCOMMON branch calls Mth.m_216271_ with 3 and 8. With the same box1s of 12, a
			// returned 6 makes box1sell 72.
			if ((new Object() {
				public Rarity getValue() {
					return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box1i.m_41791_();
				}
			}.getValue() == Rarity.UNCOMMON) == true) {
				{
					double _setval = (new Object() {
						public double getValue() {
							return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box1s;
						}
					}.getValue()) * (Mth.m_216271_(RandomSource.m_216327_(), 3, 8));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box1sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The RARE branch uses 12 and 17. A box1s of 12 and a returned 15 give a box1sell of
			// 180.
			if ((new Object() {
				public Rarity getValue() {
					return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box1i.m_41791_();
				}
			}.getValue() == Rarity.RARE) == true) {
				{
					double _setval = (new Object() {
						public double getValue() {
							return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box1s;
						}
					}.getValue()) * (Mth.m_216271_(RandomSource.m_216327_(), 12, 17));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box1sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The EPIC branch uses the largest pair, 25 and 38. A box1s of 12 and a returned 30
			// set box1sell to 360.
			if ((new Object() {
				public Rarity getValue() {
					return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box1i.m_41791_();
				}
			}.getValue() == Rarity.EPIC) == true) {
				{
					// box1s is read from the capability, not from the local draw, so this product
					// depends on the box1s write having already happened in this call.
					double _setval = (new Object() {
						public double getValue() {
							return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box1s;
						}
					}.getValue()) * (Mth.m_216271_(RandomSource.m_216327_(), 25, 38));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box1sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// Box 2 repeats box 1's steps against the box2 fields with fresh draws, so nothing
				// rolled for box 1 affects box 2.
				ItemStack _setval = new ItemStack((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:hunter_trade_box"))).getRandomElement(RandomSource.m_216327_())
						.orElseGet(() -> Items.f_41852_)));
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.box2i = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// box2s must be written before the rarity checks for box 2. If this block moved
				// after them, box2sell would be priced from the box2s left by an earlier call.
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.box2s = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// box2 is a String copy taken now. A later change to box2i does not update it, so
				// the two match only as of this call.
				String _setval = (new Object() {
					public String getValue() {
						return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box2i.m_41611_().getString();
					}
				}.getValue());
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.box2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Each getValue call does its own capability lookup, so the stored box2i's rarity is
			// read afresh for each of the four checks.
			if ((new Object() {
				public Rarity getValue() {
					return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box2i.m_41791_();
				}
			}.getValue() == Rarity.COMMON) == true) {
				{
					// For box 2 at COMMON, a box2s of 64 and a returned 5 give a box2sell of 320.
					double _setval = (new Object() {
						public double getValue() {
							return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box2s;
						}
					}.getValue()) * (Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box2sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((new Object() {
				public Rarity getValue() {
					return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box2i.m_41791_();
				}
			}.getValue() == Rarity.UNCOMMON) == true) {
				{
					// For box 2 at UNCOMMON, a box2s of 10 and a returned 3 give 30.
					double _setval = (new Object() {
						public double getValue() {
							return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box2s;
						}
					}.getValue()) * (Mth.m_216271_(RandomSource.m_216327_(), 3, 8));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box2sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((new Object() {
				public Rarity getValue() {
					return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box2i.m_41791_();
				}
			}.getValue() == Rarity.RARE) == true) {
				{
					// For box 2 at RARE, a box2s of 10 and a returned 12 give 120.
					double _setval = (new Object() {
						public double getValue() {
							return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box2s;
						}
					}.getValue()) * (Mth.m_216271_(RandomSource.m_216327_(), 12, 17));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box2sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((new Object() {
				public Rarity getValue() {
					return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box2i.m_41791_();
				}
			}.getValue() == Rarity.EPIC) == true) {
				{
					// For box 2 at EPIC, a box2s of 10 and a returned 38 give 380.
					double _setval = (new Object() {
						public double getValue() {
							return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box2s;
						}
					}.getValue()) * (Mth.m_216271_(RandomSource.m_216327_(), 25, 38));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box2sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// Box 3 draws from the same tag as the others. An empty tag again falls back to
				// Items.f_41852_ instead of leaving box3i unset.
				ItemStack _setval = new ItemStack((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:hunter_trade_box"))).getRandomElement(RandomSource.m_216327_())
						.orElseGet(() -> Items.f_41852_)));
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.box3i = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// box3s is a double holding the number returned for the pair 1 and 64. It is the
				// only per-box number the sell price scales with.
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.box3s = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// This reads box3i after it was written above. Reordering this block before the
				// item roll would store the string of the previous box3i.
				String _setval = (new Object() {
					public String getValue() {
						return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box3i.m_41611_().getString();
					}
				}.getValue());
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.box3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Only one of the four box 3 checks can match, because they compare a single Rarity
			// against four distinct constants.
			if ((new Object() {
				public Rarity getValue() {
					return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box3i.m_41791_();
				}
			}.getValue() == Rarity.COMMON) == true) {
				{
					// For box 3 at COMMON, a box3s of 7 and a returned 2 give a box3sell of 14.
					double _setval = (new Object() {
						public double getValue() {
							return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box3s;
						}
					}.getValue()) * (Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box3sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((new Object() {
				public Rarity getValue() {
					return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box3i.m_41791_();
				}
			}.getValue() == Rarity.UNCOMMON) == true) {
				{
					// For box 3 at UNCOMMON, a box3s of 7 and a returned 8 give 56.
					double _setval = (new Object() {
						public double getValue() {
							return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box3s;
						}
					}.getValue()) * (Mth.m_216271_(RandomSource.m_216327_(), 3, 8));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box3sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((new Object() {
				public Rarity getValue() {
					return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box3i.m_41791_();
				}
			}.getValue() == Rarity.RARE) == true) {
				{
					// For box 3 at RARE, a box3s of 7 and a returned 17 give 119.
					double _setval = (new Object() {
						public double getValue() {
							return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box3s;
						}
					}.getValue()) * (Mth.m_216271_(RandomSource.m_216327_(), 12, 17));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box3sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((new Object() {
				public Rarity getValue() {
					return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box3i.m_41791_();
				}
			}.getValue() == Rarity.EPIC) == true) {
				{
					// For box 3 at EPIC, a box3s of 7 and a returned 25 give 175.
					double _setval = (new Object() {
						public double getValue() {
							return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box3s;
						}
					}.getValue()) * (Mth.m_216271_(RandomSource.m_216327_(), 25, 38));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box3sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// Box 4 begins a fresh roll. Its item, size and sell value are independent of
				// boxes 1 to 3.
				ItemStack _setval = new ItemStack((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:hunter_trade_box"))).getRandomElement(RandomSource.m_216327_())
						.orElseGet(() -> Items.f_41852_)));
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.box4i = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// box4s is written through the capability before any read of it, so the sell step
				// below sees this value and not an older one.
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.box4s = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// If the capability is missing, this read falls back to a new PlayerVariables
				// while the write below is skipped, so nothing is stored for box4.
				String _setval = (new Object() {
					public String getValue() {
						return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box4i.m_41611_().getString();
					}
				}.getValue());
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.box4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The four box 4 checks reuse the same rarity constants and multiplier pairs as every
			// other box. Only the field names differ.
			if ((new Object() {
				public Rarity getValue() {
					return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box4i.m_41791_();
				}
			}.getValue() == Rarity.COMMON) == true) {
				{
					// For box 4 at COMMON, a box4s of 1 and a returned 1 give the smallest product
					// in this branch, 1.
					double _setval = (new Object() {
						public double getValue() {
							return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box4s;
						}
					}.getValue()) * (Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box4sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((new Object() {
				public Rarity getValue() {
					return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box4i.m_41791_();
				}
			}.getValue() == Rarity.UNCOMMON) == true) {
				{
					// For box 4 at UNCOMMON, a box4s of 20 and a returned 4 give 80.
					double _setval = (new Object() {
						public double getValue() {
							return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box4s;
						}
					}.getValue()) * (Mth.m_216271_(RandomSource.m_216327_(), 3, 8));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box4sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((new Object() {
				public Rarity getValue() {
					return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box4i.m_41791_();
				}
			}.getValue() == Rarity.RARE) == true) {
				{
					// For box 4 at RARE, a box4s of 20 and a returned 13 give 260.
					double _setval = (new Object() {
						public double getValue() {
							return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box4s;
						}
					}.getValue()) * (Mth.m_216271_(RandomSource.m_216327_(), 12, 17));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box4sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((new Object() {
				public Rarity getValue() {
					return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box4i.m_41791_();
				}
			}.getValue() == Rarity.EPIC) == true) {
				{
					// For box 4 at EPIC, a box4s of 64 and a returned 38 give 2432.
					double _setval = (new Object() {
						public double getValue() {
							return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box4s;
						}
					}.getValue()) * (Mth.m_216271_(RandomSource.m_216327_(), 25, 38));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box4sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// Box 5 follows the same order: item, size, string, then sell. Each of the three
				// later steps depends on a field written by an earlier one.
				ItemStack _setval = new ItemStack((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:hunter_trade_box"))).getRandomElement(RandomSource.m_216327_())
						.orElseGet(() -> Items.f_41852_)));
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.box5i = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// box5s gets its own roll from a new call to RandomSource.m_216327_(), unrelated
				// to the other boxes' sizes.
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.box5s = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// box5 is taken from box5i.m_41611_().getString() on the stored stack, so it
				// always reflects the item chosen for box 5 in this call.
				String _setval = (new Object() {
					public String getValue() {
						return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box5i.m_41611_().getString();
					}
				}.getValue());
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.box5 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The result of the comparison is compared again with true, which leaves the outcome
			// unchanged. At most one of the four box 5 branches runs.
			if ((new Object() {
				public Rarity getValue() {
					return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box5i.m_41791_();
				}
			}.getValue() == Rarity.COMMON) == true) {
				{
					// For box 5 at COMMON, a box5s of 30 and a returned 3 give 90.
					double _setval = (new Object() {
						public double getValue() {
							return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box5s;
						}
					}.getValue()) * (Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box5sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((new Object() {
				public Rarity getValue() {
					return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box5i.m_41791_();
				}
			}.getValue() == Rarity.UNCOMMON) == true) {
				{
					// For box 5 at UNCOMMON, a box5s of 30 and a returned 5 give 150.
					double _setval = (new Object() {
						public double getValue() {
							return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box5s;
						}
					}.getValue()) * (Mth.m_216271_(RandomSource.m_216327_(), 3, 8));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box5sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((new Object() {
				public Rarity getValue() {
					return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box5i.m_41791_();
				}
			}.getValue() == Rarity.RARE) == true) {
				{
					// For box 5 at RARE, a box5s of 30 and a returned 16 give 480.
					double _setval = (new Object() {
						public double getValue() {
							return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box5s;
						}
					}.getValue()) * (Mth.m_216271_(RandomSource.m_216327_(), 12, 17));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box5sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((new Object() {
				public Rarity getValue() {
					return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box5i.m_41791_();
				}
			}.getValue() == Rarity.EPIC) == true) {
				{
					// For box 5 at EPIC, a box5s of 30 and a returned 26 give 780.
					double _setval = (new Object() {
						public double getValue() {
							return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box5s;
						}
					}.getValue()) * (Mth.m_216271_(RandomSource.m_216327_(), 25, 38));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box5sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// Box 6 draws its item from the tag independently, so it may repeat an item
				// already held by another box.
				ItemStack _setval = new ItemStack((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:hunter_trade_box"))).getRandomElement(RandomSource.m_216327_())
						.orElseGet(() -> Items.f_41852_)));
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.box6i = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// box6s is written before box6sell is computed, in the same way as for the other
				// boxes.
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.box6s = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The string is stored under box6 right after box6i is set, keeping the pair
				// consistent at the end of this call.
				String _setval = (new Object() {
					public String getValue() {
						return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box6i.m_41611_().getString();
					}
				}.getValue());
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.box6 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// If box6i's rarity is none of COMMON, UNCOMMON, RARE or EPIC, box6sell is left as it
			// was.
			if ((new Object() {
				public Rarity getValue() {
					return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box6i.m_41791_();
				}
			}.getValue() == Rarity.COMMON) == true) {
				{
					// For box 6 at COMMON, a box6s of 50 and a returned 4 give 200.
					double _setval = (new Object() {
						public double getValue() {
							return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box6s;
						}
					}.getValue()) * (Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box6sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((new Object() {
				public Rarity getValue() {
					return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box6i.m_41791_();
				}
			}.getValue() == Rarity.UNCOMMON) == true) {
				{
					// For box 6 at UNCOMMON, a box6s of 50 and a returned 7 give 350.
					double _setval = (new Object() {
						public double getValue() {
							return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box6s;
						}
					}.getValue()) * (Mth.m_216271_(RandomSource.m_216327_(), 3, 8));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box6sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((new Object() {
				public Rarity getValue() {
					return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box6i.m_41791_();
				}
			}.getValue() == Rarity.RARE) == true) {
				{
					// For box 6 at RARE, a box6s of 50 and a returned 14 give 700.
					double _setval = (new Object() {
						public double getValue() {
							return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box6s;
						}
					}.getValue()) * (Mth.m_216271_(RandomSource.m_216327_(), 12, 17));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box6sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((new Object() {
				public Rarity getValue() {
					return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box6i.m_41791_();
				}
			}.getValue() == Rarity.EPIC) == true) {
				{
					// For box 6 at EPIC, a box6s of 50 and a returned 33 give 1650.
					double _setval = (new Object() {
						public double getValue() {
							return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box6s;
						}
					}.getValue()) * (Mth.m_216271_(RandomSource.m_216327_(), 25, 38));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box6sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// Box 7 is the last slot filled. After it, only the cloth values and missiontick
				// remain to be written.
				ItemStack _setval = new ItemStack((ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge:hunter_trade_box"))).getRandomElement(RandomSource.m_216327_())
						.orElseGet(() -> Items.f_41852_)));
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.box7i = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// box7s is rolled with the same 1 and 64 arguments as the other six sizes.
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 64);
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.box7s = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// box7 copies the string of the stored box7i, so it must stay after the box7i
				// write.
				String _setval = (new Object() {
					public String getValue() {
						return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box7i.m_41611_().getString();
					}
				}.getValue());
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.box7 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The box 7 checks mirror the other boxes. A stored box7i's rarity selects at most one
			// multiplier pair.
			if ((new Object() {
				public Rarity getValue() {
					return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box7i.m_41791_();
				}
			}.getValue() == Rarity.COMMON) == true) {
				{
					// For box 7 at COMMON, a box7s of 8 and a returned 5 give 40.
					double _setval = (new Object() {
						public double getValue() {
							return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box7s;
						}
					}.getValue()) * (Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box7sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((new Object() {
				public Rarity getValue() {
					return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box7i.m_41791_();
				}
			}.getValue() == Rarity.UNCOMMON) == true) {
				{
					// For box 7 at UNCOMMON, a box7s of 8 and a returned 3 give 24.
					double _setval = (new Object() {
						public double getValue() {
							return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box7s;
						}
					}.getValue()) * (Mth.m_216271_(RandomSource.m_216327_(), 3, 8));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box7sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((new Object() {
				public Rarity getValue() {
					return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box7i.m_41791_();
				}
			}.getValue() == Rarity.RARE) == true) {
				{
					// For box 7 at RARE, a box7s of 8 and a returned 12 give 96.
					double _setval = (new Object() {
						public double getValue() {
							return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box7s;
						}
					}.getValue()) * (Mth.m_216271_(RandomSource.m_216327_(), 12, 17));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box7sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((new Object() {
				public Rarity getValue() {
					return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box7i.m_41791_();
				}
			}.getValue() == Rarity.EPIC) == true) {
				{
					// For box 7 at EPIC, a box7s of 8 and a returned 29 give 232.
					double _setval = (new Object() {
						public double getValue() {
							return entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).box7s;
						}
					}.getValue()) * (Mth.m_216271_(RandomSource.m_216327_(), 25, 38));
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box7sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// One cap is shared by all seven cloth values. It is cast to int at each call, so 21
			// becomes the int 21.
			clothamount = 21;
			{
				// The cloth value for box 1 is drawn with arguments 0 and clothamount. Unlike the
				// sell values, it does not depend on the rolled item, size or rarity.
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.nudilclothchancebox1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Each cloth value gets its own draw, so box 2's value is independent of box 1's.
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.nudilclothchancebox2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The cloth value for box 3 uses the same 0 and 21 arguments and a fresh random
				// source.
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.nudilclothchancebox3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The cloth value for box 4 is stored as a double although the call takes int
				// arguments.
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.nudilclothchancebox4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The cloth value for box 5 repeats the same pattern, with one sync after the
				// write.
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.nudilclothchancebox5 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The cloth value for box 6 is written only when the capability is present, like
				// every other field here.
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.nudilclothchancebox6 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The cloth value for box 7 is the last write inside the meslekreset branch.
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) clothamount);
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.nudilclothchancebox7 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			// Runs whether or not meslekreset was set. Every call with a non-null entity therefore
			// ends with missiontick at 0, as long as the capability exists.
			double _setval = 0;
			// This final sync carries the missiontick reset. When the reroll branch ran, it
			// follows all the box writes, so the last sync of the call reflects every field set
			// above.
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.missiontick = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
