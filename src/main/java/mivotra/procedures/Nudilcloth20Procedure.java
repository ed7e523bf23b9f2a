/*
 * Checks one entity's player variables for the value 20 in the nudilclothchancebox slot selected
 * by jobguikutupage. The check applies only if one of the flags avci, cifci, madenci, mimar or
 * oduncu is true. Ticks reach it through onPlayerTick, which the Forge event bus calls for every
 * player, and direct callers reach it through the public execute(Entity). The private execute does
 * all of the reading from PLAYER_VARIABLES_CAPABILITY and modifies nothing.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Nudilcloth20Procedure {
	/**
	 * Registered by the class annotation. Filtering on END means the check runs once per player
	 * tick, not twice.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Lets callers without an event get the same boolean. It is false for a null entity.
	 */
	public static boolean execute(Entity entity) {
		return execute(null, entity);
	}

	// True when the player has a job and the chance box of the current job GUI page holds this cloth level
	private static boolean execute(@Nullable Event event, Entity entity) {
		// Returns before any capability call, each of which would dereference a null entity.
		if (entity == null)
			return false;
		double clothlevel = 0;
		// Every access repeats the capability lookup and falls back to a new PlayerVariables when
		// the entity lacks the capability. Short-circuit || ends at the first true flag.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).avci
				|| (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).cifci
				|| (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).madenci
				|| (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).mimar
				|| (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).oduncu) {
			clothlevel = 20;
			// The page chooses the box: page 1 reads nudilclothchancebox1, up to page 7. A page of
			// 2 whose box holds 20 gives true, and the same box holding 19 gives false.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).jobguikutupage == 1) {
				if ((entity
						.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).nudilclothchancebox1 == clothlevel) {
					return true;
				} else {
					return false;
				}
			} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).jobguikutupage == 2) {
				if ((entity
						.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).nudilclothchancebox2 == clothlevel) {
					return true;
				} else {
					return false;
				}
			} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).jobguikutupage == 3) {
				if ((entity
						.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).nudilclothchancebox3 == clothlevel) {
					return true;
				} else {
					return false;
				}
			} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).jobguikutupage == 4) {
				if ((entity
						.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).nudilclothchancebox4 == clothlevel) {
					return true;
				} else {
					return false;
				}
			} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).jobguikutupage == 5) {
				if ((entity
						.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).nudilclothchancebox5 == clothlevel) {
					return true;
				} else {
					return false;
				}
			} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).jobguikutupage == 6) {
				if ((entity
						.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).nudilclothchancebox6 == clothlevel) {
					return true;
				} else {
					return false;
				}
			} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).jobguikutupage == 7) {
				// This is the final page branch. Any other page value, for instance 0 or 8, leaves
				// the chain without a return.
				if ((entity
						.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).nudilclothchancebox7 == clothlevel) {
					return true;
				} else {
					return false;
				}
			}
		} else {
			// Without a flag the answer is false, and neither the page nor a box is consulted.
			return false;
		}
		// Only pages outside 1 to 7 reach this line, after a flag has passed.
		return false;
	}
}
