/*
 * Builds a slot-only display menu on a private twelve-slot ItemStackHandler, never linked to a
 * block entity. The class is a Forge event bus subscriber, so its static tick handler is called
 * for every player. While this menu is the one a player has open, that handler passes the player
 * to ShoptickupdateProcedure on the server side.
 */
package mivotra.world.inventory;

import mivotra.init.MivotraModMenus;
import mivotra.procedures.ShoptickupdateProcedure;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Menu of the info book's shop page: 12 slots (keyed 0..11, four to a row above the price
 * labels) that only show the goods of the page. ShoptickupdateProcedure fills them every server
 * tick while the menu is open; nothing can be put in or taken out, and nothing is given back on
 * close.
 */
@Mod.EventBusSubscriber
public class NewShopguiMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * Always the private handler made in the constructor; no block entity lookup replaces it.
	 */
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public NewShopguiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MivotraModMenus.NEW_SHOPGUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		this.internal = new ItemStackHandler(12);
		// The coordinates are read when a buffer is given, but no slot depends on them.
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		// Slot i sits at x = 27 + 36*(i % 4), y = 55 + 46*(i / 4). For example, i 6 is column 2,
		// row 1, at (99, 101). The key equals the handler index, 0..11.
		for (int i = 0; i < 12; i++)
			this.customSlots.put(i, this.m_38897_(new SlotItemHandler(internal, i, 27 + 36 * (i % 4), 55 + 46 * (i / 4)) {
				// m_8010_ is false for every player and m_5857_ is false for every stack, so these
				// slots react to no clicks.
				@Override
				public boolean m_8010_(Player entity) {
					return false;
				}

				@Override
				public boolean m_5857_(ItemStack stack) {
					return false;
				}
			}));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}

	/**
	 * Returns all twelve display slots keyed 0..11.
	 */
	public Map<Integer, Slot> get() {
		return customSlots;
	}

	/**
	 * Called on both tick phases. It acts only at END, only while the player's f_36096_ is a
	 * NewShopguiMenu, and only when m_5776_() on the player's level is false.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		Player entity = event.player;
		if (event.phase == TickEvent.Phase.END && entity.f_36096_ instanceof NewShopguiMenu && !entity.m_9236_().m_5776_())
			ShoptickupdateProcedure.execute(entity);
	}
}
