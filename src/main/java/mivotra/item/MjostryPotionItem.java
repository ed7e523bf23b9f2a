/*
 * Consumable item with RARE rarity, m_41487_(3) and food properties built from 4 and 0.3f. Its
 * m_5922_ runs MjostrypotionusedProcedure and hands a fresh f_42590_ stack back to the user.
 */
package mivotra.item;

import mivotra.procedures.MjostrypotionusedProcedure;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class MjostryPotionItem extends Item {
	public MjostryPotionItem() {
		super(new Item.Properties().m_41487_(3).m_41497_(Rarity.RARE).m_41489_((new FoodProperties.Builder()).m_38760_(4).m_38758_(0.3f).m_38765_().m_38767_()));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The stack is built before super runs so that it can serve as the whole result when the
		// used stack ends up m_41619_.
		ItemStack retval = new ItemStack(Items.f_42590_);
		super.m_5922_(itemstack, world, entity);
		entity.m_20185_();
		entity.m_20186_();
		entity.m_20189_();
		MjostrypotionusedProcedure.execute(world, entity);
		// Otherwise the remaining stack is returned, and retval goes into a player's inventory or
		// is dropped if m_36054_ fails. Entities that are not players receive nothing.
		if (itemstack.m_41619_()) {
			return retval;
		} else {
			// hand the empty bottle back unless the player is in creative mode
			if (entity instanceof Player player) {
				if (!player.m_150110_().f_35937_)
					if (!player.m_150109_().m_36054_(retval))
						player.m_36176_(retval, false);
			}
			return itemstack;
		}
	}
}
