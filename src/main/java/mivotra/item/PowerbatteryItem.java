/*
 * A plain item with 45000 durability, epic rarity and no behaviour of its own.
 */
package mivotra.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PowerbatteryItem extends Item {
	public PowerbatteryItem() {
		super(new Item.Properties().m_41503_(45000).m_41497_(Rarity.EPIC));
	}
}
