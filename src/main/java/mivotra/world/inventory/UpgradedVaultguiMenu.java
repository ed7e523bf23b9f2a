/*
 * Builds the menu for a 27-slot storage block, followed by the player inventory. The block can be
 * reached through the player's own level or through a level the caller passes in. The position
 * from the extra data is resolved in that level, both for the block entity lookup and for the
 * access. If the entity offers an item handler, the grid acts on it and bound is set. Otherwise a
 * private 27-slot ItemStackHandler is used and emptied into the player in m_6877_.
 */
package mivotra.world.inventory;

import mivotra.init.MivotraModMenus;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Menu of the unlocked upgraded safe vault at x, y, z: its 27 storage slots and the player
 * inventory.
 */
public class UpgradedVaultguiMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * Static map shared by all instances of this class.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	/**
	 * Left at 0 when there is no extra data.
	 */
	public int x, y, z;
	private ContainerLevelAccess access = ContainerLevelAccess.f_39287_;
	/**
	 * Replaced by the vault's own handler when the lookup succeeds.
	 */
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	/**
	 * True only once the vault's handler has been taken, which turns on the block check and turns
	 * off the hand-back.
	 */
	private boolean bound = false;
	private BlockEntity boundBlockEntity = null;

	public UpgradedVaultguiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		// Passes the player's own level, so this form finds the vault only where the player
		// stands.
		this(id, inv, extraData, inv.f_35978_.m_9236_());
	}

	/** Opened from afar (the ender wallet): the vault is looked up in the given level. */
	public UpgradedVaultguiMenu(int id, Inventory inv, FriendlyByteBuf extraData, Level world) {
		super(MivotraModMenus.UPGRADED_VAULTGUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = world;
		// 27 matches the three by nine grid below.
		this.internal = new ItemStackHandler(27);
		BlockPos pos = null;
		if (extraData != null) {
			pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
			// Built with the level given to the constructor, so the bound check in m_6875_ uses
			// that level, not necessarily the player's.
			access = ContainerLevelAccess.m_39289_(world, pos);
		}
		if (pos != null) {
			// the slots show the block entity's own item handler, so both stay the same stacks
			boundBlockEntity = this.world.m_7702_(pos);
			if (boundBlockEntity != null)
				boundBlockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					this.internal = capability;
					this.bound = true;
				});
		}
		// Key and handler index are both sj + 9*si, 0..26, at x = 8 + 18*sj, y = 27 + 18*si. For
		// example, index 13 (si 1, sj 4) is at (80, 45). These slots must come after the handler
		// swap, because each keeps the handler it was given.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.customSlots.put(sj + si * 9, this.m_38897_(new SlotItemHandler(internal, sj + si * 9, 8 + sj * 18, 27 + si * 18)));
		// Inventory indices 9..35 become menu slots 27..53, after the 27 vault slots.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 0 + 8 + sj * 18, 0 + 84 + si * 18));
		// Hotbar indices 0..8 at y = 142 become menu slots 54..62.
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 0 + 8 + si * 18, 0 + 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		// For a bound vault, validity comes from AbstractContainerMenu.m_38889_ with the stored
		// access and the vault's block. An unbound menu always stays open.
		if (this.bound && this.boundBlockEntity != null)
			return AbstractContainerMenu.m_38889_(this.access, player, this.boundBlockEntity.m_58900_().m_60734_());
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}

	/**
	 * Slots not bound to a block entity hold their own stacks, which go back to the player on
	 * close.
	 */
	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		// An unbound menu on the server gives every private slot's stack to the player, leaving
		// the private handler empty.
		if (!bound && playerIn instanceof ServerPlayer) {
			for (int i = 0; i < internal.getSlots(); ++i)
				ItemHandlerHelper.giveItemToPlayer(playerIn, internal.extractItem(i, internal.getStackInSlot(i).m_41613_(), false));
		}
	}

	/**
	 * Returns the 27 vault slots keyed 0..26; player slots are not included.
	 */
	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
