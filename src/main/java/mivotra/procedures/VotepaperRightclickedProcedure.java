/*
 * Records a vote when a player who has not yet voted right-clicks another player while holding the
 * vote paper. The event handler passes the interaction to execute. execute takes one paper and
 * adds one to the target's yourvotes. It also stores the voted flag and the target's m_5446_
 * string on the source, and UnVotepaperRightClickedProcedure later needs both of these fields to
 * reverse the vote.
 */
package mivotra.procedures;

import mivotra.init.MivotraModItems;
import mivotra.network.MivotraModVariables;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VotepaperRightclickedProcedure {
    @SubscribeEvent
    public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
        // Drops the event unless its hand equals the hand that m_7655_ reports for the interacting
        // player.
        if (event.getHand() != event.getEntity().m_7655_())
            return;
        execute(event, event.getTarget(), event.getEntity());
    }

    /**
     * Entry point for callers that have no event; the event is passed as null.
     */
    public static void execute(Entity entity, Entity sourceentity) {
        execute(null, entity, sourceentity);
    }

    private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
        if (entity == null || sourceentity == null)
            return;
        // Requires voted to be false on the source, a ServerPlayer as the target and the VOTEPAPER
        // item in the source's m_21205_ stack. A missing capability reads as a default
        // PlayerVariables.
        if ((sourceentity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new MivotraModVariables.PlayerVariables())).voted == false
                && entity instanceof ServerPlayer && ((sourceentity instanceof LivingEntity _entGetArmor
                        ? _entGetArmor.m_21205_()
                        : ItemStack.f_41583_).m_41720_() == MivotraModItems.VOTEPAPER.get())) {
            if (sourceentity instanceof Player _player) {
                ItemStack stackToRemove = sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_()
                        : ItemStack.f_41583_;
                // The predicate matches by item type only, and the count passed is 1.
                _player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(),
                        1, _player.f_36095_.m_39730_());
            }
            // A target at 0 votes goes to 1. The sum still comes from a default object when the
            // capability is missing, but ifPresent then skips the write.
            double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new MivotraModVariables.PlayerVariables())).yourvotes + 1;
            entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.yourvotes = _setval;
                        capability.syncPlayerVariables(entity);
                    });
            {
                // Setting voted blocks a second vote until UnVotepaperRightClickedProcedure clears
                // it again.
                final boolean _setval1 = true;
                sourceentity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> {
                            capability.voted = _setval1;
                            capability.syncPlayerVariables(sourceentity);
                        });
            }
            {
                // This stored string is exactly what the un-vote check compares with the target's
                // m_5446_ text.
                final String _setval2 = entity.m_5446_().getString();
                sourceentity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> {
                            capability.votedplayername = _setval2;
                            capability.syncPlayerVariables(sourceentity);
                        });
            }
        }
    }
}
