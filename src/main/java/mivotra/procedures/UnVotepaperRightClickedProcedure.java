/*
 * Lets a player take back an earlier vote by right-clicking the player they voted for while
 * holding the un-vote paper. The event handler passes the interaction to execute. execute compares
 * the source's voted flag and stored votedplayername with the target's m_5446_ string. It then
 * takes one paper, lowers the target's yourvotes, clears the source's vote record and resets the
 * world's globalmaxvote, undoing what VotepaperRightclickedProcedure wrote.
 */
package mivotra.procedures;

import mivotra.init.MivotraModItems;
import mivotra.network.MivotraModVariables;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class UnVotepaperRightClickedProcedure {
    @SubscribeEvent
    public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
        // Proceeds only when the event's hand matches the hand that m_7655_ returns for the
        // interacting player, so an event fired for the other hand is dropped.
        if (event.getHand() != event.getEntity().m_7655_())
            return;
        execute(event, event.getLevel(), event.getTarget(), event.getEntity());
    }

    /**
     * Entry point for callers that have no event; it passes null as the event.
     */
    public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
        execute(null, world, entity, sourceentity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
        if (entity == null || sourceentity == null)
            return;
        // All four conditions must hold: the source has voted, the target is a ServerPlayer, the
        // target's m_5446_ text equals the name stored at vote time, and the source's m_21205_
        // stack holds the un-vote paper. A source without the capability reads as a default
        // PlayerVariables.
        if ((sourceentity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new MivotraModVariables.PlayerVariables())).voted == true
                && entity instanceof ServerPlayer && (entity.m_5446_().getString()).equals(
                        (sourceentity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new MivotraModVariables.PlayerVariables())).votedplayername)
                && (((sourceentity instanceof LivingEntity _entGetArmor
                        ? _entGetArmor.m_21205_()
                        : ItemStack.f_41583_)).m_41720_() == MivotraModItems.UN_VOTE_PAPER.get())) {
            if (sourceentity instanceof Player _player) {
                ItemStack stackToRemove = sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_()
                        : ItemStack.f_41583_;
                // The predicate compares item types rather than whole stacks, and the count passed
                // is 1, so any stack of the paper's item matches.
                _player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(),
                        1, _player.f_36095_.m_39730_());
            }
            // The new value is computed before the write, so a target at 3 votes drops to 2. If
            // the target lacks the capability, ifPresent skips the write entirely.
            double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new MivotraModVariables.PlayerVariables())).yourvotes - 1;
            entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.yourvotes = _setval;
                        capability.syncPlayerVariables(entity);
                    });
            {
                final String _setval2 = Component.m_237115_("vote_text3").getString();
                // Replaces the stored name with the translated vote_text3 text, so the name
                // comparison above no longer points at the player who was un-voted.
                sourceentity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> {
                            capability.votedplayername = _setval2;
                            capability.syncPlayerVariables(sourceentity);
                        });
            }
            // globalmaxvote is reset to 0 on every withdrawn vote and then synced through
            // syncData.
            MivotraModVariables.MapVariables.get(world).globalmaxvote = 0;
            MivotraModVariables.MapVariables.get(world).syncData(world);
            {
                // Clearing voted lets VotepaperRightclickedProcedure accept a new vote from this
                // player.
                final boolean _setval3 = false;
                sourceentity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> {
                            capability.voted = _setval3;
                            capability.syncPlayerVariables(sourceentity);
                        });
            }
        }
    }
}
