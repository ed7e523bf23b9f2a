/*
 * Lets a player claim a gift only while a capability flag allows it. The flag is cleared and a
 * gift counter reset, each synced, before one of twelve equally likely rewards is rolled and given
 * with a random count. The claim is spent even for a non-player entity, which gets no item. Until
 * the flag is true again, further calls do nothing.
 */
package mivotra.procedures;

import mivotra.init.MivotraModItems;
import mivotra.network.MivotraModVariables;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

public class GiftboxbuttonproduceProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double localchance = 0;
		// If the capability is absent, the read falls back to a default PlayerVariables, so the
		// gate then depends on that default's flag value.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).gifttakeable) {
			{
				// The flag is cleared before the reward is given, so a second call in the same
				// state finds false and gives nothing.
				boolean _setval = false;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.gifttakeable = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Resets the gift counter to 0 along with the flag, and each of the two writes
				// syncs on its own.
				double _setval = 0;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.kartopugiftticking = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Rolls a whole number from 1 to 12 inclusive, and each value picks one branch with a
			// 1-in-12 chance.
			localchance = Mth.m_216271_(RandomSource.m_216327_(), 1, 12);
			if (localchance == 1) {
				if (entity instanceof Player _player) {
					ItemStack sp = new ItemStack(MivotraModItems.COIN.get()).m_41777_();
					// Counts are drawn inclusively as well: here 1 to 17 coins. A roll of 8
					// instead gives between 2 and 18 plank gears.
					sp.m_41764_(Mth.m_216271_(RandomSource.m_216327_(), 1, 17));
					ItemHandlerHelper.giveItemToPlayer(_player, sp);
				}
			}
			if (localchance == 2) {
				if (entity instanceof Player _player) {
					ItemStack sp = new ItemStack(MivotraModItems.EXTREME_RANDOMTICKET.get()).m_41777_();
					sp.m_41764_(Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
					ItemHandlerHelper.giveItemToPlayer(_player, sp);
				}
			}
			if (localchance == 3) {
				if (entity instanceof Player _player) {
					ItemStack sp = new ItemStack(MivotraModItems.BASICRANDOMTICKET.get()).m_41777_();
					sp.m_41764_(Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
					ItemHandlerHelper.giveItemToPlayer(_player, sp);
				}
			}
			if (localchance == 4) {
				if (entity instanceof Player _player) {
					ItemStack sp = new ItemStack(MivotraModItems.UPGRADEDCOALINDUSTRIALFUEL.get()).m_41777_();
					sp.m_41764_(Mth.m_216271_(RandomSource.m_216327_(), 1, 9));
					ItemHandlerHelper.giveItemToPlayer(_player, sp);
				}
			}
			if (localchance == 5) {
				if (entity instanceof Player _player) {
					ItemStack sp = new ItemStack(MivotraModItems.MIDDLE_RANDOM_TICKET.get()).m_41777_();
					sp.m_41764_(Mth.m_216271_(RandomSource.m_216327_(), 1, 4));
					ItemHandlerHelper.giveItemToPlayer(_player, sp);
				}
			}
			if (localchance == 6) {
				if (entity instanceof Player _player) {
					ItemStack sp = new ItemStack(MivotraModItems.TICKET.get()).m_41777_();
					sp.m_41764_(Mth.m_216271_(RandomSource.m_216327_(), 1, 12));
					ItemHandlerHelper.giveItemToPlayer(_player, sp);
				}
			}
			if (localchance == 7) {
				if (entity instanceof Player _player) {
					ItemStack sp = new ItemStack(MivotraModItems.DIAMONDMACHINEGEAR.get()).m_41777_();
					sp.m_41764_(Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
					ItemHandlerHelper.giveItemToPlayer(_player, sp);
				}
			}
			if (localchance == 8) {
				if (entity instanceof Player _player) {
					ItemStack sp = new ItemStack(MivotraModItems.PLANKMACHINEGEAR.get()).m_41777_();
					sp.m_41764_(Mth.m_216271_(RandomSource.m_216327_(), 2, 18));
					ItemHandlerHelper.giveItemToPlayer(_player, sp);
				}
			}
			if (localchance == 9) {
				if (entity instanceof Player _player) {
					ItemStack sp = new ItemStack(Items.f_42531_).m_41777_();
					sp.m_41764_(Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
					ItemHandlerHelper.giveItemToPlayer(_player, sp);
				}
			}
			if (localchance == 10) {
				if (entity instanceof Player _player) {
					ItemStack sp = new ItemStack(Blocks.f_50081_).m_41777_();
					sp.m_41764_(Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
					ItemHandlerHelper.giveItemToPlayer(_player, sp);
				}
			}
			if (localchance == 11) {
				if (entity instanceof Player _player) {
					ItemStack sp = new ItemStack(MivotraModItems.GOLDMACHINEGEAR.get()).m_41777_();
					sp.m_41764_(Mth.m_216271_(RandomSource.m_216327_(), 1, 4));
					ItemHandlerHelper.giveItemToPlayer(_player, sp);
				}
			}
			if (localchance == 12) {
				if (entity instanceof Player _player) {
					ItemStack sp = new ItemStack(MivotraModItems.MACHINEACCELERATOR.get()).m_41777_();
					sp.m_41764_(Mth.m_216271_(RandomSource.m_216327_(), 1, 2));
					ItemHandlerHelper.giveItemToPlayer(_player, sp);
				}
			}
		}
	}
}
