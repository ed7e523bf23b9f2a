/*
 * Carries a button press from the menu screen to the server as four ints, a button number and a
 * block position, and turns it into a call to the matching procedure. The buffer method and the
 * buffer-reading constructor form the wire format. registerMessage hooks both, plus the handler,
 * into the mod's network channel at common setup. The handler passes the decoded values to
 * handleButtonAction on the main thread. That method ignores positions that are not loaded or that
 * differ from the open menu's block, then dispatches on the button number.
 */
package mivotra.network;

import mivotra.MivotraMod;
import mivotra.procedures.A1yonProcedure;
import mivotra.procedures.A2yonProcedure;
import mivotra.procedures.A3yonProcedure;
import mivotra.procedures.A4yonProcedure;
import mivotra.procedures.A5yonProcedure;
import mivotra.procedures.B1yonProcedure;
import mivotra.procedures.B2yonProcedure;
import mivotra.procedures.B3yonProcedure;
import mivotra.procedures.B4yonProcedure;
import mivotra.procedures.B5yonProcedure;
import mivotra.procedures.C1yonProcedure;
import mivotra.procedures.C2yonProcedure;
import mivotra.procedures.C3yonProcedure;
import mivotra.procedures.C4yonProcedure;
import mivotra.procedures.C5yonProcedure;
import mivotra.procedures.CollectingmoneyProcedure;
import mivotra.procedures.IfseeamountProcedure;
import mivotra.procedures.NewvendingsetguiProcedure;
import mivotra.procedures.PickingmodeblockProcedure;
import mivotra.procedures.PricedownProcedure;
import mivotra.procedures.PriceupProcedure;
import mivotra.procedures.UnlockingblocksProcedure;
import mivotra.world.inventory.TestguiMenu;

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

/**
 * Subscribing on the mod event bus is what makes registerMessage run during common setup; without
 * it the message would never be registered.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TestguiButtonMessage {
	/**
	 * The position is the block the menu was opened for; it serves both in the menu check and as
	 * the procedures' target.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Decodes in the same order that buffer writes, buttonID then x, y, z; changing one side
	 * without the other would shift every field.
	 */
	public TestguiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	/**
	 * Builds a message directly from values, ready to be encoded by buffer.
	 */
	public TestguiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(TestguiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(TestguiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work is queued rather than run inside the network callback, so the procedures touch
		// the world from the main game thread. The packet is marked handled at once, before the
		// queued work has run.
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
		HashMap guistate = TestguiMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// only act for a player who has this menu open on this block
		if (!(entity.f_36096_ instanceof TestguiMenu menu) || menu.x != x || menu.y != y || menu.z != z)
			return;
		// The checks are separate ifs, but each ID matches only one of them; IDs outside 0 to 21
		// match none and nothing happens. IDs 0 to 3 and 6 act on the block alone, and the rest
		// also receive the player; for example, ID 21 calls CollectingmoneyProcedure with the
		// pressing player.
		if (buttonID == 0) {

			PickingmodeblockProcedure.execute(world, x, y, z);
		}
		if (buttonID == 1) {

			NewvendingsetguiProcedure.execute(world, x, y, z);
		}
		if (buttonID == 2) {

			PriceupProcedure.execute(world, x, y, z);
		}
		if (buttonID == 3) {

			PricedownProcedure.execute(world, x, y, z);
		}
		if (buttonID == 4) {

			A1yonProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {

			A2yonProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {

			IfseeamountProcedure.execute(world, x, y, z);
		}
		if (buttonID == 7) {

			A3yonProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {

			A4yonProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {

			A5yonProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 10) {

			B1yonProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 11) {

			B2yonProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 12) {

			B3yonProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 13) {

			B4yonProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 14) {

			B5yonProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 15) {

			C1yonProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 16) {

			C2yonProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 17) {

			C3yonProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 18) {

			C4yonProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 19) {

			C5yonProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 20) {

			UnlockingblocksProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 21) {

			CollectingmoneyProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MivotraMod.addNetworkMessage(TestguiButtonMessage.class, TestguiButtonMessage::buffer, TestguiButtonMessage::new, TestguiButtonMessage::handler);
	}
}
