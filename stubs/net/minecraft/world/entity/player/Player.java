// Stand-in for Minecraft's net.minecraft.world.entity.player.Player: inventory, open menu, food, experience and the messages shown to the player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	public final InventoryMenu f_36095_;
	public AbstractContainerMenu f_36096_;
	private final FoodData foodData = new FoodData();
	private final Abilities abilities = new Abilities();
	public int f_36078_;
	/** What the player was shown, in order: chat lines and action-bar lines (the host prints them). */
	public final List<String> shown = new ArrayList<>();

	protected Player(Level level, String name) {
		super(level, name);
		f_36095_ = new InventoryMenu();
		f_36096_ = f_36095_;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	@Override
	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : inventory.f_35976_.get(0);
	}

	@Override
	public void m_21008_(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			inventory.f_35974_.set(inventory.f_35977_, stack);
		else
			inventory.f_35976_.set(0, stack);
	}

	public void m_5661_(Component message, boolean actionBar) {
		shown.add((actionBar ? "[action bar] " : "[chat] ") + message.getString());
	}

	public void m_213846_(Component message) {
		m_5661_(message, false);
	}

	public void m_6915_() {
		f_36096_ = f_36095_;
	}

	public FoodData m_36324_() {
		return foodData;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public void m_6749_(int levels) {
		f_36078_ = Math.max(0, f_36078_ + levels);
	}

	public ItemEntity m_36176_(ItemStack stack, boolean traceItem) {
		if (stack.m_41619_())
			return null;
		// The item appears at the player's feet and does not move, unlike Minecraft, which starts
		// it just below eye level and throws it forward.
		ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20186_(), m_20189_(), stack);
		item.m_32010_(40);
		m_9236_().m_7967_(item);
		return item;
	}

	@Override
	public CompoundTag m_20240_(CompoundTag tag) {
		super.m_20240_(tag);
		tag.m_128365_("Inventory", inventory.m_36026_(new ListTag()));
		tag.m_128405_("SelectedItemSlot", inventory.f_35977_);
		return tag;
	}

	@Override
	public void m_20258_(CompoundTag tag) {
		super.m_20258_(tag);
		inventory.m_36035_(tag.m_128437_("Inventory", 10));
		inventory.f_35977_ = tag.m_128451_("SelectedItemSlot");
	}

	/** Forge gives a player an item handler over all its inventory slots. */
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		// The side is ignored here and every slot is offered. Forge's player gives the whole
		// inventory only for a null side and a part of it for the other sides.
		if (cap != ForgeCapabilities.ITEM_HANDLER)
			return super.getCapability(cap, side);
		return LazyOptional.of(() -> (IItemHandler) new IItemHandler() {
			public int getSlots() {
				return inventory.m_6643_();
			}

			public ItemStack getStackInSlot(int slot) {
				return inventory.m_8020_(slot);
			}

			public ItemStack extractItem(int slot, int amount, boolean simulate) {
				if (!simulate || inventory.m_8020_(slot).m_41619_())
					return simulate ? ItemStack.f_41583_ : inventory.m_7407_(slot, amount);
				ItemStack taken = inventory.m_8020_(slot).m_41777_();
				taken.m_41764_(Math.min(amount, taken.m_41613_()));
				return taken;
			}

			public int getSlotLimit(int slot) {
				return 64;
			}

			public boolean isItemValid(int slot, ItemStack stack) {
				return true;
			}
		}).cast();
	}

	/** Abilities: instabuild is creative mode. */
	public static class Abilities {
		public boolean f_35937_;
	}
}
