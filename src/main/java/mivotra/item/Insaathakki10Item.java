/*
 * Using this item adds ten to insaathakki in the player-variables capability, syncs the new value,
 * and takes one item from the held stack.
 */
package mivotra.item;

import mivotra.network.MivotraModVariables;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class Insaathakki10Item extends Item {
	public Insaathakki10Item() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// One item is used up for ten building permits, which each block a builder places spends.
		{
			// This reads the current count, falling back to the default of a new PlayerVariables
			// if the capability is absent, then adds ten; for example, 3 becomes 13.
			double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).insaathakki + 10;
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.insaathakki = _setval;
				// The sync comes after the write so that the player receives the updated count.
				capability.syncPlayerVariables(entity);
			});
		}
		ar.m_19095_().m_41774_(1);
		return ar;
	}
}
