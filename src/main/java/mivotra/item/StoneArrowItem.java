/*
 * A plain uncommon-rarity item that stacks up to 64 and has no behaviour of its own.
 */
package mivotra.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class StoneArrowItem extends Item {
	public StoneArrowItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
	}
}
