// Stand-in for Forge's NetworkEvent: the context a message handler runs in.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
	public static class Context {
		private final ServerPlayer sender;

		public Context(ServerPlayer sender) {
			this.sender = sender;
		}

		/** The handler's work runs on this side's message step, where the host delivers it. */
		public void enqueueWork(Runnable work) {
			// Runs at once; Forge's queues it on the side's main thread and returns a future.
			work.run();
		}

		/** The server player who sent the message; null on the client. */
		public ServerPlayer getSender() {
			return sender;
		}

		/** Which way the message came: to the server when a player sent it, else to a client. */
		public NetworkDirection getDirection() {
			return sender != null ? NetworkDirection.PLAY_TO_SERVER : NetworkDirection.PLAY_TO_CLIENT;
		}

		/** The host delivers each message to its one handler, so nothing waits on this. */
		public void setPacketHandled(boolean value) {
		}
	}
}
