// Stand-in for Minecraft's net.minecraft.world.inventory.Slot: one place of a container shown in a menu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
	private final int f_40217_;
	public final Container f_40218_;

	/** Nothing is drawn here, so the slot's place on the screen (x, y) is not kept. */
	public Slot(Container container, int slot, int x, int y) {
		this.f_40218_ = container;
		this.f_40217_ = slot;
	}

	/** getItem */
	public ItemStack m_7993_() {
		return this.f_40218_.m_8020_(this.f_40217_);
	}

	/** hasItem */
	public boolean m_6657_() {
		return !this.m_7993_().m_41619_();
	}

	/** set */
	public void m_5852_(ItemStack stack) {
		this.f_40218_.m_6836_(this.f_40217_, stack);
		this.m_6654_();
	}

	/** setChanged */
	public void m_6654_() {
		this.f_40218_.m_6596_();
	}

	/** getMaxStackSize */
	public int m_6641_() {
		return this.f_40218_.m_6893_();
	}

	/** getMaxStackSize(stack) */
	public int m_5866_(ItemStack stack) {
		return Math.min(this.m_6641_(), stack.m_41741_());
	}

	/** remove: takes up to amount off this slot. */
	public ItemStack m_6201_(int amount) {
		return this.f_40218_.m_7407_(this.f_40217_, amount);
	}

	/** mayPlace */
	public boolean m_5857_(ItemStack stack) {
		return true;
	}

	/** mayPickup */
	public boolean m_8010_(Player player) {
		return true;
	}

	/** onTake */
	public void m_142406_(Player player, ItemStack stack) {
		this.m_6654_();
	}
}
