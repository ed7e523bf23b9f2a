/*
 * Carries a button press from the jobs screen to the server and runs the procedure tied to that
 * button. Each message is four ints: button ID, then x, y, z. buffer writes them and the
 * FriendlyByteBuf constructor reads them in that order. handler queues handleButtonAction with the
 * sender. That method checks the position first, then matches the ID against sixteen branches:
 * page navigation, per-job box changes, quitting, the kutu controls and the gift box.
 * registerMessage registers the encoder, decoder and handler with MivotraMod at common setup.
 */
package mivotra.network;

import mivotra.MivotraMod;
import mivotra.procedures.CoinpagebuttonProcedure;
import mivotra.procedures.GiftboxbuttonproduceProcedure;
import mivotra.procedures.JobquitbuttonProcedure;
import mivotra.procedures.MainpagebuttonProcedure;
import mivotra.procedures.NewBuilderBoxChangeButtonProcedure;
import mivotra.procedures.NewFarmerBoxChangeTickProcedure;
import mivotra.procedures.NewLumberBoxChangeButtonProcedure;
import mivotra.procedures.NewMinerBoxChangeButtonProcedure;
import mivotra.procedures.NewhunterboxchangebuttonProcedure;
import mivotra.procedures.NewjobskutugeriProcedure;
import mivotra.procedures.NewjobskutuileriProcedure;
import mivotra.procedures.NewjobskutuonaybuttonProcedure;
import mivotra.procedures.ProfilepagebuttonProcedure;
import mivotra.procedures.ShoppagebuttonProcedure;
import mivotra.world.inventory.NewJobsUiMenu;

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
public class NewJobsUiButtonMessage {
	/**
	 * Immutable once built; buttonID selects, and the position is passed on only to the page
	 * procedures.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Must read in the same order buffer writes; the four ints carry no tags, so a mismatch would
	 * silently swap values.
	 */
	public NewJobsUiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public NewJobsUiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(NewJobsUiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(NewJobsUiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Deferred through enqueueWork, so the procedures see the player and world on the
		// scheduled thread rather than the network thread.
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
	 * IDs 10 and 12, and any ID below 0 or above 16, run nothing; every other ID runs exactly one
	 * procedure.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = NewJobsUiMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// IDs 0 to 3 are the page procedures and are the only ones given the full position.
		if (buttonID == 0) {

			ShoppagebuttonProcedure.execute(world, x, y, z, entity);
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
		// IDs 4 to 9 pass just the world and player; each of 4 to 8 calls a different box-change
		// procedure, and 9 calls the quit procedure.
		if (buttonID == 4) {

			NewMinerBoxChangeButtonProcedure.execute(world, entity);
		}
		if (buttonID == 5) {

			NewFarmerBoxChangeTickProcedure.execute(world, entity);
		}
		if (buttonID == 6) {

			NewBuilderBoxChangeButtonProcedure.execute(world, entity);
		}
		if (buttonID == 7) {

			NewLumberBoxChangeButtonProcedure.execute(world, entity);
		}
		if (buttonID == 8) {

			NewhunterboxchangebuttonProcedure.execute(world, entity);
		}
		if (buttonID == 9) {

			JobquitbuttonProcedure.execute(world, entity);
		}
		// Ids 10 (wallet icon) and 12 (job coin icon) have no action: no procedure of the mod
		// belongs to them.
		if (buttonID == 11) {

			// Same call and arguments as ID 2, so two buttons on the screen trigger one action.
			CoinpagebuttonProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 13) {

			// IDs 13 to 15 call the geri, ileri and onay kutu procedures, again with only world
			// and player.
			NewjobskutugeriProcedure.execute(world, entity);
		}
		if (buttonID == 14) {

			NewjobskutuileriProcedure.execute(world, entity);
		}
		if (buttonID == 15) {

			NewjobskutuonaybuttonProcedure.execute(world, entity);
		}
		if (buttonID == 16) {

			// ID 16 is the only branch here that passes the player alone.
			GiftboxbuttonproduceProcedure.execute(entity);
		}
	}

	/**
	 * Runs once on the MOD bus at common setup, wiring buffer, the constructor and handler into
	 * MivotraMod.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MivotraMod.addNetworkMessage(NewJobsUiButtonMessage.class, NewJobsUiButtonMessage::buffer, NewJobsUiButtonMessage::new, NewJobsUiButtonMessage::handler);
	}
}
