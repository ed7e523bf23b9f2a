/*
 * Holds the mod's two stores of persistent values and keeps clients in step with the server.
 * MapVariables is one SavedData per save, shared by all players; PlayerVariables is a per-player
 * capability attached to each real Player by PlayerVariablesProvider. Both travel as NBT. The
 * server sends SavedDataSyncMessage and PlayerVariablesSyncMessage, and the client handlers
 * overwrite the client's copy, MapVariables.clientSide or the local player's capability. Sync
 * happens on login, respawn and dimension change, and whenever other code calls syncData or
 * syncPlayerVariables after changing a value. clonePlayer carries player values onto the new
 * entity.
 */
package mivotra.network;

import mivotra.MivotraMod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Subscribes on the mod bus, so both init overloads run during mod loading, each picked by its
 * event type.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MivotraModVariables {
	/**
	 * Adds both sync messages to MivotraMod's channel during common setup, each with its encoder,
	 * decoding constructor and handler.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		MivotraMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		MivotraMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Registers PlayerVariables as a capability type so PLAYER_VARIABLES_CAPABILITY becomes usable
	 * for attachment and lookup.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * Game-event handlers on Forge's default event bus, not the mod bus the outer class uses.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		/**
		 * Pushes the player's whole set to their client when m_5776_ is false for their level. If
		 * no capability is found, orElse supplies a fresh set of defaults, and that is what gets
		 * sent.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		/**
		 * A respawn gives the player a new entity, so its client copy is refreshed from the values
		 * clonePlayer just carried over.
		 */
		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		/**
		 * Same full send after a change of dimension, so the client copy follows the player's new
		 * entity.
		 */
		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		// Every variable is carried over, on death as well as on the return from the End.
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The old entity is revived first so its capability can still be read. Forge
			// invalidates capabilities of a removed entity, and orElse would then hand back a
			// blank set whose defaults overwrite the clone.
			event.getOriginal().revive();
			PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			// This is the set PlayerVariablesProvider attached to the new entity; values are
			// assigned into it one by one because the provider keeps that instance in a final
			// field.
			PlayerVariables clone = ((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			// Every field declared in PlayerVariables must appear in this list, or it falls back
			// to its default each time a Clone event fires.
			clone.Money = original.Money;
			clone.salary = original.salary;
			clone.salary_time = original.salary_time;
			clone.jobcoin = original.jobcoin;
			clone.draw_money = original.draw_money;
			clone.coinguimoneyamount = original.coinguimoneyamount;
			clone.Coinguiwithdrawmode = original.Coinguiwithdrawmode;
			clone.sending_money = original.sending_money;
			clone.sending_player_name = original.sending_player_name;
			clone.sending_message = original.sending_message;
			clone.goldsellcounter = original.goldsellcounter;
			clone.goldselladvencement10 = original.goldselladvencement10;
			clone.goldselladvencement50 = original.goldselladvencement50;
			clone.goldselladvencement100 = original.goldselladvencement100;
			clone.goldselladvencement250 = original.goldselladvencement250;
			clone.goldselladvencement500 = original.goldselladvencement500;
			clone.goldselladvencement1000 = original.goldselladvencement1000;
			clone.insaathakki = original.insaathakki;
			clone.madenci = original.madenci;
			clone.oduncu = original.oduncu;
			clone.mimar = original.mimar;
			clone.cifci = original.cifci;
			clone.avci = original.avci;
			clone.madencipuan = original.madencipuan;
			clone.avcipuan = original.avcipuan;
			clone.mimarpuan = original.mimarpuan;
			clone.oduncupuan = original.oduncupuan;
			clone.cifcipuan = original.cifcipuan;
			clone.job = original.job;
			clone.Progress = original.Progress;
			clone.allow_job_benefits = original.allow_job_benefits;
			clone.mjostry_Power = original.mjostry_Power;
			clone.missiontick = original.missiontick;
			clone.jobguikutupage = original.jobguikutupage;
			clone.jobguitalkingtestlenght = original.jobguitalkingtestlenght;
			// Each of the seven box groups copies a String, an ItemStack and three doubles; an
			// eighth box would need the same five lines here, in writeNBT, in readNBT and in the
			// client handler.
			clone.box1 = original.box1;
			clone.box1i = original.box1i;
			clone.box1s = original.box1s;
			clone.box1sell = original.box1sell;
			clone.nudilclothchancebox1 = original.nudilclothchancebox1;
			clone.box2 = original.box2;
			clone.box2i = original.box2i;
			clone.box2s = original.box2s;
			clone.box2sell = original.box2sell;
			clone.nudilclothchancebox2 = original.nudilclothchancebox2;
			clone.box3 = original.box3;
			clone.box3i = original.box3i;
			clone.box3s = original.box3s;
			clone.box3sell = original.box3sell;
			clone.nudilclothchancebox3 = original.nudilclothchancebox3;
			clone.box4 = original.box4;
			clone.box4i = original.box4i;
			clone.box4s = original.box4s;
			clone.box4sell = original.box4sell;
			clone.nudilclothchancebox4 = original.nudilclothchancebox4;
			clone.box5 = original.box5;
			clone.box5i = original.box5i;
			clone.box5s = original.box5s;
			clone.box5sell = original.box5sell;
			clone.nudilclothchancebox5 = original.nudilclothchancebox5;
			clone.box6 = original.box6;
			clone.box6i = original.box6i;
			clone.box6s = original.box6s;
			clone.box6sell = original.box6sell;
			clone.nudilclothchancebox6 = original.nudilclothchancebox6;
			clone.box7 = original.box7;
			clone.box7i = original.box7i;
			clone.box7s = original.box7s;
			clone.box7sell = original.box7sell;
			clone.nudilclothchancebox7 = original.nudilclothchancebox7;
			// shopguipage and shopguiprice1 to shopguiprice36 are separate fields with no array
			// behind them, so each is copied by its own line.
			clone.shopguipage = original.shopguipage;
			clone.shopguiprice1 = original.shopguiprice1;
			clone.shopguiprice2 = original.shopguiprice2;
			clone.shopguiprice3 = original.shopguiprice3;
			clone.shopguiprice4 = original.shopguiprice4;
			clone.shopguiprice5 = original.shopguiprice5;
			clone.shopguiprice6 = original.shopguiprice6;
			clone.shopguiprice7 = original.shopguiprice7;
			clone.shopguiprice8 = original.shopguiprice8;
			clone.shopguiprice9 = original.shopguiprice9;
			clone.shopguiprice10 = original.shopguiprice10;
			clone.shopguiprice11 = original.shopguiprice11;
			clone.shopguiprice12 = original.shopguiprice12;
			clone.shopguiprice13 = original.shopguiprice13;
			clone.shopguiprice14 = original.shopguiprice14;
			clone.shopguiprice15 = original.shopguiprice15;
			clone.shopguiprice16 = original.shopguiprice16;
			clone.shopguiprice17 = original.shopguiprice17;
			clone.shopguiprice18 = original.shopguiprice18;
			clone.shopguiprice19 = original.shopguiprice19;
			clone.shopguiprice20 = original.shopguiprice20;
			clone.shopguiprice21 = original.shopguiprice21;
			clone.shopguiprice22 = original.shopguiprice22;
			clone.shopguiprice23 = original.shopguiprice23;
			clone.shopguiprice24 = original.shopguiprice24;
			clone.shopguiprice25 = original.shopguiprice25;
			clone.shopguiprice26 = original.shopguiprice26;
			clone.shopguiprice27 = original.shopguiprice27;
			clone.shopguiprice28 = original.shopguiprice28;
			clone.shopguiprice29 = original.shopguiprice29;
			clone.shopguiprice30 = original.shopguiprice30;
			clone.shopguiprice31 = original.shopguiprice31;
			clone.shopguiprice32 = original.shopguiprice32;
			clone.shopguiprice33 = original.shopguiprice33;
			clone.shopguiprice34 = original.shopguiprice34;
			clone.shopguiprice35 = original.shopguiprice35;
			clone.shopguiprice36 = original.shopguiprice36;
			clone.Profilebackground = original.Profilebackground;
			clone.show_my_profile = original.show_my_profile;
			clone.playerdetectable = original.playerdetectable;
			clone.president = original.president;
			clone.voted = original.voted;
			clone.votedplayername = original.votedplayername;
			clone.yourvotes = original.yourvotes;
			clone.Tipinfotext = original.Tipinfotext;
			clone.tipselect = original.tipselect;
			clone.disastertick = original.disastertick;
			clone.kartopugiftticking = original.kartopugiftticking;
			clone.gifttakeable = original.gifttakeable;
			clone.tplocx = original.tplocx;
			clone.tplocy = original.tplocy;
			clone.tplocz = original.tplocz;
			clone.rightclicking = original.rightclicking;
			clone.rightclicktick = original.rightclicktick;
			clone.vaultx = original.vaultx;
			clone.vaulty = original.vaulty;
			clone.vaultz = original.vaultz;
			clone.vaultconnected = original.vaultconnected;
		}

		/**
		 * Sends the shared map values to the player who logged in, so their
		 * MapVariables.clientSide holds the server's values before any later syncData broadcast.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			if (!event.getEntity().m_9236_().m_5776_()) {
				// On a server level, get returns the overworld's data whichever dimension the
				// player is in.
				SavedData mapdata = MapVariables.get(event.getEntity().m_9236_());
				// get in the code shown never returns null; the check only skips the send if it
				// ever did.
				if (mapdata != null)
					MivotraMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(0, mapdata));
			}
		}

		/**
		 * Resends the map values after a dimension change; the data is still the overworld set, so
		 * this only re-aligns the client copy.
		 */
		@SubscribeEvent
		public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_()) {
				SavedData mapdata = MapVariables.get(event.getEntity().m_9236_());
				if (mapdata != null)
					MivotraMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(0, mapdata));
			}
		}
	}

	/**
	 * Values shared by the whole save. They are stored as NBT under DATA_NAME, rebuilt through
	 * load and mirrored to clients by syncData. Fields are public and are changed in place; a
	 * change stays on the server until syncData runs.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * Key for the stored data; with a different key, get would find nothing stored and build a
		 * new MapVariables with the defaults below.
		 */
		public static final String DATA_NAME = "mivotra_mapvars";
		public double altinfiyat = 0;
		public double potion_money = 0;
		public double tick = 0;
		/**
		 * Starts true, as does votepresidentchosable, while every other flag here starts false.
		 */
		public boolean meslekreset = true;
		public double globalmaxvote = 0;
		public boolean votepresidentchosable = true;
		/**
		 * Empty string by default, not null, so m_7176_ always has a String to write.
		 */
		public String answer = "";
		public boolean answerable = false;
		public double maasgosterge = 0;

		/**
		 * Builds a default instance, then lets read overwrite each field from the tag; get passes
		 * this method as the loader.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Each key read here must match the key m_7176_ writes; renaming it on one side only means
		 * the field is read from a key that was never written.
		 */
		public void read(CompoundTag nbt) {
			altinfiyat = nbt.m_128459_("altinfiyat");
			potion_money = nbt.m_128459_("potion_money");
			tick = nbt.m_128459_("tick");
			meslekreset = nbt.m_128471_("meslekreset");
			globalmaxvote = nbt.m_128459_("globalmaxvote");
			votepresidentchosable = nbt.m_128471_("votepresidentchosable");
			answer = nbt.m_128461_("answer");
			answerable = nbt.m_128471_("answerable");
			maasgosterge = nbt.m_128459_("maasgosterge");
		}

		/**
		 * Writes all nine fields into the given tag and returns it. SavedDataSyncMessage.buffer
		 * calls it too, so the saved data and the network copy share one format.
		 */
		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("altinfiyat", altinfiyat);
			nbt.m_128347_("potion_money", potion_money);
			nbt.m_128347_("tick", tick);
			nbt.m_128379_("meslekreset", meslekreset);
			nbt.m_128347_("globalmaxvote", globalmaxvote);
			nbt.m_128379_("votepresidentchosable", votepresidentchosable);
			nbt.m_128359_("answer", answer);
			nbt.m_128379_("answerable", answerable);
			nbt.m_128347_("maasgosterge", maasgosterge);
			return nbt;
		}

		/**
		 * Call after changing any field. It first calls m_77762_ on this instance, then sends the
		 * whole object to every connected client, but only for a Level where m_5776_ is false; for
		 * any other accessor nothing is sent.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof Level && !world.m_5776_())
				MivotraMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(0, this));
		}

		/**
		 * The client's copy starts with defaults and is replaced wholesale each time a
		 * SavedDataSyncMessage of type 0 arrives. get never hands it out for a ServerLevel.
		 */
		static MapVariables clientSide = new MapVariables();

		// One set per save: a server level always gets the overworld's data, a client level the copy
		// the server last sent.
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel serverLevel) {
				// m_164861_ gets MapVariables.load as the loader, the no-argument constructor as
				// the factory, and DATA_NAME as the key; both paths yield a MapVariables, so no
				// cast is needed.
				return serverLevel.m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Carries a SavedData as an int type followed by an NBT tag; in the code shown only type 0
	 * with a MapVariables is ever built.
	 */
	public static class SavedDataSyncMessage {
		/**
		 * 0 marks map data; the client handler ignores any other value.
		 */
		private final int type;
		/**
		 * Not final because the decoding constructor leaves it null when no tag comes back.
		 */
		private SavedData data;

		/**
		 * Decodes into a new MapVariables via read, never into the live clientSide; the swap
		 * happens later in the handler.
		 */
		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.type = buffer.readInt();
			CompoundTag nbt = buffer.m_130260_();
			// With a null tag, data stays null and the handler then changes nothing.
			if (nbt != null) {
				MapVariables mapVariables = new MapVariables();
				mapVariables.read(nbt);
				this.data = mapVariables;
			}
		}

		public SavedDataSyncMessage(int type, SavedData data) {
			this.type = type;
			this.data = data;
		}

		/**
		 * Writes the type, then the result of m_7176_ on a fresh tag; with null data only the int
		 * goes out.
		 */
		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeInt(message.type);
			if (message.data != null)
				buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		// Sent by the server; handled only on the client, and dropped where it reaches a server.
		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// On the server side it only marks the packet handled and returns, so nothing is
			// queued there.
			if (!context.getDirection().getReceptionSide().isClient()) {
				context.setPacketHandled(true);
				return;
			}
			// The swap of clientSide runs on the client main thread through enqueueWork, not on
			// the network thread.
			context.enqueueWork(() -> {
				if (message.data != null && message.type == 0)
					MapVariables.clientSide = (MapVariables) message.data;
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Looked up by token and compared by identity in getCapability; usable once
	 * init(RegisterCapabilitiesEvent) has registered PlayerVariables.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Attaches and serves the per-player set; being on the default event bus lets it receive
	 * entity capability attachment events.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Real players only. FakePlayer instances get no capability, so lookups on them fall
			// back to each caller's orElse default. Each attachment gets its own provider and
			// therefore its own PlayerVariables.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("mivotra", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * The single set for this entity. It is final, which is why clonePlayer and the client
		 * handler copy fields into it rather than replacing it.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Wraps that same instance, so every getCapability call for this entity yields the same
		 * object.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Answers for any side, null included; any other capability gets an empty
			// LazyOptional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		/**
		 * Saving and loading delegate to writeNBT and readNBT, so the player's stored tag has the
		 * same layout PlayerVariablesSyncMessage sends.
		 */
		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Holder of every per-player value. A new field must be added in five places: the declaration,
	 * clonePlayer, writeNBT, readNBT and the client handler of PlayerVariablesSyncMessage. Missing
	 * one loses the value on death, on save or on the client.
	 */
	public static class PlayerVariables {
		/**
		 * Amounts and counters are doubles, so an amount such as 10 is held as 10.0.
		 */
		public double Money = 0;
		public double salary = 0;
		public double salary_time = 0;
		public double jobcoin = 0;
		public double draw_money = 0;
		public double coinguimoneyamount = 0;
		public boolean Coinguiwithdrawmode = false;
		public double sending_money = 0;
		public String sending_player_name = "";
		public String sending_message = "";
		public double goldsellcounter = 0;
		public boolean goldselladvencement10 = false;
		public boolean goldselladvencement50 = false;
		public boolean goldselladvencement100 = false;
		public boolean goldselladvencement250 = false;
		public boolean goldselladvencement500 = false;
		public boolean goldselladvencement1000 = false;
		public double insaathakki = 0;
		public boolean madenci = false;
		public boolean oduncu = false;
		public boolean mimar = false;
		public boolean cifci = false;
		public boolean avci = false;
		public double madencipuan = 0;
		public double avcipuan = 0;
		public double mimarpuan = 0;
		public double oduncupuan = 0;
		public double cifcipuan = 0;
		public String job = "";
		public double Progress = 0;
		public boolean allow_job_benefits = false;
		public double mjostry_Power = 0;
		public double missiontick = 0;
		/**
		 * Starts at 1, unlike the other numeric fields, which start at 0.
		 */
		public double jobguikutupage = 1;
		public double jobguitalkingtestlenght = 0;
		public String box1 = "";
		/**
		 * Each box item starts as ItemStack.f_41583_ rather than null, so writeNBT can call
		 * m_41739_ on every box without a null check.
		 */
		public ItemStack box1i = ItemStack.f_41583_;
		public double box1s = 0;
		public double box1sell = 0;
		public double nudilclothchancebox1 = 0;
		public String box2 = "";
		public ItemStack box2i = ItemStack.f_41583_;
		public double box2s = 0;
		public double box2sell = 0;
		public double nudilclothchancebox2 = 0;
		public String box3 = "";
		public ItemStack box3i = ItemStack.f_41583_;
		public double box3s = 0;
		public double box3sell = 0;
		public double nudilclothchancebox3 = 0;
		public String box4 = "";
		public ItemStack box4i = ItemStack.f_41583_;
		public double box4s = 0;
		public double box4sell = 0;
		public double nudilclothchancebox4 = 0;
		public String box5 = "";
		public ItemStack box5i = ItemStack.f_41583_;
		public double box5s = 0;
		public double box5sell = 0;
		public double nudilclothchancebox5 = 0;
		public String box6 = "";
		public ItemStack box6i = ItemStack.f_41583_;
		public double box6s = 0;
		public double box6sell = 0;
		public double nudilclothchancebox6 = 0;
		public String box7 = "";
		public ItemStack box7i = ItemStack.f_41583_;
		public double box7s = 0;
		public double box7sell = 0;
		public double nudilclothchancebox7 = 0;
		public double shopguipage = 0;
		public double shopguiprice1 = 0;
		public double shopguiprice2 = 0;
		public double shopguiprice3 = 0;
		public double shopguiprice4 = 0;
		public double shopguiprice5 = 0;
		public double shopguiprice6 = 0;
		public double shopguiprice7 = 0;
		public double shopguiprice8 = 0;
		public double shopguiprice9 = 0;
		public double shopguiprice10 = 0;
		public double shopguiprice11 = 0;
		public double shopguiprice12 = 0;
		public double shopguiprice13 = 0;
		public double shopguiprice14 = 0;
		public double shopguiprice15 = 0;
		public double shopguiprice16 = 0;
		public double shopguiprice17 = 0;
		public double shopguiprice18 = 0;
		public double shopguiprice19 = 0;
		public double shopguiprice20 = 0;
		public double shopguiprice21 = 0;
		public double shopguiprice22 = 0;
		public double shopguiprice23 = 0;
		public double shopguiprice24 = 0;
		public double shopguiprice25 = 0;
		public double shopguiprice26 = 0;
		public double shopguiprice27 = 0;
		public double shopguiprice28 = 0;
		public double shopguiprice29 = 0;
		public double shopguiprice30 = 0;
		public double shopguiprice31 = 0;
		public double shopguiprice32 = 0;
		public double shopguiprice33 = 0;
		public double shopguiprice34 = 0;
		public double shopguiprice35 = 0;
		public double shopguiprice36 = 0;
		/**
		 * The default is the exact text "defult"; code that compares against the default must use
		 * that spelling.
		 */
		public String Profilebackground = "defult";
		public boolean show_my_profile = false;
		public boolean playerdetectable = false;
		public boolean president = false;
		public boolean voted = false;
		public String votedplayername = "";
		public double yourvotes = 0;
		public String Tipinfotext = "";
		public double tipselect = 0;
		public double disastertick = 0;
		public double kartopugiftticking = 0;
		public boolean gifttakeable = false;
		public double tplocx = 0;
		public double tplocy = 0;
		public double tplocz = 0;
		public boolean rightclicking = false;
		public double rightclicktick = 0;
		public double vaultx = 0;
		public double vaulty = 0;
		public double vaultz = 0;
		public boolean vaultconnected = false;

		// Sends the whole set to that player's client copy; on the client it does nothing.
		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer can be targeted, so on the client, or for any other entity,
			// nothing is sent.
			if (entity instanceof ServerPlayer serverPlayer)
				MivotraMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Builds a fresh tag with each field under a key equal to its field name, using the put
		 * call that matches the field's type.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("Money", Money);
			nbt.m_128347_("salary", salary);
			nbt.m_128347_("salary_time", salary_time);
			nbt.m_128347_("jobcoin", jobcoin);
			nbt.m_128347_("draw_money", draw_money);
			nbt.m_128347_("coinguimoneyamount", coinguimoneyamount);
			nbt.m_128379_("Coinguiwithdrawmode", Coinguiwithdrawmode);
			nbt.m_128347_("sending_money", sending_money);
			nbt.m_128359_("sending_player_name", sending_player_name);
			nbt.m_128359_("sending_message", sending_message);
			nbt.m_128347_("goldsellcounter", goldsellcounter);
			nbt.m_128379_("goldselladvencement10", goldselladvencement10);
			nbt.m_128379_("goldselladvencement50", goldselladvencement50);
			nbt.m_128379_("goldselladvencement100", goldselladvencement100);
			nbt.m_128379_("goldselladvencement250", goldselladvencement250);
			nbt.m_128379_("goldselladvencement500", goldselladvencement500);
			nbt.m_128379_("goldselladvencement1000", goldselladvencement1000);
			nbt.m_128347_("insaathakki", insaathakki);
			nbt.m_128379_("madenci", madenci);
			nbt.m_128379_("oduncu", oduncu);
			nbt.m_128379_("mimar", mimar);
			nbt.m_128379_("cifci", cifci);
			nbt.m_128379_("avci", avci);
			nbt.m_128347_("madencipuan", madencipuan);
			nbt.m_128347_("avcipuan", avcipuan);
			nbt.m_128347_("mimarpuan", mimarpuan);
			nbt.m_128347_("oduncupuan", oduncupuan);
			nbt.m_128347_("cifcipuan", cifcipuan);
			nbt.m_128359_("job", job);
			nbt.m_128347_("Progress", Progress);
			nbt.m_128379_("allow_job_benefits", allow_job_benefits);
			nbt.m_128347_("mjostry_Power", mjostry_Power);
			nbt.m_128347_("missiontick", missiontick);
			nbt.m_128347_("jobguikutupage", jobguikutupage);
			nbt.m_128347_("jobguitalkingtestlenght", jobguitalkingtestlenght);
			nbt.m_128359_("box1", box1);
			// Box items go in as nested tags produced by m_41739_ on a new CompoundTag, unlike the
			// plain values around them.
			nbt.m_128365_("box1i", box1i.m_41739_(new CompoundTag()));
			nbt.m_128347_("box1s", box1s);
			nbt.m_128347_("box1sell", box1sell);
			nbt.m_128347_("nudilclothchancebox1", nudilclothchancebox1);
			nbt.m_128359_("box2", box2);
			nbt.m_128365_("box2i", box2i.m_41739_(new CompoundTag()));
			nbt.m_128347_("box2s", box2s);
			nbt.m_128347_("box2sell", box2sell);
			nbt.m_128347_("nudilclothchancebox2", nudilclothchancebox2);
			nbt.m_128359_("box3", box3);
			nbt.m_128365_("box3i", box3i.m_41739_(new CompoundTag()));
			nbt.m_128347_("box3s", box3s);
			nbt.m_128347_("box3sell", box3sell);
			nbt.m_128347_("nudilclothchancebox3", nudilclothchancebox3);
			nbt.m_128359_("box4", box4);
			nbt.m_128365_("box4i", box4i.m_41739_(new CompoundTag()));
			nbt.m_128347_("box4s", box4s);
			nbt.m_128347_("box4sell", box4sell);
			nbt.m_128347_("nudilclothchancebox4", nudilclothchancebox4);
			nbt.m_128359_("box5", box5);
			nbt.m_128365_("box5i", box5i.m_41739_(new CompoundTag()));
			nbt.m_128347_("box5s", box5s);
			nbt.m_128347_("box5sell", box5sell);
			nbt.m_128347_("nudilclothchancebox5", nudilclothchancebox5);
			nbt.m_128359_("box6", box6);
			nbt.m_128365_("box6i", box6i.m_41739_(new CompoundTag()));
			nbt.m_128347_("box6s", box6s);
			nbt.m_128347_("box6sell", box6sell);
			nbt.m_128347_("nudilclothchancebox6", nudilclothchancebox6);
			nbt.m_128359_("box7", box7);
			nbt.m_128365_("box7i", box7i.m_41739_(new CompoundTag()));
			nbt.m_128347_("box7s", box7s);
			nbt.m_128347_("box7sell", box7sell);
			nbt.m_128347_("nudilclothchancebox7", nudilclothchancebox7);
			nbt.m_128347_("shopguipage", shopguipage);
			nbt.m_128347_("shopguiprice1", shopguiprice1);
			nbt.m_128347_("shopguiprice2", shopguiprice2);
			nbt.m_128347_("shopguiprice3", shopguiprice3);
			nbt.m_128347_("shopguiprice4", shopguiprice4);
			nbt.m_128347_("shopguiprice5", shopguiprice5);
			nbt.m_128347_("shopguiprice6", shopguiprice6);
			nbt.m_128347_("shopguiprice7", shopguiprice7);
			nbt.m_128347_("shopguiprice8", shopguiprice8);
			nbt.m_128347_("shopguiprice9", shopguiprice9);
			nbt.m_128347_("shopguiprice10", shopguiprice10);
			nbt.m_128347_("shopguiprice11", shopguiprice11);
			nbt.m_128347_("shopguiprice12", shopguiprice12);
			nbt.m_128347_("shopguiprice13", shopguiprice13);
			nbt.m_128347_("shopguiprice14", shopguiprice14);
			nbt.m_128347_("shopguiprice15", shopguiprice15);
			nbt.m_128347_("shopguiprice16", shopguiprice16);
			nbt.m_128347_("shopguiprice17", shopguiprice17);
			nbt.m_128347_("shopguiprice18", shopguiprice18);
			nbt.m_128347_("shopguiprice19", shopguiprice19);
			nbt.m_128347_("shopguiprice20", shopguiprice20);
			nbt.m_128347_("shopguiprice21", shopguiprice21);
			nbt.m_128347_("shopguiprice22", shopguiprice22);
			nbt.m_128347_("shopguiprice23", shopguiprice23);
			nbt.m_128347_("shopguiprice24", shopguiprice24);
			nbt.m_128347_("shopguiprice25", shopguiprice25);
			nbt.m_128347_("shopguiprice26", shopguiprice26);
			nbt.m_128347_("shopguiprice27", shopguiprice27);
			nbt.m_128347_("shopguiprice28", shopguiprice28);
			nbt.m_128347_("shopguiprice29", shopguiprice29);
			nbt.m_128347_("shopguiprice30", shopguiprice30);
			nbt.m_128347_("shopguiprice31", shopguiprice31);
			nbt.m_128347_("shopguiprice32", shopguiprice32);
			nbt.m_128347_("shopguiprice33", shopguiprice33);
			nbt.m_128347_("shopguiprice34", shopguiprice34);
			nbt.m_128347_("shopguiprice35", shopguiprice35);
			nbt.m_128347_("shopguiprice36", shopguiprice36);
			nbt.m_128359_("Profilebackground", Profilebackground);
			nbt.m_128379_("show_my_profile", show_my_profile);
			nbt.m_128379_("playerdetectable", playerdetectable);
			nbt.m_128379_("president", president);
			nbt.m_128379_("voted", voted);
			nbt.m_128359_("votedplayername", votedplayername);
			nbt.m_128347_("yourvotes", yourvotes);
			nbt.m_128359_("Tipinfotext", Tipinfotext);
			nbt.m_128347_("tipselect", tipselect);
			nbt.m_128347_("disastertick", disastertick);
			nbt.m_128347_("kartopugiftticking", kartopugiftticking);
			nbt.m_128379_("gifttakeable", gifttakeable);
			nbt.m_128347_("tplocx", tplocx);
			nbt.m_128347_("tplocy", tplocy);
			nbt.m_128347_("tplocz", tplocz);
			nbt.m_128379_("rightclicking", rightclicking);
			nbt.m_128347_("rightclicktick", rightclicktick);
			nbt.m_128347_("vaultx", vaultx);
			nbt.m_128347_("vaulty", vaulty);
			nbt.m_128347_("vaultz", vaultz);
			nbt.m_128379_("vaultconnected", vaultconnected);
			// The result is always a CompoundTag, which PlayerVariablesSyncMessage.buffer relies
			// on when it casts.
			return nbt;
		}

		/**
		 * Reverse of writeNBT. Keys must match it exactly, case included, as in "Money" and
		 * "Profilebackground".
		 */
		public void readNBT(Tag Tag) {
			// Any Tag that is not a CompoundTag makes this cast throw ClassCastException.
			CompoundTag nbt = (CompoundTag) Tag;
			Money = nbt.m_128459_("Money");
			salary = nbt.m_128459_("salary");
			salary_time = nbt.m_128459_("salary_time");
			jobcoin = nbt.m_128459_("jobcoin");
			draw_money = nbt.m_128459_("draw_money");
			coinguimoneyamount = nbt.m_128459_("coinguimoneyamount");
			Coinguiwithdrawmode = nbt.m_128471_("Coinguiwithdrawmode");
			sending_money = nbt.m_128459_("sending_money");
			sending_player_name = nbt.m_128461_("sending_player_name");
			sending_message = nbt.m_128461_("sending_message");
			goldsellcounter = nbt.m_128459_("goldsellcounter");
			goldselladvencement10 = nbt.m_128471_("goldselladvencement10");
			goldselladvencement50 = nbt.m_128471_("goldselladvencement50");
			goldselladvencement100 = nbt.m_128471_("goldselladvencement100");
			goldselladvencement250 = nbt.m_128471_("goldselladvencement250");
			goldselladvencement500 = nbt.m_128471_("goldselladvencement500");
			goldselladvencement1000 = nbt.m_128471_("goldselladvencement1000");
			insaathakki = nbt.m_128459_("insaathakki");
			madenci = nbt.m_128471_("madenci");
			oduncu = nbt.m_128471_("oduncu");
			mimar = nbt.m_128471_("mimar");
			cifci = nbt.m_128471_("cifci");
			avci = nbt.m_128471_("avci");
			madencipuan = nbt.m_128459_("madencipuan");
			avcipuan = nbt.m_128459_("avcipuan");
			mimarpuan = nbt.m_128459_("mimarpuan");
			oduncupuan = nbt.m_128459_("oduncupuan");
			cifcipuan = nbt.m_128459_("cifcipuan");
			job = nbt.m_128461_("job");
			Progress = nbt.m_128459_("Progress");
			allow_job_benefits = nbt.m_128471_("allow_job_benefits");
			mjostry_Power = nbt.m_128459_("mjostry_Power");
			missiontick = nbt.m_128459_("missiontick");
			jobguikutupage = nbt.m_128459_("jobguikutupage");
			jobguitalkingtestlenght = nbt.m_128459_("jobguitalkingtestlenght");
			box1 = nbt.m_128461_("box1");
			// Rebuilds each box stack with ItemStack.m_41712_ from the nested tag writeNBT stored
			// under the same key.
			box1i = ItemStack.m_41712_(nbt.m_128469_("box1i"));
			box1s = nbt.m_128459_("box1s");
			box1sell = nbt.m_128459_("box1sell");
			nudilclothchancebox1 = nbt.m_128459_("nudilclothchancebox1");
			box2 = nbt.m_128461_("box2");
			box2i = ItemStack.m_41712_(nbt.m_128469_("box2i"));
			box2s = nbt.m_128459_("box2s");
			box2sell = nbt.m_128459_("box2sell");
			nudilclothchancebox2 = nbt.m_128459_("nudilclothchancebox2");
			box3 = nbt.m_128461_("box3");
			box3i = ItemStack.m_41712_(nbt.m_128469_("box3i"));
			box3s = nbt.m_128459_("box3s");
			box3sell = nbt.m_128459_("box3sell");
			nudilclothchancebox3 = nbt.m_128459_("nudilclothchancebox3");
			box4 = nbt.m_128461_("box4");
			box4i = ItemStack.m_41712_(nbt.m_128469_("box4i"));
			box4s = nbt.m_128459_("box4s");
			box4sell = nbt.m_128459_("box4sell");
			nudilclothchancebox4 = nbt.m_128459_("nudilclothchancebox4");
			box5 = nbt.m_128461_("box5");
			box5i = ItemStack.m_41712_(nbt.m_128469_("box5i"));
			box5s = nbt.m_128459_("box5s");
			box5sell = nbt.m_128459_("box5sell");
			nudilclothchancebox5 = nbt.m_128459_("nudilclothchancebox5");
			box6 = nbt.m_128461_("box6");
			box6i = ItemStack.m_41712_(nbt.m_128469_("box6i"));
			box6s = nbt.m_128459_("box6s");
			box6sell = nbt.m_128459_("box6sell");
			nudilclothchancebox6 = nbt.m_128459_("nudilclothchancebox6");
			box7 = nbt.m_128461_("box7");
			box7i = ItemStack.m_41712_(nbt.m_128469_("box7i"));
			box7s = nbt.m_128459_("box7s");
			box7sell = nbt.m_128459_("box7sell");
			nudilclothchancebox7 = nbt.m_128459_("nudilclothchancebox7");
			shopguipage = nbt.m_128459_("shopguipage");
			shopguiprice1 = nbt.m_128459_("shopguiprice1");
			shopguiprice2 = nbt.m_128459_("shopguiprice2");
			shopguiprice3 = nbt.m_128459_("shopguiprice3");
			shopguiprice4 = nbt.m_128459_("shopguiprice4");
			shopguiprice5 = nbt.m_128459_("shopguiprice5");
			shopguiprice6 = nbt.m_128459_("shopguiprice6");
			shopguiprice7 = nbt.m_128459_("shopguiprice7");
			shopguiprice8 = nbt.m_128459_("shopguiprice8");
			shopguiprice9 = nbt.m_128459_("shopguiprice9");
			shopguiprice10 = nbt.m_128459_("shopguiprice10");
			shopguiprice11 = nbt.m_128459_("shopguiprice11");
			shopguiprice12 = nbt.m_128459_("shopguiprice12");
			shopguiprice13 = nbt.m_128459_("shopguiprice13");
			shopguiprice14 = nbt.m_128459_("shopguiprice14");
			shopguiprice15 = nbt.m_128459_("shopguiprice15");
			shopguiprice16 = nbt.m_128459_("shopguiprice16");
			shopguiprice17 = nbt.m_128459_("shopguiprice17");
			shopguiprice18 = nbt.m_128459_("shopguiprice18");
			shopguiprice19 = nbt.m_128459_("shopguiprice19");
			shopguiprice20 = nbt.m_128459_("shopguiprice20");
			shopguiprice21 = nbt.m_128459_("shopguiprice21");
			shopguiprice22 = nbt.m_128459_("shopguiprice22");
			shopguiprice23 = nbt.m_128459_("shopguiprice23");
			shopguiprice24 = nbt.m_128459_("shopguiprice24");
			shopguiprice25 = nbt.m_128459_("shopguiprice25");
			shopguiprice26 = nbt.m_128459_("shopguiprice26");
			shopguiprice27 = nbt.m_128459_("shopguiprice27");
			shopguiprice28 = nbt.m_128459_("shopguiprice28");
			shopguiprice29 = nbt.m_128459_("shopguiprice29");
			shopguiprice30 = nbt.m_128459_("shopguiprice30");
			shopguiprice31 = nbt.m_128459_("shopguiprice31");
			shopguiprice32 = nbt.m_128459_("shopguiprice32");
			shopguiprice33 = nbt.m_128459_("shopguiprice33");
			shopguiprice34 = nbt.m_128459_("shopguiprice34");
			shopguiprice35 = nbt.m_128459_("shopguiprice35");
			shopguiprice36 = nbt.m_128459_("shopguiprice36");
			Profilebackground = nbt.m_128461_("Profilebackground");
			show_my_profile = nbt.m_128471_("show_my_profile");
			playerdetectable = nbt.m_128471_("playerdetectable");
			president = nbt.m_128471_("president");
			voted = nbt.m_128471_("voted");
			votedplayername = nbt.m_128461_("votedplayername");
			yourvotes = nbt.m_128459_("yourvotes");
			Tipinfotext = nbt.m_128461_("Tipinfotext");
			tipselect = nbt.m_128459_("tipselect");
			disastertick = nbt.m_128459_("disastertick");
			kartopugiftticking = nbt.m_128459_("kartopugiftticking");
			gifttakeable = nbt.m_128471_("gifttakeable");
			tplocx = nbt.m_128459_("tplocx");
			tplocy = nbt.m_128459_("tplocy");
			tplocz = nbt.m_128459_("tplocz");
			rightclicking = nbt.m_128471_("rightclicking");
			rightclicktick = nbt.m_128459_("rightclicktick");
			vaultx = nbt.m_128459_("vaultx");
			vaulty = nbt.m_128459_("vaulty");
			vaultz = nbt.m_128459_("vaultz");
			vaultconnected = nbt.m_128471_("vaultconnected");
		}
	}

	/**
	 * Carries one player's full set from server to client as a single NBT tag.
	 */
	public static class PlayerVariablesSyncMessage {
		/**
		 * Final, set once by either constructor.
		 */
		private final PlayerVariables data;

		/**
		 * Decodes into a fresh PlayerVariables, not the live capability; the handler copies from
		 * it later on the main thread.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// writeNBT always builds a CompoundTag, so this cast holds.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		// Sent by the server; handled only on the client, into the local player's copy, and dropped
		// where it reaches a server.
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// On the server side it only marks the packet handled and returns; no values are
			// applied.
			if (!context.getDirection().getReceptionSide().isClient()) {
				context.setPacketHandled(true);
				return;
			}
			// Runs on the client main thread, where the local player's capability can be modified.
			context.enqueueWork(() -> {
				// If there is no local player yet, the values are dropped and only the next sync
				// brings them.
				if (Minecraft.m_91087_().f_91074_ != null) {
					// orElse yields a detached blank set if the capability is missing, in which
					// case the copy below is lost.
					PlayerVariables variables = ((PlayerVariables) Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
					// Copies field by field into the existing object because the provider's
					// instance cannot be replaced; this list must name the same fields as writeNBT
					// and readNBT.
					variables.Money = message.data.Money;
					variables.salary = message.data.salary;
					variables.salary_time = message.data.salary_time;
					variables.jobcoin = message.data.jobcoin;
					variables.draw_money = message.data.draw_money;
					variables.coinguimoneyamount = message.data.coinguimoneyamount;
					variables.Coinguiwithdrawmode = message.data.Coinguiwithdrawmode;
					variables.sending_money = message.data.sending_money;
					variables.sending_player_name = message.data.sending_player_name;
					variables.sending_message = message.data.sending_message;
					variables.goldsellcounter = message.data.goldsellcounter;
					variables.goldselladvencement10 = message.data.goldselladvencement10;
					variables.goldselladvencement50 = message.data.goldselladvencement50;
					variables.goldselladvencement100 = message.data.goldselladvencement100;
					variables.goldselladvencement250 = message.data.goldselladvencement250;
					variables.goldselladvencement500 = message.data.goldselladvencement500;
					variables.goldselladvencement1000 = message.data.goldselladvencement1000;
					variables.insaathakki = message.data.insaathakki;
					variables.madenci = message.data.madenci;
					variables.oduncu = message.data.oduncu;
					variables.mimar = message.data.mimar;
					variables.cifci = message.data.cifci;
					variables.avci = message.data.avci;
					variables.madencipuan = message.data.madencipuan;
					variables.avcipuan = message.data.avcipuan;
					variables.mimarpuan = message.data.mimarpuan;
					variables.oduncupuan = message.data.oduncupuan;
					variables.cifcipuan = message.data.cifcipuan;
					variables.job = message.data.job;
					variables.Progress = message.data.Progress;
					variables.allow_job_benefits = message.data.allow_job_benefits;
					variables.mjostry_Power = message.data.mjostry_Power;
					variables.missiontick = message.data.missiontick;
					variables.jobguikutupage = message.data.jobguikutupage;
					variables.jobguitalkingtestlenght = message.data.jobguitalkingtestlenght;
					variables.box1 = message.data.box1;
					variables.box1i = message.data.box1i;
					variables.box1s = message.data.box1s;
					variables.box1sell = message.data.box1sell;
					variables.nudilclothchancebox1 = message.data.nudilclothchancebox1;
					variables.box2 = message.data.box2;
					variables.box2i = message.data.box2i;
					variables.box2s = message.data.box2s;
					variables.box2sell = message.data.box2sell;
					variables.nudilclothchancebox2 = message.data.nudilclothchancebox2;
					variables.box3 = message.data.box3;
					variables.box3i = message.data.box3i;
					variables.box3s = message.data.box3s;
					variables.box3sell = message.data.box3sell;
					variables.nudilclothchancebox3 = message.data.nudilclothchancebox3;
					variables.box4 = message.data.box4;
					variables.box4i = message.data.box4i;
					variables.box4s = message.data.box4s;
					variables.box4sell = message.data.box4sell;
					variables.nudilclothchancebox4 = message.data.nudilclothchancebox4;
					variables.box5 = message.data.box5;
					variables.box5i = message.data.box5i;
					variables.box5s = message.data.box5s;
					variables.box5sell = message.data.box5sell;
					variables.nudilclothchancebox5 = message.data.nudilclothchancebox5;
					variables.box6 = message.data.box6;
					variables.box6i = message.data.box6i;
					variables.box6s = message.data.box6s;
					variables.box6sell = message.data.box6sell;
					variables.nudilclothchancebox6 = message.data.nudilclothchancebox6;
					variables.box7 = message.data.box7;
					variables.box7i = message.data.box7i;
					variables.box7s = message.data.box7s;
					variables.box7sell = message.data.box7sell;
					variables.nudilclothchancebox7 = message.data.nudilclothchancebox7;
					variables.shopguipage = message.data.shopguipage;
					variables.shopguiprice1 = message.data.shopguiprice1;
					variables.shopguiprice2 = message.data.shopguiprice2;
					variables.shopguiprice3 = message.data.shopguiprice3;
					variables.shopguiprice4 = message.data.shopguiprice4;
					variables.shopguiprice5 = message.data.shopguiprice5;
					variables.shopguiprice6 = message.data.shopguiprice6;
					variables.shopguiprice7 = message.data.shopguiprice7;
					variables.shopguiprice8 = message.data.shopguiprice8;
					variables.shopguiprice9 = message.data.shopguiprice9;
					variables.shopguiprice10 = message.data.shopguiprice10;
					variables.shopguiprice11 = message.data.shopguiprice11;
					variables.shopguiprice12 = message.data.shopguiprice12;
					variables.shopguiprice13 = message.data.shopguiprice13;
					variables.shopguiprice14 = message.data.shopguiprice14;
					variables.shopguiprice15 = message.data.shopguiprice15;
					variables.shopguiprice16 = message.data.shopguiprice16;
					variables.shopguiprice17 = message.data.shopguiprice17;
					variables.shopguiprice18 = message.data.shopguiprice18;
					variables.shopguiprice19 = message.data.shopguiprice19;
					variables.shopguiprice20 = message.data.shopguiprice20;
					variables.shopguiprice21 = message.data.shopguiprice21;
					variables.shopguiprice22 = message.data.shopguiprice22;
					variables.shopguiprice23 = message.data.shopguiprice23;
					variables.shopguiprice24 = message.data.shopguiprice24;
					variables.shopguiprice25 = message.data.shopguiprice25;
					variables.shopguiprice26 = message.data.shopguiprice26;
					variables.shopguiprice27 = message.data.shopguiprice27;
					variables.shopguiprice28 = message.data.shopguiprice28;
					variables.shopguiprice29 = message.data.shopguiprice29;
					variables.shopguiprice30 = message.data.shopguiprice30;
					variables.shopguiprice31 = message.data.shopguiprice31;
					variables.shopguiprice32 = message.data.shopguiprice32;
					variables.shopguiprice33 = message.data.shopguiprice33;
					variables.shopguiprice34 = message.data.shopguiprice34;
					variables.shopguiprice35 = message.data.shopguiprice35;
					variables.shopguiprice36 = message.data.shopguiprice36;
					variables.Profilebackground = message.data.Profilebackground;
					variables.show_my_profile = message.data.show_my_profile;
					variables.playerdetectable = message.data.playerdetectable;
					variables.president = message.data.president;
					variables.voted = message.data.voted;
					variables.votedplayername = message.data.votedplayername;
					variables.yourvotes = message.data.yourvotes;
					variables.Tipinfotext = message.data.Tipinfotext;
					variables.tipselect = message.data.tipselect;
					variables.disastertick = message.data.disastertick;
					variables.kartopugiftticking = message.data.kartopugiftticking;
					variables.gifttakeable = message.data.gifttakeable;
					variables.tplocx = message.data.tplocx;
					variables.tplocy = message.data.tplocy;
					variables.tplocz = message.data.tplocz;
					variables.rightclicking = message.data.rightclicking;
					variables.rightclicktick = message.data.rightclicktick;
					variables.vaultx = message.data.vaultx;
					variables.vaulty = message.data.vaulty;
					variables.vaultz = message.data.vaultz;
					variables.vaultconnected = message.data.vaultconnected;
				}
			});
			// Marked handled in both branches, whether or not a local player was present.
			context.setPacketHandled(true);
		}
	}
}
