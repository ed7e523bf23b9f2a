// Stand-in for Minecraft's net.minecraft.nbt.Tag: a compound or a list; plain values live inside them.
package net.minecraft.nbt;

public interface Tag {
	Tag m_6426_();
}
