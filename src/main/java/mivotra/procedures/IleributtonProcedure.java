/*
 * Advances one player's shop page on the server and later wipes the stock on display. The page
 * change goes through the player-variables capability and is synced at once; the slot wipe runs as
 * queued server work 10 ticks afterwards, against whatever menu the player has open at that
 * moment. From page 1 a press goes to 2, and further presses are stopped by the guard on
 * shopguipage.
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

public class IleributtonProcedure {
	/**
	 * Steps the shop page forward by one and, after a delay, empties the shop slots, so the menu
	 * tick refills them for the new page. At page 2 or above it does nothing.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Written on the server only; the server copy is then synced to the client.
		if (!world.m_5776_() && (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguipage < 2) {
			{
				// Read through a default PlayerVariables fallback but written only when the
				// capability is present, so an entity without it keeps no page. Example: 1 becomes
				// 2.
				double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).shopguipage + 1;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.shopguipage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The lambda runs later, so the entity is held in a final local.
				final Entity _ent = entity;
				// By the time this runs, the player may have closed or switched menus; then the
				// Supplier and Map checks below skip every slot.
				MivotraMod.queueServerWork(10, () -> {
					// The open menu gives its slots as a Supplier returning a Map keyed by slot
					// index; each of the twelve blocks, keys 0 to 11, empties one slot and then
					// calls m_38946_ on the menu.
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
							((Slot) map.get(6)).m_5852_(ItemStack.f_41583_);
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
					// Slot 11 is the last one cleared; any slot past it keeps its contents.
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
