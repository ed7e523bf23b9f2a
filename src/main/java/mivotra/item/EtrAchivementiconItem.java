/*
 * Plain item type with no overrides, built with m_41487_(1) and EPIC rarity.
 */
package mivotra.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class EtrAchivementiconItem extends Item {
	public EtrAchivementiconItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}
}
