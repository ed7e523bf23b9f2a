/*
 * Carries a button press from the shop screen to the server and runs one procedure for it:
 * navigation, paging or buying an item. The message is four ints: button ID and block position.
 * buffer writes them and the FriendlyByteBuf constructor reads them in the same order. handler
 * queues handleButtonAction with the sending player. That method checks the position, then maps
 * the ID onto nineteen branches. registerMessage registers the three callbacks with MivotraMod
 * during common setup.
 */
package mivotra.network;

import mivotra.MivotraMod;
import mivotra.procedures.CoinpagebuttonProcedure;
import mivotra.procedures.GeributtonProcedure;
import mivotra.procedures.IleributtonProcedure;
import mivotra.procedures.JobspagebuttonProcedure;
import mivotra.procedures.MainpagebuttonProcedure;
import mivotra.procedures.ProfilepagebuttonProcedure;
import mivotra.procedures.Shopbuybutton1Procedure;
import mivotra.procedures.Shopbuybutton10Procedure;
import mivotra.procedures.Shopbuybutton11Procedure;
import mivotra.procedures.Shopbuybutton12Procedure;
import mivotra.procedures.Shopbuybutton2Procedure;
import mivotra.procedures.Shopbuybutton3Procedure;
import mivotra.procedures.Shopbuybutton4Procedure;
import mivotra.procedures.Shopbuybutton5Procedure;
import mivotra.procedures.Shopbuybutton6Procedure;
import mivotra.procedures.Shopbuybutton7Procedure;
import mivotra.procedures.Shopbuybutton8Procedure;
import mivotra.procedures.Shopbuybutton9Procedure;
import mivotra.world.inventory.NewShopguiMenu;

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
public class NewShopguiButtonMessage {
	/**
	 * Fixed at construction; the position is forwarded only to navigation procedures, and buttonID
	 * chooses the branch.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Reads the ints in the exact order buffer writes them (ID, x, y, z); the stream has no field
	 * markers to recover from a mismatch.
	 */
	public NewShopguiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public NewShopguiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(NewShopguiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(NewShopguiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The lambda runs on the thread enqueueWork schedules, so procedures never touch the world
		// from the network thread.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		// Set right after queueing, so the packet counts as handled before any procedure runs.
		context.setPacketHandled(true);
	}

	/**
	 * Any ID outside 0 to 18 matches nothing and returns without effect. At most one branch can
	 * match a given ID, so one press never runs two procedures.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = NewShopguiMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// IDs 0 to 3 are the page procedures, each given the world, position and player.
		if (buttonID == 0) {

			JobspagebuttonProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			ProfilepagebuttonProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {

			CoinpagebuttonProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {

			MainpagebuttonProcedure.execute(world, x, y, z, entity);
		}
		// IDs 4 and 5 call the ileri and geri procedures with world and player only.
		if (buttonID == 4) {

			IleributtonProcedure.execute(world, entity);
		}
		if (buttonID == 5) {

			GeributtonProcedure.execute(world, entity);
		}
		// Buy buttons are offset by five: buttonID n calls Shopbuybutton(n - 5), so 6 runs item 1
		// and 17 runs item 12.
		if (buttonID == 6) {

			Shopbuybutton1Procedure.execute(entity);
		}
		if (buttonID == 7) {

			Shopbuybutton2Procedure.execute(entity);
		}
		if (buttonID == 8) {

			Shopbuybutton3Procedure.execute(entity);
		}
		if (buttonID == 9) {

			Shopbuybutton4Procedure.execute(entity);
		}
		if (buttonID == 10) {

			Shopbuybutton5Procedure.execute(entity);
		}
		if (buttonID == 11) {

			Shopbuybutton6Procedure.execute(entity);
		}
		if (buttonID == 12) {

			Shopbuybutton7Procedure.execute(entity);
		}
		if (buttonID == 13) {

			Shopbuybutton8Procedure.execute(entity);
		}
		if (buttonID == 14) {

			// Item 9 is the one buy procedure that also receives the world.
			Shopbuybutton9Procedure.execute(world, entity);
		}
		if (buttonID == 15) {

			Shopbuybutton10Procedure.execute(entity);
		}
		if (buttonID == 16) {

			Shopbuybutton11Procedure.execute(entity);
		}
		if (buttonID == 17) {

			Shopbuybutton12Procedure.execute(entity);
		}
		if (buttonID == 18) {

			// Same procedure as ID 2, so two buttons share one action.
			CoinpagebuttonProcedure.execute(world, x, y, z, entity);
		}
	}

	/**
	 * Runs once on the MOD bus at common setup, passing the encoder, decoder and handler to
	 * MivotraMod.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MivotraMod.addNetworkMessage(NewShopguiButtonMessage.class, NewShopguiButtonMessage::buffer, NewShopguiButtonMessage::new, NewShopguiButtonMessage::handler);
	}
}
