package mivotra.world.inventory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

import org.junit.jupiter.api.Test;

import standin.Game;

class VaultguiMenuTest {
	/** Right-clicking an unlocked vault opens its menu on both sides at its position; what goes in stays in the vault. */
	@Test
	void vaultKeepsWhatIsPutIn() {
		Game game = Game.start();
		game.place("mivotra:safevaultunlocked", 3, 64, 1);
		game.give("mivotra:jewelry_gold", 5);
		game.useOn(3, 64, 1);
		VaultguiMenu server = (VaultguiMenu) game.player().f_36096_;
		VaultguiMenu client = (VaultguiMenu) game.client().f_36096_;
		assertEquals(3, client.x);
		assertEquals(1, client.z);
		game.slot(4, "mivotra:jewelry_gold", 3);
		game.close();
		IItemHandler vault = game.overworld().m_7702_(new BlockPos(3, 64, 1)).getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
		assertEquals(3, vault.getStackInSlot(4).m_41613_());
		assertEquals(3, client.get().get(4).m_7993_().m_41613_());
		assertTrue(server != game.player().f_36096_);
		game.useOn(3, 64, 1);
		game.take(4);
		assertEquals(5, game.player().m_150109_().f_35974_.stream().filter(s -> !s.m_41619_()).mapToInt(s -> s.m_41613_()).sum());
	}
}
