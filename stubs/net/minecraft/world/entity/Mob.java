// Stand-in for Minecraft's net.minecraft.world.entity.Mob: a creature that holds what it is given.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
	private ItemStack main = ItemStack.f_41583_, off = ItemStack.f_41583_;

	public Mob(Level level, String name) {
		super(level, name);
	}

	@Override
	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? main : off;
	}

	@Override
	public void m_21008_(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			main = stack;
		else
			off = stack;
	}
}
