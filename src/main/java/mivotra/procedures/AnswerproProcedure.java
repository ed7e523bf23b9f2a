/*
 * Checks a player's command answer against the quiz answer held in the overworld's map variables,
 * but only while answerable is true. A matching answer brings a chat message, one MONEY_100 item
 * and a server-wide announcement, then clears answerable and syncs it, so later correct answers
 * get nothing. A mismatch only tells the player the answer is wrong.
 */
package mivotra.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import mivotra.init.MivotraModItems;
import mivotra.network.MivotraModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

public class AnswerproProcedure {

	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// the quiz state lives in the overworld's map variables
		if (world instanceof ServerLevel _level) {
			world = _level.m_7654_().m_129880_(Level.f_46428_);
		} else
			return;
		if (world != null) {
			if (MivotraModVariables.MapVariables.get(world).answerable == true) {
				if (StringArgumentType.getString(arguments, "answer").equals(MivotraModVariables.MapVariables.get(world).answer)) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("you win this prize good job")), false);
					if (entity instanceof Player _player) {
						ItemStack _heldItem = new ItemStack(MivotraModItems.MONEY_100.get()).m_41777_();
						_heldItem.m_41764_(1);
						// Forge's ItemHandlerHelper.giveItemToPlayer inserts the item into the
						// player's inventory and drops what does not fit near the player.
						ItemHandlerHelper.giveItemToPlayer(_player, _heldItem);
					}
					if (!world.m_5776_() && world.m_7654_() != null) {
						world.m_7654_().m_6846_().m_240416_(Component.m_237113_((entity.m_5446_().getString() + " win this prize")), false);
					}
					MivotraModVariables.MapVariables.get(world).answerable = false;
					MivotraModVariables.MapVariables.get(world).syncData(world);
				}
				// Rechecked after the prize block; the stored answer is not cleared there, so a
				// correct answer never also prints the wrong-answer message.
				if (!StringArgumentType.getString(arguments, "answer").equals(MivotraModVariables.MapVariables.get(world).answer)) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("your answer is wrong")), false);
				}
			}
		}
	}
}
