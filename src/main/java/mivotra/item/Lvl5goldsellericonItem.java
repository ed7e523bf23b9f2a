/*
 * Plain item type with no overrides, built with m_41487_(1) and COMMON rarity.
 */
package mivotra.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class Lvl5goldsellericonItem extends Item {
	public Lvl5goldsellericonItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
