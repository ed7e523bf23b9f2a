/*
 * Plain item type with no overrides, built with m_41487_(64) and RARE rarity.
 */
package mivotra.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MjostryGemItem extends Item {
	public MjostryGemItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE));
	}
}
