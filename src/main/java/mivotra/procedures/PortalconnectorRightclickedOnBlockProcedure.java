/*
 * Links an item-taking pod to an item teleporter in two clicks, using the NBT tag of the item in
 * the clicker's main hand as shared state. A pod click while the tag's connectable flag is false
 * stores the pod's position and sets the flag. A later teleporter click while the flag is true
 * copies that position into the teleporter's block entity and clears the flag. Other pod or
 * teleporter clicks only show the tp6 message, and other blocks do nothing.
 */
package mivotra.procedures;

import mivotra.init.MivotraModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class PortalconnectorRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// First step: a pod clicked at (10, 64, -5) leaves 10.0, 64.0 and -5.0 under tppodx,
		// tppody and tppodz. A tag without the connectable key reads as false, so a fresh item
		// counts as unlinked.
		if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MivotraModBlocks.ITEM_TAKING_POD.get()
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128471_("connectable") == false) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("tppodx", x);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("tppody", y);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("tppodz", z);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("connectable", (true));
			// The second argument true shows the text on the action bar, and it is sent only when
			// the player's level is not client-side.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("tp2").getString())), (true));
		} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MivotraModBlocks.ITEM_TELEPORTER.get()
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128471_("connectable") == (true)) {
			// Server side only, each block copies one stored coordinate into the block entity's
			// persistent data (tppodx to blockx, then y, then z) and sends a block update. If the
			// position has no block entity, nothing is stored but the update is still sent.
			if (!world.m_5776_()) {
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().m_128347_("blockx", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("tppodx"));
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
			if (!world.m_5776_()) {
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().m_128347_("blocky", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("tppody"));
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
			if (!world.m_5776_()) {
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().m_128347_("blockz", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("tppodz"));
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("connectable", (false));
			// In the example, the teleporter now holds blockx 10.0, blocky 64.0 and blockz -5.0.
			// The flag was cleared on both sides, so the item must click a pod again before it can
			// link another teleporter.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("tp3").getString())), (true));
		} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MivotraModBlocks.ITEM_TELEPORTER.get()
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128471_("connectable") == false) {
			// The teleporter was clicked before any pod was recorded, so no data changes.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("tp6").getString())), (true));
		} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MivotraModBlocks.ITEM_TAKING_POD.get()
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128471_("connectable") == (true)) {
			// A pending link keeps its first pod; clicking another pod does not overwrite the
			// stored coordinates.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("tp6").getString())), (true));
		}
	}
}
