/*
 * Runs on the server when a viewer's search button is pressed. It follows two stored links, viewer
 * to connector and connector to vending machine, then checks the machine block and the player's
 * Money against the connector's fee. The fee is taken from the player's synced Money capability
 * and added to the connector's collected_amount. Only after that is the vending machine's
 * TestguiMenu opened for the player at the machine's position. Every failed check returns before
 * anything is paid or opened.
 */
package mivotra.procedures;

import mivotra.init.MivotraModBlocks;
import mivotra.network.MivotraModVariables;
import mivotra.world.inventory.TestguiMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;

/**
 * Search button of the e-vend viewer: pays the linked connector's fee ("ücrette", into its
 * "collected_amount") and opens the vending machine the connector is linked to, however far.
 */
public class EvendviewersearchProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_() && entity instanceof ServerPlayer _ent) {
			BlockEntity _viewer = world.m_7702_(BlockPos.m_274561_(x, y, z));
			if (_viewer == null || !_viewer.getPersistentData().m_128471_("linked"))
				return;
			BlockPos _cp = BlockPos.m_274561_(_viewer.getPersistentData().m_128459_("vendx"), _viewer.getPersistentData().m_128459_("vendy"),
					_viewer.getPersistentData().m_128459_("vendz"));
			BlockEntity _connector = world.m_7702_(_cp);
			// The connector must itself be linked, because its own vendx, vendy and vendz are read
			// next as the machine's position.
			if (_connector == null || !_connector.getPersistentData().m_128471_("linked"))
				return;
			BlockPos _bpos = BlockPos.m_274561_(_connector.getPersistentData().m_128459_("vendx"), _connector.getPersistentData().m_128459_("vendy"),
					_connector.getPersistentData().m_128459_("vendz"));
			Block _block = world.m_8055_(_bpos).m_60734_();
			double _fee = _connector.getPersistentData().m_128459_("ücrette");
			// Any of the four vending blocks counts. A player with less Money than the fee, e.g. 3
			// against a fee of 5, gets nothing and pays nothing.
			if (!(_block == MivotraModBlocks.WENDING_MACHINE.get() || _block == MivotraModBlocks.OTOMATACIK.get() || _block == MivotraModBlocks.UPGRADEDVENDING.get()
					|| _block == MivotraModBlocks.UPGRADEDVENDINGOPEN.get())
					|| (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money < _fee)
				return;
			{
				// The new balance is computed once here, then written and synced to the client
				// inside the capability callback.
				double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money - _fee;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Money paid is kept in the connector's collected_amount, e.g. 20 already there plus a
			// fee of 5 gives 25.
			_connector.getPersistentData().m_128347_("collected_amount", _connector.getPersistentData().m_128459_("collected_amount") + _fee);
			// Uses the connector's own position and state, so the block update refreshes the
			// connector rather than the viewer.
			BlockState _bs = world.m_8055_(_cp);
			if (world instanceof Level _level)
				_level.m_7260_(_cp, _bs, _bs, 3);
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Testgui");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The menu is built from a fresh buffer that carries only the machine
					// position. openScreen also passes _bpos on for the client side.
					return new TestguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos)) {
						// seen from afar: valid while the machine stands, at any distance
						@Override
						public boolean m_6875_(Player player) {
							// The block is compared with the one found when opening. A change to
							// another of the four vending blocks therefore also ends the menu.
							return player.m_9236_().m_8055_(_bpos).m_60734_() == _block;
						}
					};
				}
			}, _bpos);
		}
	}
}
