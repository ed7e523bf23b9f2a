/*
 * Grants rewards for using the XPBOOK item. One XPBOOK is matched out of the player's inventory
 * and a fixed reward is handed out. Four independent random rolls then each may add money items
 * and mjostry_Power. Every power bonus is guarded by a check that power is below 12000, and each
 * check re-reads the capability, so it sees the bonuses written before it. The last roll may also
 * trigger the gem animation.
 */
package mivotra.procedures;

import mivotra.init.MivotraModItems;
import mivotra.network.MivotraModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

public class XbookRightclickedProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        if (entity instanceof Player _player) {
            // A fresh XPBOOK stack supplies the item type that the predicate compares, and the
            // count passed is 1.
            ItemStack stackToRemove = new ItemStack((ItemLike) MivotraModItems.XPBOOK.get());
            _player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(),
                    1, _player.f_36095_.m_39730_());
        }
        // The fixed part of the reward passes 10 to m_6749_ and then gives one JOBCOIN through
        // ItemHandlerHelper.giveItemToPlayer, which drops any part that does not fit in the
        // inventory.
        if (entity instanceof Player _player)
            _player.m_6749_(10);
        if (entity instanceof Player _player) {
            ItemStack _setstack = new ItemStack((ItemLike) MivotraModItems.JOBCOIN.get()).m_41777_();
            _setstack.m_41764_(1);
            ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
        }
        // The cap is checked before adding, not after, so power can pass 12000. At 11900 this step
        // adds 300 to reach 12200, and every later bonus is then skipped.
        if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new MivotraModVariables.PlayerVariables())).mjostry_Power < 12000) {
            double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new MivotraModVariables.PlayerVariables())).mjostry_Power + 300;
            entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.mjostry_Power = _setval;
                        capability.syncPlayerVariables(entity);
                    });
        }
        // Each Math.random call is its own roll, so any mix of the four bonuses can occur; the
        // chances are 90%, 80%, 50% and 50%. Starting from 0 with every roll passing, power ends
        // at 300 + 600 + 1200 + 2400 + 3600 = 8100.
        if (Math.random() < 0.9) {
            if (entity instanceof Player _player) {
                ItemStack _setstack = new ItemStack((ItemLike) MivotraModItems.MONEY_10.get()).m_41777_();
                _setstack.m_41764_(1);
                ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
            }
            // Trace with every roll passing from 11000: power is 11300 after the fixed bonus,
            // 11900 here and 13100 after the next roll, and the last two bonuses are then skipped.
            if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new MivotraModVariables.PlayerVariables())).mjostry_Power < 12000) {
                double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new MivotraModVariables.PlayerVariables())).mjostry_Power + 600;
                entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> {
                            capability.mjostry_Power = _setval;
                            capability.syncPlayerVariables(entity);
                        });
            }
        }
        // 80% chance of a MONEY_20 stack and a 1200 power bonus.
        if (Math.random() < 0.8) {
            if (entity instanceof Player _player) {
                ItemStack _setstack = new ItemStack((ItemLike) MivotraModItems.MONEY_20.get()).m_41777_();
                _setstack.m_41764_(2);
                ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
            }
            if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new MivotraModVariables.PlayerVariables())).mjostry_Power < 12000) {
                double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new MivotraModVariables.PlayerVariables())).mjostry_Power + 1200;
                entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> {
                            capability.mjostry_Power = _setval;
                            capability.syncPlayerVariables(entity);
                        });
            }
        }
        // 50% chance of a MONEY_50 stack and a 2400 power bonus.
        if (Math.random() < 0.5) {
            if (entity instanceof Player _player) {
                ItemStack _setstack = new ItemStack((ItemLike) MivotraModItems.MONEY_50.get()).m_41777_();
                _setstack.m_41764_(2);
                ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
            }
            if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new MivotraModVariables.PlayerVariables())).mjostry_Power < 12000) {
                double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new MivotraModVariables.PlayerVariables())).mjostry_Power + 2400;
                entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> {
                            capability.mjostry_Power = _setval;
                            capability.syncPlayerVariables(entity);
                        });
            }
        }
        // A second independent 50% roll gives another MONEY_50 stack and the largest bonus, 3600.
        // The gem animation is nested inside this bonus, so it plays only when power was still
        // under 12000 at this point.
        if (Math.random() < 0.5) {
            if (entity instanceof Player _player) {
                ItemStack _setstack = new ItemStack((ItemLike) MivotraModItems.MONEY_50.get()).m_41777_();
                _setstack.m_41764_(2);
                ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
            }
            if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new MivotraModVariables.PlayerVariables())).mjostry_Power < 12000) {
                double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new MivotraModVariables.PlayerVariables())).mjostry_Power + 3600;
                entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> {
                            capability.mjostry_Power = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                // Client-side item activation animation showing the gem
                if (world.m_5776_()) {
                    Minecraft.m_91087_().f_91063_.m_109113_(new ItemStack((ItemLike) MivotraModItems.MJOSTRY_GEM.get()));
                }
            }
        }
    }
}
