/*
 * A plain item with 24000 durability, epic rarity and no behaviour of its own.
 */
package mivotra.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class Powerbatterylevel2Item extends Item {
	public Powerbatterylevel2Item() {
		super(new Item.Properties().m_41503_(24000).m_41497_(Rarity.EPIC));
	}
}
