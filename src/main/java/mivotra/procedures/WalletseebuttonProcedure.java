/*
 * Opens a vault's storage menu for the player from the coordinates stored in their variables,
 * looking the block up in the Level.f_46428_ level rather than the player's own. The block found
 * there picks the menu: one of two unlocked vault blocks, or nothing for anything else. Each menu
 * stays valid as long as that same block remains.
 */
package mivotra.procedures;

import mivotra.init.MivotraModBlocks;
import mivotra.network.MivotraModVariables;
import mivotra.world.inventory.UpgradedVaultguiMenu;
import mivotra.world.inventory.VaultguiMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.network.NetworkHooks;

/**
 * See button of the ender wallet: opens the linked vault's storage from afar, if that vault (in
 * the overworld, as OpencaseProcedure looks it up) is unlocked.
 */
public class WalletseebuttonProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only a server level with a ServerPlayer proceeds; any other call returns at once.
		if (world instanceof ServerLevel _origLevel && entity instanceof ServerPlayer _ent) {
			ServerLevel _vaultLevel = _origLevel.m_7654_().m_129880_(Level.f_46428_);
			// A null level from the server lookup means nothing opens.
			if (_vaultLevel == null)
				return;
			// Each coordinate comes from its own capability lookup; without the capability the
			// fallback PlayerVariables supplies the values.
			BlockPos _bpos = BlockPos.m_274561_(
					(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).vaultx,
					(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).vaulty,
					(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).vaultz);
			// _block is read once here and compared again on every validity check below.
			Block _block = _vaultLevel.m_8055_(_bpos).m_60734_();
			if (_block == MivotraModBlocks.SAFEVAULTUNLOCKED.get()) {
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Vaultgui");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new VaultguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos), _vaultLevel) {
							// seen from afar: valid while the vault stays unlocked, at any distance
							@Override
							public boolean m_6875_(Player player) {
								// Validity ignores distance: it holds until the block at _bpos is
								// no longer _block.
								return _vaultLevel.m_8055_(_bpos).m_60734_() == _block;
							}
						};
					}
				}, _bpos);
			} else if (_block == MivotraModBlocks.UPGRADED_SAFE_VAULT_UNLOCKED.get()) {
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("UpgradedVaultgui");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new UpgradedVaultguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos), _vaultLevel) {
							// seen from afar: valid while the vault stays unlocked, at any distance
							@Override
							public boolean m_6875_(Player player) {
								// Same rule as the basic vault menu: valid until the block at
								// _bpos changes.
								return _vaultLevel.m_8055_(_bpos).m_60734_() == _block;
							}
						};
					}
				}, _bpos);
			}
		}
	}
}
