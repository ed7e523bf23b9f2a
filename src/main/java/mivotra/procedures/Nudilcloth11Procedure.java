/*
 * Decides whether cloth level 11 applies for the job GUI page the player is viewing. It first
 * requires any one of the five job flags madenci, oduncu, mimar, cifci or avci. It then picks the
 * nudilclothchancebox field that matches jobguikutupage 1 to 7 and compares it with 11. Every
 * value is read again from the player capability, with a fresh default PlayerVariables used when
 * the capability is absent. The level 10, 12, 13 and 14 procedures run the same steps with only
 * the level changed, so at most one of them matches a given box value.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;

public class Nudilcloth11Procedure {
	// True when the player has a job and the chance box of the current job GUI page holds this cloth level
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// clothlevel stays 0 until a job flag is found, and it is only compared inside the job
		// branch, where it is 11.
		double clothlevel = 0;
		// The flags are ORed, so holding several jobs counts the same as holding one. With no job,
		// the page is never looked at and the method falls through to false.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).madenci || (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).oduncu || (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).mimar || (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).cifci || (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).avci) {
			clothlevel = 11;
			// Page and box are compared as exact doubles. Page 2 with nudilclothchancebox2 equal
			// to 11.0 returns true, while a box of 10 or a page of 2.5 does not match.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).jobguikutupage == 1)
				return (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).nudilclothchancebox1 == clothlevel;
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).jobguikutupage == 2)
				return (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).nudilclothchancebox2 == clothlevel;
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).jobguikutupage == 3)
				return (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).nudilclothchancebox3 == clothlevel;
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).jobguikutupage == 4)
				return (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).nudilclothchancebox4 == clothlevel;
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).jobguikutupage == 5)
				return (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).nudilclothchancebox5 == clothlevel;
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).jobguikutupage == 6)
				return (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).nudilclothchancebox6 == clothlevel;
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).jobguikutupage == 7)
				return (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).nudilclothchancebox7 == clothlevel;
		}
		// Reached with no job flag or with a page outside 1 to 7, for example page 0 or 8.
		return false;
	}
}
