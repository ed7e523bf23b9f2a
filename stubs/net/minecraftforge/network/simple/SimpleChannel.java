// Stand-in for Forge's SimpleChannel: each message is encoded into bytes by its registered encoder, decoded on the other side and handed to its handler there, at that side's next message step.
package net.minecraftforge.network.simple;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import standin.Game;

public class SimpleChannel {
	private record Codec<M>(int id, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Codec<?>> byClass = new HashMap<>();
	private final Map<Integer, Codec<?>> byId = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		Codec<M> codec = new Codec<>(id, encoder, decoder, handler);
		byClass.put(type, codec);
		byId.put(id, codec);
	}

	@SuppressWarnings("unchecked")
	private <M> byte[] encode(M message) {
		Codec<M> codec = (Codec<M>) byClass.get(message.getClass());
		if (codec == null)
			throw new IllegalStateException("message not registered on " + name + ": " + message.getClass().getName());
		ByteBuf raw = Unpooled.buffer();
		FriendlyByteBuf buf = new FriendlyByteBuf(raw);
		// The id goes out as a four-byte int; Forge's codec writes the index as a single byte.
		buf.writeInt(codec.id());
		codec.encoder().accept(message, buf);
		byte[] bytes = new byte[raw.readableBytes()];
		raw.readBytes(bytes);
		return bytes;
	}

	/** Decodes the bytes and runs the handler; the sender is the server player, or null on a client. */
	@SuppressWarnings("unchecked")
	public void receive(byte[] bytes, ServerPlayer sender) {
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.wrappedBuffer(bytes));
		// An unknown id fails here on a null codec; Forge logs an invalid discriminator and drops
		// the packet.
		Codec<Object> codec = (Codec<Object>) byId.get(buf.readInt());
		Object message = codec.decoder().apply(buf);
		NetworkEvent.Context context = new NetworkEvent.Context(sender);
		codec.handler().accept(message, () -> context);
	}

	public <M> void sendToServer(M message) {
		Game.toServer(this, encode(message));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Game.toClients(this, target.player, encode(message));
	}
}
