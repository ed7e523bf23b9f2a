/*
 * Sets fixed states on the six face-adjacent neighbours of the block at (x, y, z), and only on the
 * server. It makes four passes in a fixed order: power, then powered, then open, then lit. Each
 * pass visits the neighbours in the same order: x+1, y+1, z+1, x-1, y-1, z-1. Every step reads the
 * neighbour's current state again before writing, so a block with several of these properties ends
 * with all of them set, not only the last one written. Neighbours without a matching property are
 * left as they are.
 */
package mivotra.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * The class has no fields, so the result of a call depends only on the coordinates passed in and
 * the current blocks of the level.
 */
public class ElectronizeddiamondblockUpdateTickProcedure {

	// Sets power, powered, open and lit on the six neighbouring blocks, looked up in the block's own level
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// On a client-side level this check fails, so the whole method does nothing there and
		// blocks change only on the server.
		if (world instanceof ServerLevel) {
			if(world != null) {
				{
					// 15 is the value written into each neighbour's integer "power" property. The
					// same literal is repeated in all six blocks below, so changing it means
					// changing every copy.
					int _value = 15;
					// For a block at (10, 64, -3) this is the neighbour at (11, 64, -3); the other
					// five blocks shift y or z, or go the other way on one axis.
					BlockPos _pos = BlockPos.m_274561_(x + 1, y, z);
					BlockState _bs = world.m_8055_(_pos);
					// The property is looked up by name only, so any block type with an
					// IntegerProperty called "power" qualifies. A neighbour whose allowed values
					// do not include 15, or whose "power" is missing or not an IntegerProperty, is
					// skipped.
					if (_bs.m_60734_().m_49965_().m_61081_("power") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
						world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
				}
				{
					int _value = 15;
					BlockPos _pos = BlockPos.m_274561_(x, y + 1, z);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("power") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
						world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
				}
				{
					int _value = 15;
					BlockPos _pos = BlockPos.m_274561_(x, y, z + 1);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("power") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
						world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
				}
				{
					int _value = 15;
					BlockPos _pos = BlockPos.m_274561_(x - 1, y, z);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("power") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
						world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
				}
				{
					int _value = 15;
					BlockPos _pos = BlockPos.m_274561_(x, y - 1, z);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("power") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
						world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
				}
				{
					int _value = 15;
					BlockPos _pos = BlockPos.m_274561_(x, y, z - 1);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("power") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
						world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
				}
				{
					// From here on the passes set boolean properties, so there is no range check.
					// The state is read again because the power pass may already have replaced
					// this neighbour's state, and writing from an older copy would undo that
					// change.
					BlockPos _pos = BlockPos.m_274561_(x + 1, y, z);
					BlockState _bs = world.m_8055_(_pos);
					// Only a property named "powered" that is a BooleanProperty is set. A property
					// of another type with that name fails the pattern match, and the neighbour is
					// left alone.
					if (_bs.m_60734_().m_49965_().m_61081_("powered") instanceof BooleanProperty _booleanProp)
						world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
				}
				{
					BlockPos _pos = BlockPos.m_274561_(x, y + 1, z);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("powered") instanceof BooleanProperty _booleanProp)
						world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
				}
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z + 1);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("powered") instanceof BooleanProperty _booleanProp)
						world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
				}
				{
					BlockPos _pos = BlockPos.m_274561_(x - 1, y, z);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("powered") instanceof BooleanProperty _booleanProp)
						world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
				}
				{
					BlockPos _pos = BlockPos.m_274561_(x, y - 1, z);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("powered") instanceof BooleanProperty _booleanProp)
						world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
				}
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z - 1);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("powered") instanceof BooleanProperty _booleanProp)
						world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
				}
				{
					// The third pass sets "open" to true on each matching neighbour every time
					// this runs; nothing in this method sets it back to false.
					BlockPos _pos = BlockPos.m_274561_(x + 1, y, z);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("open") instanceof BooleanProperty _booleanProp)
						world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
				}
				{
					BlockPos _pos = BlockPos.m_274561_(x, y + 1, z);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("open") instanceof BooleanProperty _booleanProp)
						world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
				}
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z + 1);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("open") instanceof BooleanProperty _booleanProp)
						world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
				}
				{
					BlockPos _pos = BlockPos.m_274561_(x - 1, y, z);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("open") instanceof BooleanProperty _booleanProp)
						world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
				}
				{
					BlockPos _pos = BlockPos.m_274561_(x, y - 1, z);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("open") instanceof BooleanProperty _booleanProp)
						world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
				}
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z - 1);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("open") instanceof BooleanProperty _booleanProp)
						world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
				}
				{
					// The last pass sets "lit". A neighbour with both "powered" and "lit" gets one
					// separate write for each, because every pass reads and writes on its own.
					BlockPos _pos = BlockPos.m_274561_(x + 1, y, z);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _booleanProp)
						world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
				}
				{
					BlockPos _pos = BlockPos.m_274561_(x, y + 1, z);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _booleanProp)
						world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
				}
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z + 1);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _booleanProp)
						world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
				}
				{
					BlockPos _pos = BlockPos.m_274561_(x - 1, y, z);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _booleanProp)
						world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
				}
				{
					BlockPos _pos = BlockPos.m_274561_(x, y - 1, z);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _booleanProp)
						world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
				}
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z - 1);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _booleanProp)
						world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
				}
			}
		}
	}
}
