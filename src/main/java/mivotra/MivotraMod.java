/*
 * Bootstraps the mod: the constructor hooks this instance onto the Forge event bus and eight
 * deferred registries onto the mod event bus, while static state holds one network channel and a
 * delayed-task queue. addNetworkMessage hands out ids 0, 1, 2 and so on in call order, so both
 * sides must register messages in the same order for the ids to agree. queueServerWork fills
 * workQueue and tick drains it.
 */
package mivotra;

import mivotra.init.MivotraModBlockEntities;
import mivotra.init.MivotraModBlocks;
import mivotra.init.MivotraModItems;
import mivotra.init.MivotraModMenus;
import mivotra.init.MivotraModMobEffects;
import mivotra.init.MivotraModPaintings;
import mivotra.init.MivotraModParticleTypes;
import mivotra.init.MivotraModTabs;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.thread.EffectiveSide;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("mivotra")
public class MivotraMod {
	public static final String MODID = "mivotra";

	public MivotraMod() {
		// Without this registration, tick would never receive server tick events and queued work
		// would never run.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		MivotraModBlocks.REGISTRY.register(bus);
		MivotraModBlockEntities.REGISTRY.register(bus);
		MivotraModItems.REGISTRY.register(bus);
		MivotraModTabs.REGISTRY.register(bus);
		MivotraModMobEffects.REGISTRY.register(bus);
		MivotraModPaintings.REGISTRY.register(bus);
		MivotraModParticleTypes.REGISTRY.register(bus);
		MivotraModMenus.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both the client and the server predicates accept only the exact string "1", so a peer with
	 * any other version is refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Each entry holds an action and its remaining tick count; the concurrent queue tolerates adds
	 * while tick is iterating.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/** Runs the action after the given number of server ticks; a call on the client is ignored. */
	public static void queueServerWork(int tick, Runnable action) {
		if (EffectiveSide.get().isServer())
			workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			// Example: an entry queued with 3 becomes 2, 1, then 0 on the third END phase and is
			// collected there; one queued with 0 or less runs on the next END phase.
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() <= 0)
					actions.add(work);
			});
			// Actions run only after every entry has been counted down, and are removed
			// afterwards, so work queued from inside an action waits until the next tick for its
			// first decrement.
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
