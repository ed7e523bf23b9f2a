/*
 * A plain item with 10000 durability, epic rarity and no behaviour of its own.
 */
package mivotra.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class Powerbatterylevel1Item extends Item {
	public Powerbatterylevel1Item() {
		super(new Item.Properties().m_41503_(10000).m_41497_(Rarity.EPIC));
	}
}
