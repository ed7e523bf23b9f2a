/*
 * Turns a player's attempt to break a paid redstone block into either a two-step purchase of a
 * timed redstone pulse or a removal by the owner, with all state kept in the block entity's
 * persistent data under the tags "şifre", "collected_amount", "tık", "click", "ücrette" and
 * "redstonetime". A first attempt while "tık" is 0 shows the fee and arms the block. A second
 * attempt while it is armed and idle charges the player's Money, swaps in the active block, and
 * powers, opens or lights the six neighbours. A scheduled task later undoes all of that. A
 * matching key item together with a zero "collected_amount" lets the block be removed instead.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.init.MivotraModBlocks;
import mivotra.init.MivotraModItems;
import mivotra.network.MivotraModVariables;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Holds no state of its own: every flag lives in the block entity at (x, y, z) or in the player's
 * capability, so separate calls coordinate only through that data and through the tasks queued on
 * MivotraMod.
 */
public class MoneytoredstonesignalblockPlayerStartsToDestroyProcedure {
	/**
	 * Runs its four checks in a fixed order on each call. The pulse check comes before the arming
	 * check, so the call that moves "tık" from 0 to 1 can never also charge; the player must try
	 * again while "tık" is still 1.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Every later branch reads the held item, the capability or the entity itself, so a null
		// entity leaves the block untouched.
		if (entity == null)
			return;
		// The held item comes from a living entity only; any other entity gets the shared empty
		// stack, which fails the tag test. The item's display name must equal the block's "şifre"
		// string exactly, and "collected_amount" must be 0. With no block entity the amount reads
		// -1, so the branch is skipped.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(
				ItemTags.create(new ResourceLocation("forge:key")))
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41611_().getString()
						.equals(new Object() {
							// Reads a string tag from the block entity at pos and falls back to ""
							// when there is none; the identical helpers below differ only in the
							// tag and type read.
							public String getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getPersistentData().m_128461_(tag);
								return "";
							}
						}.getValue(world, BlockPos.m_274561_(x, y, z), "şifre"))
				&& new Object() {
					// Reads a numeric tag as a double. The -1 fallback for a missing block entity
					// never equals 0 or 1, so every equality check in this method fails when the
					// block entity is gone.
					public double getValue(LevelAccessor world, BlockPos pos, String tag) {
						BlockEntity blockEntity = world.m_7702_(pos);
						if (blockEntity != null)
							return blockEntity.getPersistentData().m_128459_(tag);
						return -1;
					}
				}.getValue(world, BlockPos.m_274561_(x, y, z), "collected_amount") == 0) {
			// Holding the right key is not enough on its own; the entity's m_6144_() check must
			// also pass before the block is removed.
			if (entity.m_6144_()) {
				{
					// The state is captured before removal because the drops are computed from it.
					// The null argument means no block entity data is passed to the drop
					// computation.
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_bp);
					Block.m_49892_(_bs, world, BlockPos.m_274561_(x, y, z), null);
					// Passing false here means the removal itself adds no drops beyond those just
					// produced.
					world.m_46961_(_bp, false);
				}
			}
		}
		// Same removal path as above, but it accepts only the exact ADMINKEY item rather than any
		// item in the "forge:key" tag. The name and zero-amount conditions are unchanged.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MivotraModItems.ADMINKEY.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41611_().getString()
						.equals(new Object() {
							public String getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getPersistentData().m_128461_(tag);
								return "";
							}
						}.getValue(world, BlockPos.m_274561_(x, y, z), "şifre"))
				&& new Object() {
					public double getValue(LevelAccessor world, BlockPos pos, String tag) {
						BlockEntity blockEntity = world.m_7702_(pos);
						if (blockEntity != null)
							return blockEntity.getPersistentData().m_128459_(tag);
						return -1;
					}
				}.getValue(world, BlockPos.m_274561_(x, y, z), "collected_amount") == 0) {
			if (entity.m_6144_()) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_bp);
					Block.m_49892_(_bs, world, BlockPos.m_274561_(x, y, z), null);
					world.m_46961_(_bp, false);
				}
			}
		}
		// Starts a pulse only when the block is armed ("tık" == 1) and not already active ("click"
		// false). Because "tık" reads -1 without a block entity, this branch also needs one to
		// exist.
		if (new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128459_(tag);
				return -1;
			}
		}.getValue(world, BlockPos.m_274561_(x, y, z), "tık") == 1
				&& !new Object() {
					public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
						BlockEntity blockEntity = world.m_7702_(pos);
						if (blockEntity != null)
							return blockEntity.getPersistentData().m_128471_(tag);
						return false;
					}
				}.getValue(world, BlockPos.m_274561_(x, y, z), "click")) {
			// The fee is compared against Money from the capability, or from a fresh
			// PlayerVariables when the entity has none. For Money 50 and fee 20 the pulse goes
			// ahead; for Money 15 nothing happens and the block stays armed.
			if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).Money) >= new Object() {
						public double getValue(LevelAccessor world, BlockPos pos, String tag) {
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null)
								return blockEntity.getPersistentData().m_128459_(tag);
							return -1;
						}
					}.getValue(world, BlockPos.m_274561_(x, y, z), "ücrette")) {
				// swap to the active block, carrying over matching properties and block entity data
				{
					// The active block replaces this one in place, so every tag written after this
					// block lands in the new block entity. The fee, amount and timing read later
					// therefore depend on the data restored at the end of this block.
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					CompoundTag _bnbt = null;
					BlockEntity _be = world.m_7702_(_bp);
					if (_be != null) {
						// The old block entity's data is saved before it is marked removed. Once
						// the new state is placed, the old one can no longer be read.
						_bnbt = _be.m_187480_();
						_be.m_7651_();
					}
					BlockState _bso = world.m_8055_(_bp);
					BlockState _bsn = ((Block) (MivotraModBlocks.MONEYTOREDSTONEONBLOCK.get())).m_49966_();
					// Each property of the old state is copied by name onto the default state of
					// the new block. A property the new block lacks is dropped, so a shared name
					// such as a facing carries over and any other is lost.
					for (Map.Entry<Property<?>, Comparable<?>> _entry : _bso.m_61148_().entrySet()) {
						Property _prop = _bsn.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
						if (_prop != null && _bsn.m_61143_(_prop) != null) {
							// A value the new block's property does not accept throws; it is
							// skipped so the other properties still copy.
							try {
								_bsn = _bsn.m_61124_(_prop, (Comparable) _entry.getValue());
							} catch (Exception e) {
							}
						}
					}
					// The block entity is fetched again after placement because the new block
					// creates its own. The saved data is loaded into it only if one exists.
					world.m_7731_(_bp, _bsn, 3);
					if (_bnbt != null) {
						_be = world.m_7702_(_bp);
						if (_be != null) {
							try {
								_be.m_142466_(_bnbt);
							} catch (Exception e) {
							}
						}
					}
				}
				// Marks the block active so a further attempt cannot start a second overlapping
				// pulse. Writes happen on the server only, and the unchanged state is passed as
				// both old and new to push the tag change out.
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128379_("click", (true));
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
				{
					// The fee is read again after the swap, so it comes from the restored data.
					// For Money 50 and fee 20 the new balance is 30.
					double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).Money - new Object() {
								public double getValue(LevelAccessor world, BlockPos pos, String tag) {
									BlockEntity blockEntity = world.m_7702_(pos);
									if (blockEntity != null)
										return blockEntity.getPersistentData().m_128459_(tag);
									return -1;
								}
							}.getValue(world, BlockPos.m_274561_(x, y, z), "ücrette");
					// The new balance is written and synced only when the entity really has the
					// capability; for any other entity the value computed from the fallback is
					// discarded.
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Money = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Adds the fee to the running "collected_amount": 0 plus 20 gives 20. Once it is
				// above 0, the key branches above no longer remove the block.
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("collected_amount", new Object() {
							public double getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getPersistentData().m_128459_(tag);
								return -1;
							}
						}.getValue(world, BlockPos.m_274561_(x, y, z), "collected_amount")
								+ new Object() {
									public double getValue(LevelAccessor world, BlockPos pos, String tag) {
										BlockEntity blockEntity = world.m_7702_(pos);
										if (blockEntity != null)
											return blockEntity.getPersistentData().m_128459_(tag);
										return -1;
									}
								}.getValue(world, BlockPos.m_274561_(x, y, z), "ücrette"));
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
				// Runs (int)(redstonetime * 10) passes, for example 30 for a redstonetime of 3,
				// and 0 when it is 0 or missing (-10). Each pass writes the same target values to
				// the same six neighbours.
				for (int index0 = 0; index0 < (int) (new Object() {
					public double getValue(LevelAccessor world, BlockPos pos, String tag) {
						BlockEntity blockEntity = world.m_7702_(pos);
						if (blockEntity != null)
							return blockEntity.getPersistentData().m_128459_(tag);
						return -1;
					}
				}.getValue(world, BlockPos.m_274561_(x, y, z), "redstonetime") * 10); index0++) {
					{
						// The neighbours are visited in the order +x, +y, +z, -x, -y, -z, and this
						// same order repeats for each property below.
						BlockPos _pos = BlockPos.m_274561_((x + 1), y, z);
						BlockState _bs = world.m_8055_(_pos);
						// The property is looked up by name on whatever block sits there. Blocks
						// without an integer "power" property are left alone.
						Property<?> _propertyPower = _bs.m_60734_().m_49965_().m_61081_("power");
// 15 is set only when the property's allowed values include it, so a block whose power range stops
// lower is skipped rather than sent an invalid value.
if (_propertyPower instanceof IntegerProperty _integerPropPower && _integerPropPower.m_6908_().contains(15)) {
    {
        BlockState _newBS = _bs.m_61124_(_integerPropPower, 15);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_(x, (y + 1), z);
						BlockState _bs = world.m_8055_(_pos);
						Property<?> _propertyPower = _bs.m_60734_().m_49965_().m_61081_("power");
if (_propertyPower instanceof IntegerProperty _integerPropPower && _integerPropPower.m_6908_().contains(15)) {
    {
        BlockState _newBS = _bs.m_61124_(_integerPropPower, 15);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_(x, y, (z + 1));
						BlockState _bs = world.m_8055_(_pos);
						Property<?> _propertyPower = _bs.m_60734_().m_49965_().m_61081_("power");
if (_propertyPower instanceof IntegerProperty _integerPropPower && _integerPropPower.m_6908_().contains(15)) {
    {
        BlockState _newBS = _bs.m_61124_(_integerPropPower, 15);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_((x - 1), y, z);
						BlockState _bs = world.m_8055_(_pos);
						Property<?> _propertyPower = _bs.m_60734_().m_49965_().m_61081_("power");
if (_propertyPower instanceof IntegerProperty _integerPropPower && _integerPropPower.m_6908_().contains(15)) {
    {
        BlockState _newBS = _bs.m_61124_(_integerPropPower, 15);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_(x, (y - 1), z);
						BlockState _bs = world.m_8055_(_pos);
						Property<?> _propertyPower = _bs.m_60734_().m_49965_().m_61081_("power");
if (_propertyPower instanceof IntegerProperty _integerPropPower && _integerPropPower.m_6908_().contains(15)) {
    {
        BlockState _newBS = _bs.m_61124_(_integerPropPower, 15);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_(x, y, (z - 1));
						BlockState _bs = world.m_8055_(_pos);
						Property<?> _propertyPower = _bs.m_60734_().m_49965_().m_61081_("power");
if (_propertyPower instanceof IntegerProperty _integerPropPower && _integerPropPower.m_6908_().contains(15)) {
    {
        BlockState _newBS = _bs.m_61124_(_integerPropPower, 15);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_((x + 1), y, z);
						BlockState _bs = world.m_8055_(_pos);
						// Any neighbour with a boolean "powered" property is switched on. Blocks
						// lacking it are left untouched.
						Property<?> _propertyPowered = _bs.m_60734_().m_49965_().m_61081_("powered");
if (_propertyPowered instanceof BooleanProperty _boolPropPowered) {
    {
        BlockState _newBS = _bs.m_61124_(_boolPropPowered, true);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_(x, (y + 1), z);
						BlockState _bs = world.m_8055_(_pos);
						Property<?> _propertyPowered = _bs.m_60734_().m_49965_().m_61081_("powered");
if (_propertyPowered instanceof BooleanProperty _boolPropPowered) {
    {
        BlockState _newBS = _bs.m_61124_(_boolPropPowered, true);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_(x, y, (z + 1));
						BlockState _bs = world.m_8055_(_pos);
						Property<?> _propertyPowered = _bs.m_60734_().m_49965_().m_61081_("powered");
if (_propertyPowered instanceof BooleanProperty _boolPropPowered) {
    {
        BlockState _newBS = _bs.m_61124_(_boolPropPowered, true);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_((x - 1), y, z);
						BlockState _bs = world.m_8055_(_pos);
						Property<?> _propertyPowered = _bs.m_60734_().m_49965_().m_61081_("powered");
if (_propertyPowered instanceof BooleanProperty _boolPropPowered) {
    {
        BlockState _newBS = _bs.m_61124_(_boolPropPowered, true);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_(x, (y - 1), z);
						BlockState _bs = world.m_8055_(_pos);
						Property<?> _propertyPowered = _bs.m_60734_().m_49965_().m_61081_("powered");
if (_propertyPowered instanceof BooleanProperty _boolPropPowered) {
    {
        BlockState _newBS = _bs.m_61124_(_boolPropPowered, true);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_(x, y, (z - 1));
						BlockState _bs = world.m_8055_(_pos);
						Property<?> _propertyPowered = _bs.m_60734_().m_49965_().m_61081_("powered");
if (_propertyPowered instanceof BooleanProperty _boolPropPowered) {
    {
        BlockState _newBS = _bs.m_61124_(_boolPropPowered, true);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_((x + 1), y, z);
						BlockState _bs = world.m_8055_(_pos);
						// Any neighbour with a boolean "open" property is set open, so such blocks
						// open beside the active block.
						Property<?> _propertyOpen = _bs.m_60734_().m_49965_().m_61081_("open");
if (_propertyOpen instanceof BooleanProperty _boolPropOpen) {
    {
        BlockState _newBS = _bs.m_61124_(_boolPropOpen, true);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_(x, (y + 1), z);
						BlockState _bs = world.m_8055_(_pos);
						Property<?> _propertyOpen = _bs.m_60734_().m_49965_().m_61081_("open");
if (_propertyOpen instanceof BooleanProperty _boolPropOpen) {
    {
        BlockState _newBS = _bs.m_61124_(_boolPropOpen, true);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_(x, y, (z + 1));
						BlockState _bs = world.m_8055_(_pos);
						Property<?> _propertyOpen = _bs.m_60734_().m_49965_().m_61081_("open");
if (_propertyOpen instanceof BooleanProperty _boolPropOpen) {
    {
        BlockState _newBS = _bs.m_61124_(_boolPropOpen, true);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_((x - 1), y, z);
						BlockState _bs = world.m_8055_(_pos);
						Property<?> _propertyOpen = _bs.m_60734_().m_49965_().m_61081_("open");
if (_propertyOpen instanceof BooleanProperty _boolPropOpen) {
    {
        BlockState _newBS = _bs.m_61124_(_boolPropOpen, true);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_(x, (y - 1), z);
						BlockState _bs = world.m_8055_(_pos);
						Property<?> _propertyOpen = _bs.m_60734_().m_49965_().m_61081_("open");
if (_propertyOpen instanceof BooleanProperty _boolPropOpen) {
    {
        BlockState _newBS = _bs.m_61124_(_boolPropOpen, true);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_(x, y, (z - 1));
						BlockState _bs = world.m_8055_(_pos);
						Property<?> _propertyOpen = _bs.m_60734_().m_49965_().m_61081_("open");
if (_propertyOpen instanceof BooleanProperty _boolPropOpen) {
    {
        BlockState _newBS = _bs.m_61124_(_boolPropOpen, true);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_((x + 1), y, z);
						BlockState _bs = world.m_8055_(_pos);
						// Any neighbour with a boolean "lit" property is set lit, the last of the
						// four properties written on each pass.
						Property<?> _propertyLit = _bs.m_60734_().m_49965_().m_61081_("lit");
if (_propertyLit instanceof BooleanProperty _boolPropLit) {
    {
        BlockState _newBS = _bs.m_61124_(_boolPropLit, true);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_(x, (y + 1), z);
						BlockState _bs = world.m_8055_(_pos);
						Property<?> _propertyLit = _bs.m_60734_().m_49965_().m_61081_("lit");
if (_propertyLit instanceof BooleanProperty _boolPropLit) {
    {
        BlockState _newBS = _bs.m_61124_(_boolPropLit, true);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_(x, y, (z + 1));
						BlockState _bs = world.m_8055_(_pos);
						Property<?> _propertyLit = _bs.m_60734_().m_49965_().m_61081_("lit");
if (_propertyLit instanceof BooleanProperty _boolPropLit) {
    {
        BlockState _newBS = _bs.m_61124_(_boolPropLit, true);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_((x - 1), y, z);
						BlockState _bs = world.m_8055_(_pos);
						Property<?> _propertyLit = _bs.m_60734_().m_49965_().m_61081_("lit");
if (_propertyLit instanceof BooleanProperty _boolPropLit) {
    {
        BlockState _newBS = _bs.m_61124_(_boolPropLit, true);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_(x, (y - 1), z);
						BlockState _bs = world.m_8055_(_pos);
						Property<?> _propertyLit = _bs.m_60734_().m_49965_().m_61081_("lit");
if (_propertyLit instanceof BooleanProperty _boolPropLit) {
    {
        BlockState _newBS = _bs.m_61124_(_boolPropLit, true);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_(x, y, (z - 1));
						BlockState _bs = world.m_8055_(_pos);
						Property<?> _propertyLit = _bs.m_60734_().m_49965_().m_61081_("lit");
if (_propertyLit instanceof BooleanProperty _boolPropLit) {
    {
        BlockState _newBS = _bs.m_61124_(_boolPropLit, true);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
				}
				// The delay is (int) redstonetime as read now, from the restored data. The task
				// captures world and the coordinates, so it acts on whatever stands at these
				// positions when it runs.
				MivotraMod.queueServerWork((int) new Object() {
					public double getValue(LevelAccessor world, BlockPos pos, String tag) {
						BlockEntity blockEntity = world.m_7702_(pos);
						if (blockEntity != null)
							return blockEntity.getPersistentData().m_128459_(tag);
						return -1;
					}
				}.getValue(world, BlockPos.m_274561_(x, y, z), "redstonetime"), () -> {
					// Clears the armed flag first, so after the pulse the next attempt starts
					// again from the fee message.
					if (!world.m_5776_()) {
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128347_("tık", (0));
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
					{
						BlockPos _pos = BlockPos.m_274561_((x + 1), y, z);
						BlockState _bs = world.m_8055_(_pos);
						Property _propertyPower = _bs.m_60734_().m_49965_().m_61081_("power");
// Power is reset to 0 only where 0 is an allowed value, mirroring the check used when it was
// raised.
if (_propertyPower instanceof IntegerProperty _integerPropPower && _integerPropPower.m_6908_().contains(0)) {
    BlockState _newBS = _bs.m_61124_(_integerPropPower, 0);
    world.m_7731_(_pos, _newBS, 3);
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_(x, (y + 1), z);
						BlockState _bs = world.m_8055_(_pos);
						Property _propertyPower = _bs.m_60734_().m_49965_().m_61081_("power");
if (_propertyPower instanceof IntegerProperty _integerPropPower && _integerPropPower.m_6908_().contains(0)) {
    BlockState _newBS = _bs.m_61124_(_integerPropPower, 0);
    world.m_7731_(_pos, _newBS, 3);
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_(x, y, (z + 1));
						BlockState _bs = world.m_8055_(_pos);
						Property _propertyPower = _bs.m_60734_().m_49965_().m_61081_("power");
if (_propertyPower instanceof IntegerProperty _integerPropPower && _integerPropPower.m_6908_().contains(0)) {
    BlockState _newBS = _bs.m_61124_(_integerPropPower, 0);
    world.m_7731_(_pos, _newBS, 3);
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_((x - 1), y, z);
						BlockState _bs = world.m_8055_(_pos);
						Property _propertyPower = _bs.m_60734_().m_49965_().m_61081_("power");
if (_propertyPower instanceof IntegerProperty _integerPropPower && _integerPropPower.m_6908_().contains(0)) {
    BlockState _newBS = _bs.m_61124_(_integerPropPower, 0);
    world.m_7731_(_pos, _newBS, 3);
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_(x, (y - 1), z);
						BlockState _bs = world.m_8055_(_pos);
						Property _propertyPower = _bs.m_60734_().m_49965_().m_61081_("power");
if (_propertyPower instanceof IntegerProperty _integerPropPower && _integerPropPower.m_6908_().contains(0)) {
    BlockState _newBS = _bs.m_61124_(_integerPropPower, 0);
    world.m_7731_(_pos, _newBS, 3);
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_(x, y, (z - 1));
						BlockState _bs = world.m_8055_(_pos);
						Property _propertyPower = _bs.m_60734_().m_49965_().m_61081_("power");
if (_propertyPower instanceof IntegerProperty _integerPropPower && _integerPropPower.m_6908_().contains(0)) {
    BlockState _newBS = _bs.m_61124_(_integerPropPower, 0);
    world.m_7731_(_pos, _newBS, 3);
}
					}
					{
						// Any neighbour still having a boolean "powered" property is switched off,
						// whether or not this block turned it on.
						BlockPos _pos = BlockPos.m_274561_((x + 1), y, z);
						BlockState _bs = world.m_8055_(_pos);
						Property _propertyPowered = _bs.m_60734_().m_49965_().m_61081_("powered");
if (_propertyPowered instanceof BooleanProperty _boolPropPowered) {
    {
        BlockState _newBS = _bs.m_61124_(_boolPropPowered, false);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_(x, (y + 1), z);
						BlockState _bs = world.m_8055_(_pos);
						Property _propertyPowered = _bs.m_60734_().m_49965_().m_61081_("powered");
if (_propertyPowered instanceof BooleanProperty _boolPropPowered) {
    {
        BlockState _newBS = _bs.m_61124_(_boolPropPowered, false);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_(x, y, (z + 1));
						BlockState _bs = world.m_8055_(_pos);
						Property _propertyPowered = _bs.m_60734_().m_49965_().m_61081_("powered");
if (_propertyPowered instanceof BooleanProperty _boolPropPowered) {
    {
        BlockState _newBS = _bs.m_61124_(_boolPropPowered, false);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_((x - 1), y, z);
						BlockState _bs = world.m_8055_(_pos);
						Property _propertyPowered = _bs.m_60734_().m_49965_().m_61081_("powered");
if (_propertyPowered instanceof BooleanProperty _boolPropPowered) {
    {
        BlockState _newBS = _bs.m_61124_(_boolPropPowered, false);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_(x, (y - 1), z);
						BlockState _bs = world.m_8055_(_pos);
						Property _propertyPowered = _bs.m_60734_().m_49965_().m_61081_("powered");
if (_propertyPowered instanceof BooleanProperty _boolPropPowered) {
    {
        BlockState _newBS = _bs.m_61124_(_boolPropPowered, false);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_(x, y, (z - 1));
						BlockState _bs = world.m_8055_(_pos);
						Property _propertyPowered = _bs.m_60734_().m_49965_().m_61081_("powered");
if (_propertyPowered instanceof BooleanProperty _boolPropPowered) {
    {
        BlockState _newBS = _bs.m_61124_(_boolPropPowered, false);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						// Any boolean "open" property on the six neighbours is closed, even on
						// blocks that were already open before the pulse.
						BlockPos _pos = BlockPos.m_274561_((x + 1), y, z);
						BlockState _bs = world.m_8055_(_pos);
						Property _propertyOpen = _bs.m_60734_().m_49965_().m_61081_("open");
if (_propertyOpen instanceof BooleanProperty _boolPropOpen) {
    {
        BlockState _newBS = _bs.m_61124_(_boolPropOpen, false);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_(x, (y + 1), z);
						BlockState _bs = world.m_8055_(_pos);
						Property _propertyOpen = _bs.m_60734_().m_49965_().m_61081_("open");
if (_propertyOpen instanceof BooleanProperty _boolPropOpen) {
    {
        BlockState _newBS = _bs.m_61124_(_boolPropOpen, false);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_(x, y, (z + 1));
						BlockState _bs = world.m_8055_(_pos);
						Property _propertyOpen = _bs.m_60734_().m_49965_().m_61081_("open");
if (_propertyOpen instanceof BooleanProperty _boolPropOpen) {
    {
        BlockState _newBS = _bs.m_61124_(_boolPropOpen, false);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_((x - 1), y, z);
						BlockState _bs = world.m_8055_(_pos);
						Property _propertyOpen = _bs.m_60734_().m_49965_().m_61081_("open");
if (_propertyOpen instanceof BooleanProperty _boolPropOpen) {
    {
        BlockState _newBS = _bs.m_61124_(_boolPropOpen, false);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_(x, (y - 1), z);
						BlockState _bs = world.m_8055_(_pos);
						Property _propertyOpen = _bs.m_60734_().m_49965_().m_61081_("open");
if (_propertyOpen instanceof BooleanProperty _boolPropOpen) {
    {
        BlockState _newBS = _bs.m_61124_(_boolPropOpen, false);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_(x, y, (z - 1));
						BlockState _bs = world.m_8055_(_pos);
						Property _propertyOpen = _bs.m_60734_().m_49965_().m_61081_("open");
if (_propertyOpen instanceof BooleanProperty _boolPropOpen) {
    {
        BlockState _newBS = _bs.m_61124_(_boolPropOpen, false);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						// Any boolean "lit" property on the six neighbours is turned off, again
						// regardless of its state before the pulse.
						BlockPos _pos = BlockPos.m_274561_((x + 1), y, z);
						BlockState _bs = world.m_8055_(_pos);
						Property _propertyLit = _bs.m_60734_().m_49965_().m_61081_("lit");
if (_propertyLit instanceof BooleanProperty _boolPropLit) {
    {
        BlockState _newBS = _bs.m_61124_(_boolPropLit, false);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_(x, (y + 1), z);
						BlockState _bs = world.m_8055_(_pos);
						Property _propertyLit = _bs.m_60734_().m_49965_().m_61081_("lit");
if (_propertyLit instanceof BooleanProperty _boolPropLit) {
    {
        BlockState _newBS = _bs.m_61124_(_boolPropLit, false);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_(x, y, (z + 1));
						BlockState _bs = world.m_8055_(_pos);
						Property _propertyLit = _bs.m_60734_().m_49965_().m_61081_("lit");
if (_propertyLit instanceof BooleanProperty _boolPropLit) {
    {
        BlockState _newBS = _bs.m_61124_(_boolPropLit, false);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_((x - 1), y, z);
						BlockState _bs = world.m_8055_(_pos);
						Property _propertyLit = _bs.m_60734_().m_49965_().m_61081_("lit");
if (_propertyLit instanceof BooleanProperty _boolPropLit) {
    {
        BlockState _newBS = _bs.m_61124_(_boolPropLit, false);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_(x, (y - 1), z);
						BlockState _bs = world.m_8055_(_pos);
						Property _propertyLit = _bs.m_60734_().m_49965_().m_61081_("lit");
if (_propertyLit instanceof BooleanProperty _boolPropLit) {
    {
        BlockState _newBS = _bs.m_61124_(_boolPropLit, false);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					{
						BlockPos _pos = BlockPos.m_274561_(x, y, (z - 1));
						BlockState _bs = world.m_8055_(_pos);
						Property _propertyLit = _bs.m_60734_().m_49965_().m_61081_("lit");
if (_propertyLit instanceof BooleanProperty _boolPropLit) {
    {
        BlockState _newBS = _bs.m_61124_(_boolPropLit, false);
        world.m_7731_(_pos, _newBS, 3);
    }
}
					}
					// "click" is cleared before the swap back, so the cleared value is in the data
					// saved and carried to the idle block.
					if (!world.m_5776_()) {
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128379_("click", (false));
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
					// swap back to the idle block, carrying over matching properties and block entity data
					{
						// Same property and data carry-over as the first swap, but back to the
						// idle block. It runs last, so the idle block receives the tags as they
						// stand after the resets above.
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						CompoundTag _bnbt = null;
						BlockEntity _be = world.m_7702_(_bp);
						if (_be != null) {
							_bnbt = _be.m_187480_();
							_be.m_7651_();
						}
						BlockState _bso = world.m_8055_(_bp);
						BlockState _bsn = ((Block) (MivotraModBlocks.MONEYTOREDSTONESIGNALBLOCK.get())).m_49966_();
						for (Map.Entry<Property<?>, Comparable<?>> _entry : _bso.m_61148_().entrySet()) {
							Property _prop = _bsn.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
							if (_prop != null && _bsn.m_61143_(_prop) != null) {
								try {
									_bsn = _bsn.m_61124_(_prop, (Comparable) _entry.getValue());
								} catch (Exception e) {
								}
							}
						}
						world.m_7731_(_bp, _bsn, 3);
						if (_bnbt != null) {
							_be = world.m_7702_(_bp);
							if (_be != null) {
								try {
									_be.m_142466_(_bnbt);
								} catch (Exception e) {
								}
							}
						}
					}
				});
			}
		}
		// Reached on every call, after the branches above. With "tık" at 0 the block is not armed,
		// so this call only shows the fee and arms it; -1 from a missing block entity skips it.
		if (new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128459_(tag);
				return -1;
			}
		}.getValue(world, BlockPos.m_274561_(x, y, z), "tık") == 0) {
			// The message goes only to a player, and only when that player's own level is server
			// side. The fee is appended as a double, so a fee of 20 appears as "20.0" between the
			// two translated texts.
			if ((entity instanceof Player _plr && !_plr.m_9236_().m_5776_()))
				_plr.m_5661_(
						Component.m_237113_((Component.m_237115_("redstoncu_cümle_1").getString()
								+ new Object() {
									public double getValue(LevelAccessor world, BlockPos pos, String tag) {
										BlockEntity blockEntity = world.m_7702_(pos);
										if (blockEntity != null)
											return blockEntity.getPersistentData().m_128459_(tag);
										return -1;
									}
								}.getValue(world, BlockPos.m_274561_(x, y, z), "ücrette") + " "
								+ Component.m_237115_("redstoncu_cümle_2").getString())),
						false);
			// Arming sets "tık" to 1, which the pulse branch needs on the next attempt.
			if (!world.m_5776_()) {
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().m_128347_("tık", (1));
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
			// Disarms the block again after the queued delay of 65 unless a pulse already cleared
			// it. A purchase must therefore follow the fee message before this task runs.
			MivotraMod.queueServerWork(65, () -> {
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("tık", (0));
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
			});
		}
	}
}
