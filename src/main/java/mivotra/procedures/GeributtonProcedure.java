/*
 * Steps a player's shop page back by one, then after a queued delay empties the shop menu's slots.
 * The page lives in the player-variables capability and is synced after the change. The open menu
 * is reached as a Supplier that yields a map from slot index to Slot. When the page is already 0
 * or lower, nothing happens at all.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.network.MivotraModVariables;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class GeributtonProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// This guard keeps the page from dropping below 0 by this path. For example, page 2
		// becomes 1, while page 0 is left alone and no slots are cleared.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguipage > 0) {
			{
				// The new value is read before ifPresent. If the capability is absent, the default
				// PlayerVariables is read and the write below is skipped.
				double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguipage - 1;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.shopguipage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final Entity _ent = entity;
				// empty the shop GUI slots after a short delay
				MivotraMod.queueServerWork(10, () -> {
					// Slots 0 to 5 and 7 to 11 are cleared, and slot 6 is left untouched. Each
					// block empties one slot and then pushes the menu's changes.
					if (_ent instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
						Object invobj = _current.get();
						if (invobj instanceof Map map) {
							((Slot) map.get(0)).m_5852_(ItemStack.f_41583_);
							_player.f_36096_.m_38946_();
						}
					}
					if (_ent instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
						Object invobj = _current.get();
						if (invobj instanceof Map map) {
							((Slot) map.get(1)).m_5852_(ItemStack.f_41583_);
							_player.f_36096_.m_38946_();
						}
					}
					if (_ent instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
						Object invobj = _current.get();
						if (invobj instanceof Map map) {
							((Slot) map.get(2)).m_5852_(ItemStack.f_41583_);
							_player.f_36096_.m_38946_();
						}
					}
					if (_ent instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
						Object invobj = _current.get();
						if (invobj instanceof Map map) {
							((Slot) map.get(3)).m_5852_(ItemStack.f_41583_);
							_player.f_36096_.m_38946_();
						}
					}
					if (_ent instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
						Object invobj = _current.get();
						if (invobj instanceof Map map) {
							((Slot) map.get(4)).m_5852_(ItemStack.f_41583_);
							_player.f_36096_.m_38946_();
						}
					}
					if (_ent instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
						Object invobj = _current.get();
						if (invobj instanceof Map map) {
							((Slot) map.get(5)).m_5852_(ItemStack.f_41583_);
							_player.f_36096_.m_38946_();
						}
					}
					if (_ent instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
						Object invobj = _current.get();
						if (invobj instanceof Map map) {
							((Slot) map.get(7)).m_5852_(ItemStack.f_41583_);
							_player.f_36096_.m_38946_();
						}
					}
					if (_ent instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
						Object invobj = _current.get();
						if (invobj instanceof Map map) {
							((Slot) map.get(8)).m_5852_(ItemStack.f_41583_);
							_player.f_36096_.m_38946_();
						}
					}
					if (_ent instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
						Object invobj = _current.get();
						if (invobj instanceof Map map) {
							((Slot) map.get(9)).m_5852_(ItemStack.f_41583_);
							_player.f_36096_.m_38946_();
						}
					}
					if (_ent instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
						Object invobj = _current.get();
						if (invobj instanceof Map map) {
							((Slot) map.get(10)).m_5852_(ItemStack.f_41583_);
							_player.f_36096_.m_38946_();
						}
					}
					if (_ent instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
						Object invobj = _current.get();
						if (invobj instanceof Map map) {
							((Slot) map.get(11)).m_5852_(ItemStack.f_41583_);
							_player.f_36096_.m_38946_();
						}
					}
				});
			}
		}
	}
}
