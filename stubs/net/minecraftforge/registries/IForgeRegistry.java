// Stand-in for Forge's IForgeRegistry: one registry of ids to values, in registration order.
package net.minecraftforge.registries;

import java.util.Collection;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.tags.ITagManager;

public interface IForgeRegistry<V> {
	@Nullable
	V getValue(ResourceLocation key);

	@Nullable
	ResourceLocation getKey(V value);

	Collection<V> getValues();

	void register(ResourceLocation key, V value);

	default ITagManager<V> tags() {
		// Never null here; Forge's may be null.
		return new ITagManager<>(this);
	}
}
