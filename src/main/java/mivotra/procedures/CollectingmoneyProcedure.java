/*
 * Pays out the money a block has collected to the player holding the matching key, then empties
 * the block's counter. It works on the server only, in this order: check the key, claim an
 * unclaimed block, compare the names, add collected_amount to Money, and zero the counter.
 */
package mivotra.procedures;

import mivotra.init.MivotraModItems;
import mivotra.network.MivotraModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Pays the block's "collected_amount" into the owner's Money and sets it to 0. The owner holds
 * the key in the main hand (forge:key or the admin key, named as the block's "şifre"; the first
 * key used on a block without a "şifre" claims it).
 */
public class CollectingmoneyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			// A non-living entity gets the empty stack, which fails the key check below.
			ItemStack _key = entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_;
			BlockPos _bp = BlockPos.m_274561_(x, y, z);
			BlockEntity _blockEntity = world.m_7702_(_bp);
			BlockState _bs = world.m_8055_(_bp);
			if (_blockEntity == null || !(_key.m_204117_(ItemTags.create(new ResourceLocation("forge:key"))) || _key.m_41720_() == MivotraModItems.ADMINKEY.get()))
				return;
			// The claim is made before the comparison, so the first key used on an unclaimed block
			// collects at once.
			if (_blockEntity.getPersistentData().m_128461_("şifre").isEmpty())
				_blockEntity.getPersistentData().m_128359_("şifre", _key.m_41611_().getString());
			if (!_key.m_41611_().getString().equals(_blockEntity.getPersistentData().m_128461_("şifre")))
				return;
			{
				// Example: Money 40 and collected_amount 25 give Money 65; the counter then drops
				// to 0, so a second use straight after adds nothing.
				double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money
						+ _blockEntity.getPersistentData().m_128459_("collected_amount");
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			_blockEntity.getPersistentData().m_128347_("collected_amount", 0);
			// The block is reported again with its unchanged state after its data has changed.
			if (world instanceof Level _level)
				_level.m_7260_(_bp, _bs, _bs, 3);
		}
	}
}
