/*
 * Runs when an entity uses a key on a block, in three stages: check the key, check or claim the
 * block's "şifre", then flip the lock state. For paired blocks the flip replaces the block with
 * its twin and rebuilds the state and block entity from the old ones, so the block entity must be
 * treated as new afterwards. The final "yon" value is always written to whatever block entity
 * stands at the position when the method ends.
 */
package mivotra.procedures;

import mivotra.init.MivotraModBlocks;
import mivotra.init.MivotraModItems;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Locks or unlocks the block with the key in the main hand: a stack in tag forge:key (or the
 * admin key) whose name equals the block's "şifre". The first key used on a block without a
 * "şifre" claims it. A vending machine or vault is swapped with its locked/unlocked twin (data and
 * items carried over), and "yon" follows the new state; any other block just toggles "yon".
 */
public class UnlockingblocksProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			ItemStack _key = entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_;
			BlockPos _bp = BlockPos.m_274561_(x, y, z);
			BlockEntity _blockEntity = world.m_7702_(_bp);
			// Both checks come before any write, so a wrong item never claims or changes the
			// block. The admin key passes here but still has to match the name below.
			if (_blockEntity == null || !(_key.m_204117_(ItemTags.create(new ResourceLocation("forge:key"))) || _key.m_41720_() == MivotraModItems.ADMINKEY.get()))
				return;
			// The claim happens before the compare, so the first key's name is saved and that same
			// key then passes the check in the same call.
			if (_blockEntity.getPersistentData().m_128461_("şifre").isEmpty())
				_blockEntity.getPersistentData().m_128359_("şifre", _key.m_41611_().getString());
			// Names are compared as plain strings, so any key in the tag that carries the stored
			// name opens the block.
			if (!_key.m_41611_().getString().equals(_blockEntity.getPersistentData().m_128461_("şifre")))
				return;
			Block _block = world.m_8055_(_bp).m_60734_();
			// Stays null for blocks outside the four pairs; those blocks only toggle "yon" on
			// their existing block entity.
			Block _twin = null;
			if (_block == MivotraModBlocks.WENDING_MACHINE.get())
				_twin = MivotraModBlocks.OTOMATACIK.get();
			else if (_block == MivotraModBlocks.OTOMATACIK.get())
				_twin = MivotraModBlocks.WENDING_MACHINE.get();
			else if (_block == MivotraModBlocks.UPGRADEDVENDING.get())
				_twin = MivotraModBlocks.UPGRADEDVENDINGOPEN.get();
			else if (_block == MivotraModBlocks.UPGRADEDVENDINGOPEN.get())
				_twin = MivotraModBlocks.UPGRADEDVENDING.get();
			else if (_block == MivotraModBlocks.SAFE_VAULT_LOCKED.get())
				_twin = MivotraModBlocks.SAFEVAULTUNLOCKED.get();
			else if (_block == MivotraModBlocks.SAFEVAULTUNLOCKED.get())
				_twin = MivotraModBlocks.SAFE_VAULT_LOCKED.get();
			else if (_block == MivotraModBlocks.UPGRADED_SAFE_VAULT_LOCKED.get())
				_twin = MivotraModBlocks.UPGRADED_SAFE_VAULT_UNLOCKED.get();
			else if (_block == MivotraModBlocks.UPGRADED_SAFE_VAULT_UNLOCKED.get())
				_twin = MivotraModBlocks.UPGRADED_SAFE_VAULT_LOCKED.get();
			// The default is a plain toggle of the current flag. For twins it is replaced by
			// whether the target is the open or unlocked variant.
			boolean _open = !_blockEntity.getPersistentData().m_128471_("yon");
			if (_twin != null) {
				_open = _twin == MivotraModBlocks.OTOMATACIK.get() || _twin == MivotraModBlocks.UPGRADEDVENDINGOPEN.get() || _twin == MivotraModBlocks.SAFEVAULTUNLOCKED.get()
						|| _twin == MivotraModBlocks.UPGRADED_SAFE_VAULT_UNLOCKED.get();
				// swap to the twin, carrying over matching properties and block entity data
				BlockState _bs = _twin.m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				// Copies each property of the old state onto the twin's default state when the
				// twin has a property of the same name, so shared property values survive the
				// swap.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property<?> property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && _bs.m_61143_(property) != null)
						try {
							// A value that the twin's property rejects throws here; the exception
							// is swallowed and the twin keeps its default for that property.
							_bs = _bs.m_61124_((Property) property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// The old entity's data is saved before the block is set, because afterwards a
				// different block entity is fetched and this tag is the only copy carried over.
				CompoundTag _bnbt = _blockEntity.m_187480_();
				// m_7651_ is called on the old entity before the new block goes in, and that
				// object is not used again.
				_blockEntity.m_7651_();
				world.m_7731_(_bp, _bs, 3);
				// Re-fetches so that the data load and the "yon" write land on the twin's entity,
				// not on the old object.
				_blockEntity = world.m_7702_(_bp);
				// If the twin has no block entity the method stops here, so neither the copied
				// data nor "yon" is written.
				if (_blockEntity == null)
					return;
				try {
					// If the twin cannot read the old tag, the failure is ignored and "yon" is
					// still set below.
					_blockEntity.m_142466_(_bnbt);
				} catch (Exception ignored) {
				}
			}
			// Written after the data load so it replaces any "yon" copied across from the old
			// block.
			_blockEntity.getPersistentData().m_128379_("yon", _open);
			// The state is read again because a swap may have changed it since the last read.
			BlockState _bs = world.m_8055_(_bp);
			if (world instanceof Level _level)
				_level.m_7260_(_bp, _bs, _bs, 3);
		}
	}
}
