/*
 * A plain epic-rarity item that stacks only up to 16 and has no behaviour of its own.
 */
package mivotra.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class UnVotePaperItem extends Item {
	public UnVotePaperItem() {
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.EPIC));
	}
}
