/*
 * A plain epic-rarity item that stacks up to 64 and has no behaviour beyond these properties.
 */
package mivotra.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ReinforcedcoalindustrialfuelItem extends Item {
	public ReinforcedcoalindustrialfuelItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC));
	}
}
