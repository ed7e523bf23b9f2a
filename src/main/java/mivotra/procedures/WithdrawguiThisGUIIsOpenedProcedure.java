/*
 * Resets the entity's draw_money to 0 and syncs it. A null entity, or one without the
 * player-variables capability, is left unchanged.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;

public class WithdrawguiThisGUIIsOpenedProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        {
            final double _setval = 0;
            entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.draw_money = _setval;
                        capability.syncPlayerVariables(entity);
                    });
        }
    }
}
