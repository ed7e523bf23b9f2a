/*
 * Server side of a five-button screen: the client sends an id and a block position, and
 * handleButtonAction runs the procedure bound to that id. The buffer codec and the FriendlyByteBuf
 * constructor must stay in lockstep. handler runs the dispatch on the server thread, and
 * registerMessage registers the codec and the handler at common setup.
 */
package mivotra.network;

import mivotra.MivotraMod;
import mivotra.procedures.CoinpagebuttonProcedure;
import mivotra.procedures.JobspagebuttonProcedure;
import mivotra.procedures.MainpagebuttonProcedure;
import mivotra.procedures.ProfilepagebuttonProcedure;
import mivotra.procedures.ShoppagebuttonProcedure;
import mivotra.world.inventory.NewvotingscreenguiMenu;

import java.util.HashMap;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NewvotingscreenguiButtonMessage {
	/**
	 * Final ints, set once by either constructor; the message never changes after it is built.
	 */
	private final int buttonID, x, y, z;

	public NewvotingscreenguiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public NewvotingscreenguiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(NewvotingscreenguiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * The lambda reads the message fields only when the queued work runs; because the fields are
	 * final, it sees the same values it would see now.
	 */
	public static void handler(NewvotingscreenguiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = NewvotingscreenguiMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Id 4 here calls MainpagebuttonProcedure, while the same id in
		// NewmaininfobookguiButtonMessage calls VotepagebuttonProcedure, so each screen's ids only
		// mean something within its own message.
		if (buttonID == 0) {

			ShoppagebuttonProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			JobspagebuttonProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {

			ProfilepagebuttonProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {

			CoinpagebuttonProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {

			MainpagebuttonProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Runs once when the common setup event fires on the mod bus, which the subscriber
		// annotation on the class arranges.
		MivotraMod.addNetworkMessage(NewvotingscreenguiButtonMessage.class, NewvotingscreenguiButtonMessage::buffer, NewvotingscreenguiButtonMessage::new, NewvotingscreenguiButtonMessage::handler);
	}
}
