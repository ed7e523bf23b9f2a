package mivotra.item;

import mivotra.procedures.MobilesollarbatteryItemInInventoryTickProcedure;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class MobilesollarbatteryItem extends Item {
	public MobilesollarbatteryItem() {
		// m_41503_(3000) sits between the basic cell's 2500 and the diamond battery's 75000.
		super(new Item.Properties().m_41503_(3000).m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// This runs once on every inventory tick in any slot, the selected one included, passing the
		// holder's current coordinates, the holder itself and this stack.
		MobilesollarbatteryItemInInventoryTickProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
	}
}
