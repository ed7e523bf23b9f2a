/*
 * Gives one admin key item to the entity when it is a player. A null or non-player entity gets
 * nothing.
 */
package mivotra.procedures;

import mivotra.init.MivotraModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class GetadminkeyproProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			ItemStack sp = new ItemStack(MivotraModItems.ADMINKEY.get()).m_41777_();
			sp.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, sp);
		}
	}
}
