/*
 * Plain item type with no overrides, built with m_41487_(64) and UNCOMMON rarity.
 */
package mivotra.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GunpowderextractpowderItem extends Item {
	public GunpowderextractpowderItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
	}
}
