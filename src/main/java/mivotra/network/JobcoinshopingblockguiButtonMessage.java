/*
 * Sends presses of the four job coin shop buttons to the server and runs one Jobshop procedure per
 * button. The message is four ints, the button id and a block position, written by buffer and read
 * back in that order by the decoding constructor. handler queues handleButtonAction on the main
 * thread. That method returns early only when the position fails the m_46805_ check, and the
 * procedure it then calls receives just the sending player.
 */
package mivotra.network;

import mivotra.MivotraMod;
import mivotra.procedures.Jobshopbutton2Procedure;
import mivotra.procedures.Jobshopbutton4Procedure;
import mivotra.procedures.JobshopbuttonProcedure;
import mivotra.procedures.Jobshpbutton3Procedure;
import mivotra.world.inventory.JobcoinshopingblockguiMenu;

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
public class JobcoinshopingblockguiButtonMessage {
	/**
	 * buttonID selects the purchase; x, y, z serve only the position check.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Reads id, x, y, z in the same order buffer writes them.
	 */
	public JobcoinshopingblockguiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public JobcoinshopingblockguiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(JobcoinshopingblockguiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * Defers the purchase to the main thread via enqueueWork and marks the packet handled
	 * immediately.
	 */
	public static void handler(JobcoinshopingblockguiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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
		HashMap guistate = JobcoinshopingblockguiMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Ids 0 to 3 call JobshopbuttonProcedure, Jobshopbutton2Procedure, Jobshpbutton3Procedure
		// and Jobshopbutton4Procedure in that order; any other id does nothing.
		if (buttonID == 0) {

			JobshopbuttonProcedure.execute(entity);
		}
		if (buttonID == 1) {

			Jobshopbutton2Procedure.execute(entity);
		}
		if (buttonID == 2) {

			Jobshpbutton3Procedure.execute(entity);
		}
		if (buttonID == 3) {

			Jobshopbutton4Procedure.execute(entity);
		}
	}

	/**
	 * Registers encoder, decoder and handler on MivotraMod's channel during common setup.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MivotraMod.addNetworkMessage(JobcoinshopingblockguiButtonMessage.class, JobcoinshopingblockguiButtonMessage::buffer, JobcoinshopingblockguiButtonMessage::new, JobcoinshopingblockguiButtonMessage::handler);
	}
}
