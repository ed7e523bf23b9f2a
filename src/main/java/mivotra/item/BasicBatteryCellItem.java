/*
 * Item type with no overrides, built with m_41503_(2500) and EPIC rarity.
 */
package mivotra.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BasicBatteryCellItem extends Item {
	public BasicBatteryCellItem() {
		super(new Item.Properties().m_41503_(2500).m_41497_(Rarity.EPIC));
	}
}
