// Stand-in for Minecraft's net.minecraft.network.protocol.Packet: a message from one side to the other, written to bytes.
package net.minecraft.network.protocol;

import net.minecraft.network.FriendlyByteBuf;

public interface Packet<T> {
	/** write */
	void m_5779_(FriendlyByteBuf buf);
}
