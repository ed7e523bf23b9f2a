// Stand-in for Minecraft's net.minecraft.world.inventory.AbstractContainerMenu: an open menu and its slots.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
	/** slots */
	public final List<Slot> f_38839_ = new ArrayList<>();
	@Nullable
	private final MenuType<?> f_38843_;
	/** The host's link to the client's copy of this server menu (the game sends packets instead). */
	public AbstractContainerMenu remote;

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.f_38843_ = menuType;
	}

	/** getType */
	public MenuType<?> m_6772_() {
		if (this.f_38843_ == null)
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		return this.f_38843_;
	}

	/** addSlot */
	protected Slot m_38897_(Slot slot) {
		this.f_38839_.add(slot);
		return slot;
	}

	/** getSlot */
	public Slot m_38853_(int index) {
		return this.f_38839_.get(index);
	}

	/** stillValid */
	public abstract boolean m_6875_(Player player);

	/** quickMoveStack: shift-click on slot index. */
	public abstract ItemStack m_7648_(Player player, int index);

	/** removed: the menu was closed. Nothing is held on the cursor here, so nothing is returned. */
	public void m_6877_(Player player) {
	}

	/** broadcastChanges: sends every slot to the client's copy of this menu. */
	public void m_38946_() {
		if (this.remote == null)
			return;
		for (int i = 0; i < this.f_38839_.size() && i < this.remote.f_38839_.size(); i++)
			this.remote.f_38839_.get(i).m_5852_(this.f_38839_.get(i).m_7993_().m_41777_());
	}

	/** stillValid: the block is still there and the player within 8 blocks of it. */
	protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
		return access.m_39299_((level, pos) -> level.m_8055_(pos).m_60734_() == block
				&& Math.pow(player.m_20185_() - (pos.m_123341_() + 0.5), 2) + Math.pow(player.m_20186_() - (pos.m_123342_() + 0.5), 2)
						+ Math.pow(player.m_20189_() - (pos.m_123343_() + 0.5), 2) <= 64.0,
				true);
	}
}
