/*
 * Carries an ender wallet button press as a button id and a block position. The four ints are
 * encoded and decoded in the same order. handler queues handleButtonAction on the main thread,
 * which stops if the position is not loaded and otherwise runs one procedure for the id.
 */
package mivotra.network;

import mivotra.MivotraMod;
import mivotra.procedures.OpencaseProcedure;
import mivotra.procedures.WalletclearbuttonProcedure;
import mivotra.procedures.WalletseebuttonProcedure;
import mivotra.world.inventory.EnderwalletguiMenu;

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
public class EnderwalletguiButtonMessage {
	/**
	 * The order buttonID, x, y, z is shared by buffer and the reading constructor, and changing
	 * one without the other would misread every field.
	 */
	private final int buttonID, x, y, z;

	public EnderwalletguiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public EnderwalletguiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(EnderwalletguiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(EnderwalletguiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work is queued so that the procedures run on the main thread and not on the network
		// thread that received the packet.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		// The packet is marked handled immediately, before the queued work has run.
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = EnderwalletguiMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Id 0 runs OpencaseProcedure with the world and the player, id 1 runs
		// WalletclearbuttonProcedure with the player only, and id 2 runs WalletseebuttonProcedure.
		// Any other id does nothing.
		if (buttonID == 0) {

			OpencaseProcedure.execute(world, entity);
		}
		if (buttonID == 1) {

			WalletclearbuttonProcedure.execute(entity);
		}
		if (buttonID == 2) {

			WalletseebuttonProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// The encoder, decoder and handler are registered together during common setup.
		MivotraMod.addNetworkMessage(EnderwalletguiButtonMessage.class, EnderwalletguiButtonMessage::buffer, EnderwalletguiButtonMessage::new, EnderwalletguiButtonMessage::handler);
	}
}
