// Stand-in for Minecraft's net.minecraft.world.level.saveddata.SavedData: world data saved as a tag.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
	public abstract CompoundTag m_7176_(CompoundTag tag);

	/** setDirty: the host saves every loaded data (DimensionDataStorage.m_78151_), so none is marked. */
	public void m_77762_() {
	}
}
