/*
 * Item with EPIC rarity and m_41487_(64). Both of its use overrides run the vanilla handling
 * first, then pass the acting player to JobcoinRightclickedOnBlockProcedure.
 */
package mivotra.item;

import mivotra.procedures.JobcoinRightclickedOnBlockProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class JobcoinItem extends Item {
	public JobcoinItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC));
	}

	/**
	 * Super's result is returned unchanged, so the procedure only adds side effects and never
	 * alters the outcome.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		JobcoinRightclickedOnBlockProcedure.execute(entity);
		return ar;
	}

	/**
	 * Super's result is discarded and SUCCESS is always returned; the player passed on comes from
	 * m_43723_.
	 */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		super.m_6225_(context);
		JobcoinRightclickedOnBlockProcedure.execute(context.m_43723_());
		return InteractionResult.SUCCESS;
	}
}
