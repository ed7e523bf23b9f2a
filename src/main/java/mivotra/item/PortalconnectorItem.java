/*
 * When used on a block, this item hands the level, the clicked block's x, y and z, and the player
 * to PortalconnectorRightclickedOnBlockProcedure.
 */
package mivotra.item;

import mivotra.procedures.PortalconnectorRightclickedOnBlockProcedure;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;

public class PortalconnectorItem extends Item {
	public PortalconnectorItem() {
		// One per stack: the linked pod position is kept in the stack's tag.
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		super.m_6225_(context);
		PortalconnectorRightclickedOnBlockProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(), context.m_43723_());
		// This reports success whatever the procedure did, and the result of the super call is
		// discarded.
		return InteractionResult.SUCCESS;
	}
}
