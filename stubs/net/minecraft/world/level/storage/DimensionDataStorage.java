// Stand-in for Minecraft's DimensionDataStorage: a level's saved data by name, kept as tags between loads of the world (the host's save).
package net.minecraft.world.level.storage;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new LinkedHashMap<>();
	/** The saved tags, as a world on disk holds them. */
	public final Map<String, CompoundTag> saved = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		return (T) cache.computeIfAbsent(name, n -> saved.containsKey(n) ? load.apply(saved.get(n).m_6426_()) : create.get());
	}

	/** Writes each data to its tag, as the game does when it saves. */
	public void m_78151_() {
		cache.forEach((name, data) -> saved.put(name, data.m_7176_(new CompoundTag())));
	}

	/** Host only: forgets the loaded objects, so the next get loads them from the saved tags. */
	public void unload() {
		cache.clear();
	}

	public Map<String, SavedData> loaded() {
		return cache;
	}
}
