/*
 * Item type with no overrides, built with m_41503_(75000) and EPIC rarity.
 */
package mivotra.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DiamondPowerBatteryItem extends Item {
	public DiamondPowerBatteryItem() {
		super(new Item.Properties().m_41503_(75000).m_41497_(Rarity.EPIC));
	}
}
