/*
 * On a server-side right-click of a block, binds the player to that block's position if it is one
 * of the four safe-vault blocks. The Forge handler keeps only one hand and passes control to the
 * private execute. That method reads the block and its block entity from the level the server
 * returns for Level.f_46428_, not from the clicked level. On a match it stores the coordinates in
 * the player's capability and then sets vaultconnected. Since the check requires vaultconnected to
 * be false, a player who is already bound is not bound again by this method.
 */
package mivotra.procedures;

import mivotra.init.MivotraModBlocks;
import mivotra.init.MivotraModItems;
import mivotra.network.MivotraModVariables;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EnderWalletRightclickedOnBlockProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// Right-click events are raised once per hand, so dropping every hand except the one
		// m_7655_ reports keeps the binding from running twice for one click.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it passes null as the event, and the private
	 * overload never reads it.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _servLevel0) {
			// world0 holds the clicked level so it can be put back once the lookup level has
			// replaced world below.
			LevelAccessor world0 = world;
			world = _servLevel0.m_7654_().m_129880_(Level.f_46428_);
			if (world != null) {
				// Links the player to the vault when the off-hand key's name matches the vault's stored password
				if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MivotraModBlocks.SAFE_VAULT_LOCKED.get()
						|| world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MivotraModBlocks.SAFEVAULTUNLOCKED.get()
						|| world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MivotraModBlocks.UPGRADED_SAFE_VAULT_LOCKED.get()
						|| world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MivotraModBlocks.UPGRADED_SAFE_VAULT_UNLOCKED.get())
						&& (!(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).vaultconnected
								&& (((entity instanceof LivingEntity _livEnt15 ? _livEnt15.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:key")))
										|| ((entity instanceof LivingEntity _livEnt17 ? _livEnt17.m_21206_() : ItemStack.f_41583_).m_41720_() == MivotraModItems.ADMINKEY.get())) && ((entity instanceof LivingEntity _livEnt18 ? _livEnt18.m_21206_() : ItemStack.f_41583_).m_41611_().getString()
										.equals(new Object() {
											// Reads the named string from the block entity's
											// persistent data; at a position with no block entity
											// it returns "" instead of failing.
											public String getValue(LevelAccessor world, BlockPos pos, String tag) {
												BlockEntity blockEntity = world.m_7702_(pos);
												if (blockEntity != null)
													return blockEntity.getPersistentData().m_128461_(tag);
												return "";
											}
										}.getValue(world, BlockPos.m_274561_(x, y, z), "şifre")))))) {
					{
						// Each field is written in its own capability call and synced on its own,
						// so a client can see the coordinates before vaultconnected becomes true.
						// A player without the capability gets none of the four writes.
						double _setval = x;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.vaultx = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = y;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.vaulty = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = z;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.vaultz = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = (true);
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.vaultconnected = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			world = world0;
		}
	}
}
