/*
 * Keeps each player's Profilebackground within the thirteen names that the change button cycles
 * through and the profile text maps to. A tick subscriber runs the check at the end of every
 * player tick, and a public overload lets other code run the same check without an event. When the
 * stored name is outside the set, it is replaced by defult and synced. Listed names are left
 * alone, so a choice made with the change button persists.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * This annotation registers the static onPlayerTick handler with the event bus, so no instance is
 * needed.
 */
@Mod.EventBusSubscriber
public class ProfilesetProcedure {
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player ticks arrive in a START phase and an END phase; filtering to END runs the check
        // once per tick instead of twice.
        if (event.phase == TickEvent.Phase.END) {
            // The level comes from event.player.m_9236_(). When it is not a ServerLevel, the
            // checks below do no work.
            execute(event, event.player.m_9236_(), event.player);
        }
    }

    /**
     * Entry point for callers without an event. It passes null, and the private method never reads
     * that argument.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        execute(null, world, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
        if (entity == null) return;

        if (world instanceof ServerLevel) {
            // world is swapped for the level the server returns for Level.f_46428_ and afterwards
            // is only null-checked. The data read and written lives on the entity.
            world = ((ServerLevel) world).m_7654_().m_129880_(Level.f_46428_);
            if (world != null) {
                // Only set profile background to "defult" if it doesn't match any of the specified backgrounds
                if (!entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new MivotraModVariables.PlayerVariables()).Profilebackground.equals("Blocky") &&
                    !entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new MivotraModVariables.PlayerVariables()).Profilebackground.equals("oldbook") &&
                    !entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new MivotraModVariables.PlayerVariables()).Profilebackground.equals("astronomy") &&
                    !entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new MivotraModVariables.PlayerVariables()).Profilebackground.equals("defult") &&
                    !entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new MivotraModVariables.PlayerVariables()).Profilebackground.equals("BlueCall") &&
                    !entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new MivotraModVariables.PlayerVariables()).Profilebackground.equals("enderman") &&
                    !entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new MivotraModVariables.PlayerVariables()).Profilebackground.equals("creeper") &&
                    !entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new MivotraModVariables.PlayerVariables()).Profilebackground.equals("lastapplestanding") &&
                    !entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new MivotraModVariables.PlayerVariables()).Profilebackground.equals("MoneyMoneyMoreMoney") &&
                    !entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new MivotraModVariables.PlayerVariables()).Profilebackground.equals("magmatic") &&
                    !entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new MivotraModVariables.PlayerVariables()).Profilebackground.equals("turkeys republic day") &&
                    !entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new MivotraModVariables.PlayerVariables()).Profilebackground.equals("footlover") &&
                    !entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new MivotraModVariables.PlayerVariables()).Profilebackground.equals("diamondway")) {
                    
                    // Set profile background to "defult"
                    final String _setval = "defult";
                    // Example: a stored "Creeper" with a capital C matches none of the thirteen
                    // tests, so it becomes defult here, and the next button press moves it to
                    // turkeys republic day. A new background name that is not listed above is
                    // reset on the very next tick. Without the capability, ifPresent skips the
                    // write.
                    entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.Profilebackground = _setval;
                                // The sync follows only an actual reset, so a player already on a
                                // listed name causes no write or sync on any tick.
                                capability.syncPlayerVariables(entity);
                            });
                }
            }
        }
    }
}
