/*
 * Carries an admin book button press as four ints: a button id and a block position. The sender
 * encodes it with buffer, and the server decodes it with the FriendlyByteBuf constructor. The
 * handler then queues handleButtonAction on the main thread, where each id is mapped to one
 * procedure. registerMessage links the encoder, decoder and handler during common setup.
 */
package mivotra.network;

import mivotra.MivotraMod;
import mivotra.procedures.AdminbookjobchangebuttonProcedure;
import mivotra.procedures.GetadminkeyproProcedure;
import mivotra.procedures.MinusadminguibuttonProcedure;
import mivotra.procedures.Minusadminguibutton2Procedure;
import mivotra.procedures.Minusadminguibutton3Procedure;
import mivotra.procedures.PlusadminguibuttonProcedure;
import mivotra.procedures.Plusadminguibutton2Procedure;
import mivotra.procedures.Plusadminguibutton3Procedure;
import mivotra.world.inventory.Adminbookgui1Menu;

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
public class Adminbookgui1ButtonMessage {
	/**
	 * These fields are written and read in the order buttonID, x, y, z. The buffer method and the
	 * reading constructor must keep that same order, or every field would shift.
	 */
	private final int buttonID, x, y, z;

	public Adminbookgui1ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public Adminbookgui1ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(Adminbookgui1ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(Adminbookgui1ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The procedures change player and world state, so the work is queued for the main thread
		// rather than run on the network thread that receives the packet.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		// The packet is marked handled straight away, before the queued work has run.
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = Adminbookgui1Menu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Ids 0 and 1 act on the player who pressed the button. Ids 2 to 7 pass only the world and
		// come in plus and minus pairs: 2 and 3, 4 and 5, 6 and 7. Any id outside 0 to 7 does
		// nothing.
		if (buttonID == 0) {

			GetadminkeyproProcedure.execute(entity);
		}
		if (buttonID == 1) {

			AdminbookjobchangebuttonProcedure.execute(world, entity);
		}
		if (buttonID == 2) {

			Plusadminguibutton3Procedure.execute(world);
		}
		if (buttonID == 3) {

			Minusadminguibutton3Procedure.execute(world);
		}
		if (buttonID == 4) {

			Plusadminguibutton2Procedure.execute(world);
		}
		if (buttonID == 5) {

			Minusadminguibutton2Procedure.execute(world);
		}
		if (buttonID == 6) {

			PlusadminguibuttonProcedure.execute(world);
		}
		if (buttonID == 7) {

			MinusadminguibuttonProcedure.execute(world);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// The encoder, decoder and handler are all registered together under this class.
		MivotraMod.addNetworkMessage(Adminbookgui1ButtonMessage.class, Adminbookgui1ButtonMessage::buffer, Adminbookgui1ButtonMessage::new, Adminbookgui1ButtonMessage::handler);
	}
}
