// The host's driver: loads the mod as Forge would, runs one world with an integrated server and a
// client, and turns a player's actions into the game's calls and events. Not the game itself.
package standin;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.thread.EffectiveSide;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;

public class Game {
	/** The registries and the count of entries the mod put in each, once per process. */
	public static Map<String, Integer> registryCounts;
	/** The mod's subscriber classes, by bus. */
	public static final Map<Mod.EventBusSubscriber.Bus, List<Class<?>>> subscribers = new LinkedHashMap<>();
	public static Game current;

	public final MinecraftServer server = new MinecraftServer();
	public final ClientLevel clientLevel = new ClientLevel(new LevelData(new GameRules()));
	public final Map<String, ServerPlayer> players = new LinkedHashMap<>();
	public final Map<String, LocalPlayer> clients = new LinkedHashMap<>();
	/** The saved players of those who left, as the world's player files hold them. */
	private final Map<String, CompoundTag> savedPlayers = new LinkedHashMap<>();
	private final List<Runnable> toServer = new ArrayList<>();
	private final List<Runnable> toClient = new ArrayList<>();
	/** The player the actions are done as. */
	public String as;

	/** Loads the mod (once per process) and makes a new world, joined by "Dev". */
	public static Game start() {
		loadMod();
		Game game = new Game();
		current = game;
		Minecraft mc = Minecraft.m_91087_();
		mc.f_91073_ = game.clientLevel;
		mc.f_91074_ = null;
		mc.m_91152_(null);
		game.onServer(() -> MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(game.server.m_129892_().m_82094_())));
		game.join("Dev");
		return game;
	}

	private static synchronized void loadMod() {
		if (registryCounts != null)
			return;
		try {
			List<Class<?>> classes = modClasses();
			for (Class<?> c : classes)
				if (c.isAnnotationPresent(Mod.class))
					c.getConstructor().newInstance();
			for (Class<?> c : classes) {
				Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
				// Neither the annotation's Dist list nor its modid is read, so client-only
				// subscribers are registered too; Forge registers a class only for its listed
				// dists.
				if (sub == null)
					continue;
				Class.forName(c.getName(), true, c.getClassLoader());
				subscribers.computeIfAbsent(sub.bus(), b -> new ArrayList<>()).add(c);
				(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? FMLJavaModLoadingContext.MOD_BUS : MinecraftForge.EVENT_BUS).register(c);
			}
		} catch (ReflectiveOperationException | java.io.IOException e) {
			throw new IllegalStateException("the mod did not load", e);
		}
		registryCounts = Registration.fillAll();
		postMod(new RegisterCapabilitiesEvent());
		postMod(new FMLCommonSetupEvent());
		postMod(new FMLClientSetupEvent());
		postMod(new RegisterParticleProvidersEvent(Minecraft.m_91087_().f_91061_));
	}

	public static void postMod(Event event) {
		FMLJavaModLoadingContext.MOD_BUS.post(event);
	}

	/** The mod's own compiled classes: every class under each classpath folder of the mod's package. */
	private static List<Class<?>> modClasses() throws java.io.IOException, ClassNotFoundException {
		List<Class<?>> found = new ArrayList<>();
		for (URL root : java.util.Collections.list(Game.class.getClassLoader().getResources("mivotra"))) {
			Path base = new File(root.getPath()).toPath().getParent();
			try (Stream<Path> files = Files.walk(base.resolve("mivotra"))) {
				for (Path p : (Iterable<Path>) files::iterator) {
					String rel = base.relativize(p).toString();
					if (rel.endsWith(".class"))
						found.add(Class.forName(rel.substring(0, rel.length() - 6).replace(File.separatorChar, '.'), false, Game.class.getClassLoader()));
				}
			}
		}
		return found;
	}

	public ServerLevel overworld() {
		return server.m_129880_(Level.f_46428_);
	}

	/** The player the actions are done as, on the server. */
	public ServerPlayer player() {
		return players.get(as);
	}

	/** That player's client copy. */
	public LocalPlayer client() {
		return clients.get(as);
	}

	// ---- the two sides ----

	public void onServer(Runnable work) {
		LogicalSide before = EffectiveSide.set(LogicalSide.SERVER);
		try {
			work.run();
		} finally {
			EffectiveSide.set(before);
		}
	}

	/** Runs client work as the given player's client. */
	public void onClient(LocalPlayer who, Runnable work) {
		LogicalSide before = EffectiveSide.set(LogicalSide.CLIENT);
		Minecraft mc = Minecraft.m_91087_();
		Player was = mc.f_91074_;
		mc.f_91074_ = who;
		try {
			work.run();
		} finally {
			if (mc.f_91074_ == who)
				mc.f_91074_ = was;
			EffectiveSide.set(before);
		}
	}

	public static void toServer(SimpleChannel channel, byte[] bytes) {
		Game g = current;
		ServerPlayer sender = g.player();
		g.toServer.add(() -> g.onServer(() -> channel.receive(bytes, sender)));
	}

	public static void toClients(SimpleChannel channel, ServerPlayer target, byte[] bytes) {
		Game g = current;
		g.players.forEach((name, p) -> {
			if (target == null || target == p) {
				LocalPlayer c = g.clients.get(name);
				g.toClient.add(() -> g.onClient(c, () -> channel.receive(bytes, null)));
			}
		});
	}

	/** The server closed the player's menu: the client copy closes its own. */
	public static void closeOnClient(ServerPlayer p) {
		toClientOf(p, c -> {
			c.m_6915_();
			Minecraft.m_91087_().closeIfContainerClosed();
		});
	}

	/** Work for this server player's client, queued behind what was sent to it before (an open-screen packet). */
	public static void toClientOf(ServerPlayer p, java.util.function.Consumer<LocalPlayer> work) {
		Game g = current;
		g.players.forEach((name, sp) -> {
			if (sp == p) {
				LocalPlayer c = g.clients.get(name);
				g.toClient.add(() -> g.onClient(c, () -> work.accept(c)));
			}
		});
	}

	/**
	 * Only the current player's client gets these particles, while the game's sendParticles
	 * reaches every player in range in the level.
	 */
	public static void particlesToClients(ParticleOptions options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		Game g = current;
		g.toClient.add(() -> g.onClient(g.client(), () -> Minecraft.m_91087_().f_91061_.receive(options, x, y, z, count, dx, dy, dz, speed)));
	}

	/** Delivers the messages waiting on each side and sends changed blocks to the client's world. */
	public void flush() {
		for (int round = 0; round < 20 && (!toServer.isEmpty() || !toClient.isEmpty() || !overworld().changed.isEmpty()); round++) {
			runAll(toServer);
			Hooks.syncBlocks(this);
			runAll(toClient);
		}
	}

	private static void runAll(List<Runnable> queue) {
		List<Runnable> now = new ArrayList<>(queue);
		queue.clear();
		now.forEach(Runnable::run);
	}

	// ---- the player's actions ----

	public void join(String name) {
		if (players.containsKey(name))
			throw new IllegalArgumentException(name + " is already in the game");
		ServerPlayer p = new ServerPlayer(server, overworld(), name);
		CompoundTag saved = savedPlayers.remove(name);
		if (saved != null)
			p.m_20258_(saved);
		else
			p.m_6034_(0.5, 64, 0.5);
		enter(name, p);
		onServer(() -> MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(p)));
		flush();
	}

	/** Puts the server player into the world, with its client copy, and acts as them. */
	private void enter(String name, ServerPlayer p) {
		players.put(name, p);
		server.players.add(p);
		overworld().m_7967_(p);
		LocalPlayer c = new LocalPlayer(clientLevel, name);
		c.m_6034_(p.m_20185_(), p.m_20186_(), p.m_20189_());
		clients.put(name, c);
		clientLevel.m_7967_(c);
		as = name;
		Minecraft.m_91087_().f_91074_ = c;
	}

	/** Acts as another joined player from now on. */
	public void as(String name) {
		if (!players.containsKey(name))
			throw new IllegalArgumentException("no player " + name);
		as = name;
		Minecraft.m_91087_().f_91074_ = client();
	}

	public void op() {
		player().permissionLevel = 4;
	}

	/** Types a chat command ("/..."): run on the server as the player, with their permission level; feedback goes to their chat. */
	public void command(String line) {
		ServerPlayer p = player();
		onServer(() -> server.m_129892_().m_230957_(new net.minecraft.commands.CommandSourceStack(p::m_213846_, p.m_20182_(), p.m_20155_(),
				p.m_284548_(), p.permissionLevel, p.m_7755_().getString(), p.m_5446_(), server, p), line));
		flush();
	}

	/** The player leaves (saved as the world saves them) and joins again. */
	public void relog() {
		String name = as;
		ServerPlayer p = player();
		savedPlayers.put(name, p.m_20240_(new CompoundTag()));
		// No PlayerLoggedOutEvent is posted before the rejoin, though the game posts one on
		// logout.
		leave(name);
		join(name);
	}

	private void leave(String name) {
		ServerPlayer p = players.remove(name);
		server.players.remove(p);
		p.m_9236_().entities.remove(p);
		clientLevel.entities.remove(clients.remove(name));
	}

	/** The player dies and respawns: a new player object, cloned from the old one, as the game does. */
	public void die() {
		ServerPlayer old = player();
		onServer(() -> MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(old, new DamageSource(null))));
		String name = as;
		ServerPlayer p = new ServerPlayer(server, overworld(), name);
		p.m_6034_(0.5, 64, 0.5);
		// Only the permission level is carried over here, and the old inventory is neither dropped
		// nor copied; in the game a death drops it unless keepInventory is on.
		p.permissionLevel = old.permissionLevel;
		onServer(() -> MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(p, old)));
		leave(name);
		enter(name, p);
		onServer(() -> MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(p)));
		flush();
	}

	/** The player kills a mob of this kind (a monster, or an animal for the farm animals). */
	public LivingEntity kill(String kind) {
		ServerPlayer p = player();
		Mob mob = List.of("cow", "pig", "sheep", "chicken", "rabbit", "horse").contains(kind) ? new Animal(overworld(), kind) : new Monster(overworld(), kind);
		mob.m_6034_(p.m_20185_() + 1, p.m_20186_(), p.m_20189_());
		overworld().m_7967_(mob);
		onServer(() -> {
			MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(mob, new DamageSource(p)));
			// The mob leaves no loot or experience and gets no LivingDropsEvent; it is only
			// announced dead and removed.
			overworld().entities.remove(mob);
		});
		flush();
		return mob;
	}

	/** Right-click another player with the held item: EntityInteract on the client, then on the server, as the game does. */
	public void interact(String name) {
		// Only the event is posted; unless it is cancelled, the game goes on to the target's own
		// interaction and the held item's use on it.
		onBothSides(p -> MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(p, net.minecraft.world.InteractionHand.MAIN_HAND, p.m_9236_().m_5776_() ? clients.get(name) : players.get(name))));
	}

	/** The player's action on the client, then on the server, as the game does it; each client's inventory is synced first, as the ticks before the action would. */
	private void onBothSides(java.util.function.Consumer<Player> action) {
		syncInventories();
		onClient(client(), () -> action.accept(client()));
		onServer(() -> action.accept(player()));
		flush();
	}

	public static Item item(String id) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (item == null)
			throw new IllegalArgumentException("no item " + id);
		return item;
	}

	public void give(String id, int count) {
		onServer(() -> player().m_150109_().m_36054_(new ItemStack(item(id), count)));
		flush();
	}

	/** Puts the item in the main hand (the selected hotbar slot). */
	public void hold(String id) {
		onServer(() -> player().m_21008_(net.minecraft.world.InteractionHand.MAIN_HAND, new ItemStack(item(id))));
		flush();
	}

	/** Swaps the stacks in the main and off hand (the swap-hands key). */
	public void swap() {
		onServer(() -> {
			ItemStack main = player().m_21205_();
			player().m_21008_(net.minecraft.world.InteractionHand.MAIN_HAND, player().m_21206_());
			player().m_21008_(net.minecraft.world.InteractionHand.OFF_HAND, main);
		});
		flush();
	}

	/** The player starts or stops sneaking (the sneak key), on both sides. */
	public void sneak() {
		boolean sneaking = !player().m_6144_();
		onServer(() -> player().m_20260_(sneaking));
		onClient(client(), () -> client().m_20260_(sneaking));
	}

	/**
	 * Right-click in the air with the held item, first on the client, then on the server, as the
	 * game does; a drink or food that starts being used is used to its end at once.
	 */
	public void use() {
		onBothSides(Game::useHeld);
	}

	private static void useHeld(Player p) {
		ItemStack held = p.m_21205_();
		if (held.m_41619_())
			return;
		// No RightClickItem event comes before the item's use, and no item-use start or finish
		// events follow; Forge posts all of these in the game.
		net.minecraft.world.InteractionResultHolder<ItemStack> result = held.m_41720_().m_7203_(p.m_9236_(), p, net.minecraft.world.InteractionHand.MAIN_HAND);
		ItemStack now = result.m_19095_();
		if (result.m_19089_() == net.minecraft.world.InteractionResult.CONSUME && now.m_41720_().m_8105_(now) > 0)
			now = now.m_41720_().m_5922_(now, p.m_9236_(), p);
		if (now != held)
			p.m_21008_(net.minecraft.world.InteractionHand.MAIN_HAND, now);
	}

	/** Each client's inventory set to a copy of its server player's, as the game's container sync keeps it. */
	private void syncInventories() {
		players.forEach((name, p) -> {
			net.minecraft.world.entity.player.Inventory from = p.m_150109_(), to = clients.get(name).m_150109_();
			for (int i = 0; i < from.m_6643_(); i++)
				to.m_6836_(i, from.m_8020_(i).m_41777_());
			to.f_35977_ = from.f_35977_;
		});
	}

	/** A creative tab's items in order: the tab's own list, then what the mod's subscribers add to it (all a vanilla tab holds here). */
	public List<ItemStack> tab(String id) {
		ResourceLocation rl = new ResourceLocation(id);
		List<ItemStack> items = new ArrayList<>();
		net.minecraft.world.item.CreativeModeTab tab = Registration.CREATIVE_MODE_TABS.getValue(rl);
		if (tab != null)
			items.addAll(tab.displayItems());
		net.minecraft.resources.ResourceKey<net.minecraft.world.item.CreativeModeTab> key = java.util.stream.Stream.of(net.minecraft.world.item.CreativeModeTabs.f_256731_, net.minecraft.world.item.CreativeModeTabs.f_256725_)
				.filter(k -> k.m_135782_().equals(rl)).findFirst().orElse(net.minecraft.resources.ResourceKey.m_135785_(net.minecraft.core.registries.Registries.f_279569_, rl));
		net.minecraftforge.event.BuildCreativeModeTabContentsEvent event = new net.minecraftforge.event.BuildCreativeModeTabContentsEvent(key);
		postMod(event);
		items.addAll(event.added);
		return items;
	}

	/** The burn time a furnace would get for the item, after the mod's subscribers had their say (the host knows no vanilla fuels). */
	public int fuel(String id) {
		int[] burnTime = { 0 };
		onServer(() -> burnTime[0] = net.minecraftforge.common.ForgeHooks.getBurnTime(new ItemStack(item(id)), null));
		return burnTime[0];
	}

	// ---- blocks: place, break, right- and left-click, look ----

	public static Block block(String id) {
		Block air = Blocks.f_50016_; // the game's own blocks are registered with their class
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id));
		if (block == null)
			throw new IllegalArgumentException("no block " + id);
		return block;
	}

	/** The player places the block at x y z (no item needed, as in creative); then EntityPlaceEvent. */
	public void place(String id, int x, int y, int z) {
		Block block = block(id);
		BlockPos pos = new BlockPos(x, y, z);
		onServer(() -> {
			overworld().m_7731_(pos, block.m_49966_(), 3);
			// A cancelled EntityPlaceEvent leaves the block standing here; in the game a cancelled
			// placement is undone.
			MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(overworld(), pos, player()));
		});
		flush();
	}

	/** The player breaks the block at x y z: BreakEvent while it still stands, then it goes and drops its item. */
	public void breakBlock(int x, int y, int z) {
		BlockPos pos = new BlockPos(x, y, z);
		onServer(() -> {
			ServerLevel level = overworld();
			if (level.m_8055_(pos).m_60795_())
				return;
			// Cancelling BreakEvent does not keep the block here, as it does in the game.
			MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, player()));
			level.m_46961_(pos, true);
		});
		flush();
	}

	/**
	 * Right-click on the block at x y z with the main hand, on the client, then on the server, as
	 * the game does: RightClickBlock, then the block's use; if that does not take the click, the
	 * held item's useOn.
	 */
	public void useOn(int x, int y, int z) {
		BlockPos pos = new BlockPos(x, y, z);
		onBothSides(p -> useOnBlock(p, pos));
	}

	private static void useOnBlock(Player p, BlockPos pos) {
		net.minecraft.world.InteractionHand hand = net.minecraft.world.InteractionHand.MAIN_HAND;
		// The event's cancellation and its use-block and use-item results go unread; the game
		// stops on cancellation and follows those results.
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(p, hand, pos));
		Level level = p.m_9236_();
		BlockState state = level.m_8055_(pos);
		// The hit is always the top face's centre, where the game uses the point at which the
		// player's look meets the block.
		net.minecraft.world.phys.BlockHitResult hit = new net.minecraft.world.phys.BlockHitResult(new net.minecraft.world.phys.Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5),
				net.minecraft.core.Direction.UP, pos, false);
		// The block's use runs even when sneaking with an item in hand, which the game skips, and
		// Forge's onItemUseFirst is never called first.
		if (state.m_60734_().m_6227_(state, level, pos, p, hand, hit).m_19077_())
			return;
		if (!p.m_21205_().m_41619_())
			p.m_21205_().m_41720_().m_6225_(new net.minecraft.world.item.context.UseOnContext(level, p, hand, pos));
	}

	/** Left-click on the block at x y z (the player starts to break it): the block's attack, on the client, then on the server. */
	public void hit(int x, int y, int z) {
		BlockPos pos = new BlockPos(x, y, z);
		// No LeftClickBlock event is posted before the attack, though Forge posts one in the game.
		onBothSides(p -> p.m_9236_().m_8055_(pos).m_60734_().m_6256_(p.m_9236_().m_8055_(pos), p.m_9236_(), pos, p));
	}

	/** Stands in for another mod's cable: pushes FE into the block entity at x y z, as far as it takes it. */
	public void energy(int x, int y, int z, int amount) {
		BlockPos pos = new BlockPos(x, y, z);
		onServer(() -> {
			BlockEntity be = overworld().m_7702_(pos);
			if (be != null)
				be.getCapability(ForgeCapabilities.ENERGY).ifPresent(e -> e.receiveEnergy(amount, false));
			overworld().m_7260_(pos, overworld().m_8055_(pos), overworld().m_8055_(pos), 3);
		});
		flush();
	}

	/** The block at x y z on the server: its state, its block entity's data, energy and slots, the signal it gets, and the client's copy. */
	public String look(int x, int y, int z) {
		BlockPos pos = new BlockPos(x, y, z);
		StringBuilder out = new StringBuilder("block " + overworld().m_8055_(pos) + "\n");
		BlockEntity be = overworld().m_7702_(pos);
		if (be != null) {
			out.append("  block entity ").append(ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(be.m_58903_())).append(" data ").append(be.getPersistentData()).append("\n");
			be.getCapability(ForgeCapabilities.ENERGY).ifPresent(e -> out.append("  energy " + e.getEnergyStored() + "/" + e.getMaxEnergyStored() + "\n"));
			be.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(h -> {
				for (int i = 0; i < h.getSlots(); i++)
					if (!h.getStackInSlot(i).m_41619_())
						out.append("  slot " + i + " " + ForgeRegistries.ITEMS.getKey(h.getStackInSlot(i).m_41720_()) + " x" + h.getStackInSlot(i).m_41613_() + "\n");
			});
		}
		if (overworld().m_277086_(pos) > 0)
			out.append("  signal ").append(overworld().m_277086_(pos)).append("\n");
		BlockEntity copy = clientLevel.m_7702_(pos);
		out.append("  client ").append(clientLevel.m_8055_(pos)).append(copy != null ? " data " + copy.getPersistentData() : "").append("\n");
		return out.toString();
	}

	// ---- the open menu: slots and closing ----

	/** Puts up to count of the item from the inventory into slot index of the open menu, where the slot takes it. */
	public void slot(int index, String id, int count) {
		onServer(() -> {
			ServerPlayer p = player();
			net.minecraft.world.inventory.Slot slot = p.f_36096_.m_38853_(index);
			int left = count;
			// The menu's click handling is bypassed: items move straight from the inventory with
			// no carried stack, where the game routes every click through the menu.
			for (ItemStack have : p.m_150109_().f_35974_) {
				if (left <= 0 || have.m_41619_() || have.m_41720_() != item(id) || !slot.m_5857_(have))
					continue;
				ItemStack there = slot.m_7993_();
				int n = there.m_41619_() || ItemStack.m_150942_(there, have) ? Math.min(Math.min(left, have.m_41613_()), slot.m_5866_(have) - there.m_41613_()) : 0;
				if (n <= 0)
					break;
				ItemStack put = have.m_41777_();
				put.m_41764_(there.m_41613_() + n);
				have.m_41774_(n);
				slot.m_5852_(put);
				left -= n;
			}
			p.f_36096_.m_38946_();
		});
		flush();
	}

	/** Takes the whole stack out of slot index of the open menu into the inventory, where the slot lets it go. */
	public void take(int index) {
		onServer(() -> {
			ServerPlayer p = player();
			net.minecraft.world.inventory.Slot slot = p.f_36096_.m_38853_(index);
			if (!slot.m_6657_() || !slot.m_8010_(p))
				return;
			// As in slot, no menu click is made: the stack goes straight to the inventory rather
			// than through the menu's click or quick-move handling.
			ItemStack taken = slot.m_6201_(slot.m_7993_().m_41613_());
			slot.m_142406_(p, taken);
			net.minecraftforge.items.ItemHandlerHelper.giveItemToPlayer(p, taken);
			p.f_36096_.m_38946_();
		});
		flush();
	}

	/** Closes the open menu: its screen on the client (Escape), then the server's menu, as the close packet does. */
	public void close() {
		LocalPlayer c = client();
		onClient(c, () -> {
			Minecraft.m_91087_().pressEscape();
			if (c.f_36096_ != c.f_36095_) {
				c.f_36096_.m_6877_(c);
				c.f_36096_ = c.f_36095_;
			}
		});
		onServer(() -> {
			ServerPlayer p = player();
			p.f_36096_.m_6877_(p);
			p.f_36096_ = p.f_36095_;
		});
		flush();
	}

	/** Clicks the open screen's button with this guistate key on the client; its message then reaches the server. False if there is no such button. */
	public boolean click(String key) {
		boolean[] found = { false };
		onClient(client(), () -> found[0] = Minecraft.m_91087_().click(key));
		flush();
		return found[0];
	}

	/** What the open screen draws this frame, as the current player's client draws it. */
	public String screen() {
		String[] shown = { null };
		onClient(client(), () -> shown[0] = Minecraft.m_91087_().screenReport());
		return shown[0];
	}

	/** What the in-game HUD draws this frame (RenderGuiEvent.Pre), as the current player's client draws it. */
	public String hud() {
		String[] shown = { null };
		onClient(client(), () -> shown[0] = Minecraft.m_91087_().hudReport());
		return shown[0];
	}

	/** The open menu of the current player, on the server then on the client: its type, the position it was opened at, and every slot that holds something. */
	public String menu() {
		StringBuilder out = new StringBuilder();
		for (Player p : new Player[] { player(), client() }) {
			net.minecraft.world.inventory.AbstractContainerMenu m = p.f_36096_;
			String side = p.m_9236_().m_5776_() ? "client" : "server";
			if (m == p.f_36095_) {
				out.append(side).append(": no menu open\n");
				continue;
			}
			out.append(side).append(": menu ").append(ForgeRegistries.MENU_TYPES.getKey(m.m_6772_())).append(" at ").append(position(m)).append(" (").append(m.f_38839_.size()).append(" slots)\n");
			for (int i = 0; i < m.f_38839_.size(); i++) {
				ItemStack s = m.f_38839_.get(i).m_7993_();
				if (!s.m_41619_())
					out.append("  slot ").append(i).append(" ").append(ForgeRegistries.ITEMS.getKey(s.m_41720_())).append(" x").append(s.m_41613_()).append("\n");
			}
		}
		return out.toString();
	}

	/** The menu's own x, y, z: the block position it was opened for, which its screen reads. */
	private static String position(Object menu) {
		try {
			Class<?> c = menu.getClass();
			return c.getField("x").get(menu) + " " + c.getField("y").get(menu) + " " + c.getField("z").get(menu);
		} catch (ReflectiveOperationException e) {
			return "-";
		}
	}

	/** One game tick: the server first, then the client. */
	public void tick() {
		onServer(() -> {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			for (ServerPlayer p : new ArrayList<>(players.values())) {
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
				p.tickEffects();
				p.f_36096_.m_38946_();
				if (!p.f_36096_.m_6875_(p))
					p.m_6915_();
				p.m_150109_().m_36068_();
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
			}
			Hooks.serverTick(this);
			pickUpItems();
			overworld().advanceTime();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		});
		runAll(toServer);
		Hooks.syncBlocks(this);
		syncInventories();
		for (LocalPlayer c : new ArrayList<>(clients.values()))
			onClient(c, () -> {
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, c));
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, c));
			});
		onClient(client(), () -> Minecraft.m_91087_().tick());
		runAll(toClient);
		flush();
	}

	public void tick(int n) {
		for (int i = 0; i < n; i++)
			tick();
	}

	/** Stacks lying within two blocks of a player go into their inventory once their delay is over. */
	private void pickUpItems() {
		// Range here is two on each axis from the position, where the game's test grows the
		// player's bounding box by 1, 0.5 and 1; no EntityItemPickupEvent is posted.
		for (Entity e : new ArrayList<>(overworld().entities))
			if (e instanceof ItemEntity item && item.tickPickup())
				for (ServerPlayer p : players.values())
					if (Math.abs(p.m_20185_() - e.m_20185_()) <= 2 && Math.abs(p.m_20186_() - e.m_20186_()) <= 2 && Math.abs(p.m_20189_() - e.m_20189_()) <= 2) {
						p.m_150109_().m_36054_(item.m_32055_());
						if (item.m_32055_().m_41619_()) {
							overworld().entities.remove(e);
							break;
						}
					}
	}

	/** Saves the world's data and forgets it, so the next read loads it back, as a restart does. */
	public void saveAndReloadWorldData() {
		overworld().m_8895_().m_78151_();
		overworld().m_8895_().unload();
	}
}
