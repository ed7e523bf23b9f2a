/*
 * Strict test on jobguitalkingtestlenght: (194 − 70) / 6 is about 20.7, so 21 shows this piece
 * while 20 hides it; a null entity gives false.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Piece 10 of the speech bubble: shown once the item text, from x 70 at about 6 pixels a character, reaches the piece at x 194.
 */
public class Iflenghtget10Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).jobguitalkingtestlenght > 20;
	}
}
