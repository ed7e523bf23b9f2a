// Stand-in for Minecraft's net.minecraft.world.item.CreativeModeTab: the list of items it shows, built on demand.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	private final DisplayItemsGenerator generator;

	private CreativeModeTab(Builder builder) {
		this.generator = builder.generator;
	}

	public static Builder builder() {
		return new Builder();
	}

	/** Host: runs the tab's generator and returns its items in order. */
	public List<ItemStack> displayItems() {
		List<ItemStack> items = new ArrayList<>();
		generator.m_257865_(new ItemDisplayParameters(), item -> items.add(new ItemStack(item)));
		return items;
	}

	public static class Builder {
		private DisplayItemsGenerator generator = (p, o) -> {
		};

		/** title: nothing is drawn, so the title is never asked for. */
		public Builder m_257941_(Component value) {
			return this;
		}

		/** icon: nothing is drawn, so the icon is never asked for. */
		public Builder m_257737_(Supplier<ItemStack> value) {
			return this;
		}

		/** displayItems */
		public Builder m_257501_(DisplayItemsGenerator value) {
			generator = value;
			return this;
		}

		public Builder withSearchBar() {
			return this;
		}

		/** build */
		public CreativeModeTab m_257652_() {
			return new CreativeModeTab(this);
		}
	}

	public interface DisplayItemsGenerator {
		void m_257865_(ItemDisplayParameters parameters, Output output);
	}

	public static class ItemDisplayParameters {
	}

	public interface Output {
		/** accept */
		void m_246326_(ItemLike item);
	}
}
