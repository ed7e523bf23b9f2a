/*
 * Decides whether a right-click on a donate box comes from the key owner and, if so, performs the
 * payout on the server. The key checks run on both sides, so the client and the server return the
 * same answer; only the server claims the box, pays out and swaps the block.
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
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * A right-click on a donate box with its key: a main-hand stack in tag forge:key (or the admin
 * key) whose name equals the box's "şifre"; the first key used on a box without a "şifre" claims
 * it. The box pays out its inserted_money as notes (AtmparaProcedure for the donatebox block,
 * KalancekProcedure for the others) and goes back to the empty box. Without such a key it does
 * nothing and returns false, and the box opens its screen instead.
 */
public class DonateboxRightclickedProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		ItemStack _key = entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_;
		BlockPos _bp = BlockPos.m_274561_(x, y, z);
		BlockEntity _blockEntity = world.m_7702_(_bp);
		if (_blockEntity == null || !(_key.m_204117_(ItemTags.create(new ResourceLocation("forge:key"))) || _key.m_41720_() == MivotraModItems.ADMINKEY.get()))
			return false;
		// This value is read once, before any claim: an empty value lets any qualifying key
		// through, while a set value must equal the key's name, so a key named Home fails on a box
		// that holds Shop.
		String _sifre = _blockEntity.getPersistentData().m_128461_("şifre");
		if (!_sifre.isEmpty() && !_sifre.equals(_key.m_41611_().getString()))
			return false;
		if (!world.m_5776_()) {
			if (_sifre.isEmpty())
				_blockEntity.getPersistentData().m_128359_("şifre", _key.m_41611_().getString());
			// The payout is chosen by the block as it stands now, so every block other than
			// donatebox goes to KalancekProcedure, including a box that is already empty.
			if (world.m_8055_(_bp).m_60734_() == MivotraModBlocks.DONATEBOX.get())
				AtmparaProcedure.execute(world, x, y, z, entity);
			else
				KalancekProcedure.execute(world, x, y, z, entity);
			if (world.m_8055_(_bp).m_60734_() != MivotraModBlocks.BOSDONATED.get()) {
				// swap to the empty box, carrying over matching properties and block entity data
				BlockState _bs = MivotraModBlocks.BOSDONATED.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				// Each old property is copied only if the empty box defines one with the same
				// name; a value the new property rejects throws, is skipped, and leaves the
				// default in place.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property<?> property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && _bs.m_61143_(property) != null)
						try {
							_bs = _bs.m_61124_((Property) property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				CompoundTag _bnbt = _blockEntity.m_187480_();
				_blockEntity.m_7651_();
				world.m_7731_(_bp, _bs, 3);
				// Setting the block replaces the block entity, so the new one is fetched again
				// before the saved data is loaded into it; a failed load is ignored.
				_blockEntity = world.m_7702_(_bp);
				if (_blockEntity != null)
					try {
						_blockEntity.m_142466_(_bnbt);
					} catch (Exception ignored) {
					}
			}
			BlockState _bs = world.m_8055_(_bp);
			if (world instanceof Level _level)
				_level.m_7260_(_bp, _bs, _bs, 3);
		}
		// This is reached on the client too, as soon as the key checks pass, even though only the
		// server did the work.
		return true;
	}
}
