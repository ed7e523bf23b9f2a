// Stand-in for Forge's ITagManager: a registry's tags, read from the tag data files.
package net.minecraftforge.registries.tags;

import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.IForgeRegistry;

public class ITagManager<V> {
	private final IForgeRegistry<V> registry;

	public ITagManager(IForgeRegistry<V> registry) {
		this.registry = registry;
	}

	public ITag<V> getTag(TagKey<V> key) {
		// Built anew on each call; Forge caches one per key.
		return new ITag<>(registry, key);
	}
}
