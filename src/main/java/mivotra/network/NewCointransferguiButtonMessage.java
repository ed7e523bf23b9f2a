/*
 * Carries a button press from the coin transfer screen to the server and dispatches it to one of
 * fifteen procedures. A message is a button ID plus a block position, sent as four ints: buffer
 * encodes them and the FriendlyByteBuf constructor decodes them in the same order. handler queues
 * handleButtonAction with the sending player. That method checks the position and then selects a
 * procedure by ID. IDs 0 to 3 go to the page procedures and the rest to transfer and amount
 * procedures. registerMessage registers the callbacks with MivotraMod at common setup.
 */
package mivotra.network;

import mivotra.MivotraMod;
import mivotra.procedures.AddplayerclickedProcedure;
import mivotra.procedures.CoinguiwithdrawmodechangeProcedure;
import mivotra.procedures.Coinmonm1Procedure;
import mivotra.procedures.Coinmonm10Procedure;
import mivotra.procedures.Coinmonm100Procedure;
import mivotra.procedures.Coinmonp1Procedure;
import mivotra.procedures.Coinmonp10Procedure;
import mivotra.procedures.Coinmonp100Procedure;
import mivotra.procedures.JobspagebuttonProcedure;
import mivotra.procedures.MainpagebuttonProcedure;
import mivotra.procedures.MoneysendplayergeriProcedure;
import mivotra.procedures.MoneysendplayerileriProcedure;
import mivotra.procedures.NewcoinsguimaneytransferbuttonProcedure;
import mivotra.procedures.ProfilepagebuttonProcedure;
import mivotra.procedures.ShoppagebuttonProcedure;
import mivotra.world.inventory.NewCointransferguiMenu;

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
public class NewCointransferguiButtonMessage {
	/**
	 * Fixed after construction; the position is forwarded to the procedures that take it, and the
	 * button ID is used only for selection.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Field order must mirror buffer's writes, since the ints are read back purely by position: ID
	 * first, then x, y, z.
	 */
	public NewCointransferguiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public NewCointransferguiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(NewCointransferguiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * Only the queued lambda reads the sender or touches the world; setPacketHandled runs straight
	 * after queueing, not after the work finishes.
	 */
	public static void handler(NewCointransferguiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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

	/**
	 * An ID outside 0 to 14 fails every test and does nothing. The position check gates every ID
	 * alike, even those whose procedures never receive the coordinates.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = NewCointransferguiMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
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

			MainpagebuttonProcedure.execute(world, x, y, z, entity);
		}
		// IDs 4 to 6 take no position: 4 and 6 receive the world and player, and 5 receives the
		// player alone.
		if (buttonID == 4) {

			MoneysendplayergeriProcedure.execute(world, entity);
		}
		if (buttonID == 5) {

			AddplayerclickedProcedure.execute(entity);
		}
		if (buttonID == 6) {

			MoneysendplayerileriProcedure.execute(world, entity);
		}
		// IDs 7 to 12 run in pairs by suffix: 7 and 8 call the p1 and m1 procedures, 9 and 10 the
		// p10 and m10 ones, 11 and 12 the p100 and m100 ones, each given only the player.
		if (buttonID == 7) {

			Coinmonp1Procedure.execute(entity);
		}
		if (buttonID == 8) {

			Coinmonm1Procedure.execute(entity);
		}
		if (buttonID == 9) {

			Coinmonp10Procedure.execute(entity);
		}
		if (buttonID == 10) {

			Coinmonm10Procedure.execute(entity);
		}
		if (buttonID == 11) {

			Coinmonp100Procedure.execute(entity);
		}
		if (buttonID == 12) {

			Coinmonm100Procedure.execute(entity);
		}
		// ID 13 is the only non-page action here that still receives the block position.
		if (buttonID == 13) {

			NewcoinsguimaneytransferbuttonProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 14) {

			// ID 14 passes the player alone, like the amount buttons.
			CoinguiwithdrawmodechangeProcedure.execute(entity);
		}
	}

	/**
	 * Runs once on the MOD bus during common setup; the constructor reference serves as decoder.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MivotraMod.addNetworkMessage(NewCointransferguiButtonMessage.class, NewCointransferguiButtonMessage::buffer, NewCointransferguiButtonMessage::new, NewCointransferguiButtonMessage::handler);
	}
}
