/*
 * Carries block positions between right-clicks in the tag of the address paper held in the main
 * hand. The event handler keeps only one hand's call, execute picks a branch by block type, and
 * link copies a position from the paper into a block entity's persistent data. Because the paper's
 * tag is the only state kept between clicks, linking works only in order: machine, then connector,
 * then viewer.
 */
package mivotra.procedures;

import mivotra.init.MivotraModBlocks;
import mivotra.init.MivotraModItems;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * E-vend links with the address paper in the main hand: a vending machine's position is written
 * on the paper; an e-vend connector takes the machine from the paper ("vendx/y/z", "linked") and
 * writes its own position on it; an e-vend viewer takes the connector from the paper.
 */
@Mod.EventBusSubscriber
public class AdresspaperRightclickedOnBlockProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// RightClickBlock fires once for each hand; only the call whose hand equals the player's
		// m_7655_ value goes on, so a single click is handled once.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack _paper = entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_;
		if (world.m_5776_() || _paper.m_41720_() != MivotraModItems.ADRESS_PAPER.get())
			return;
		BlockPos _bp = BlockPos.m_274561_(x, y, z);
		Block _block = world.m_8055_(_bp).m_60734_();
		CompoundTag _tag = _paper.m_41784_();
		if (_block == MivotraModBlocks.WENDING_MACHINE.get() || _block == MivotraModBlocks.OTOMATACIK.get() || _block == MivotraModBlocks.UPGRADEDVENDING.get()
				|| _block == MivotraModBlocks.UPGRADEDVENDINGOPEN.get()) {
			// The clicked position is stored as doubles; clicking another machine later overwrites
			// it, so the paper remembers only the last machine.
			_tag.m_128347_("vendx", x);
			_tag.m_128347_("vendy", y);
			_tag.m_128347_("vendz", z);
			_tag.m_128379_("linked", true);
		} else if (_block == MivotraModBlocks.EVEND_CONNECTOR_OFF.get() || _block == MivotraModBlocks.EVEND_CONNECTOR_ON.get()) {
			// link runs first and copies the machine already on the paper into this connector; the
			// connector's own position and flag are written afterwards, even when link returned
			// early.
			link(world, _bp, _tag, "linked", "vendx", "vendy", "vendz");
			_tag.m_128347_("connx", x);
			_tag.m_128347_("conny", y);
			_tag.m_128347_("connz", z);
			_tag.m_128379_("connlinked", true);
		} else if (_block == MivotraModBlocks.EVENDVIEWEROFF.get() || _block == MivotraModBlocks.E_VEND_VIEWER_ON.get()) {
			// The connector's position lands in the viewer's block entity under the vend keys,
			// because link always writes vendx, vendy, vendz and linked.
			link(world, _bp, _tag, "connlinked", "connx", "conny", "connz");
		}
	}

	private static void link(LevelAccessor world, BlockPos _bp, CompoundTag _tag, String has, String kx, String ky, String kz) {
		BlockEntity _blockEntity = world.m_7702_(_bp);
		BlockState _bs = world.m_8055_(_bp);
		// Nothing is written when the block has no block entity or the flag named by has is not
		// set, for example a connector clicked before any machine.
		if (_blockEntity == null || !_tag.m_128471_(has))
			return;
		_blockEntity.getPersistentData().m_128347_("vendx", _tag.m_128459_(kx));
		_blockEntity.getPersistentData().m_128347_("vendy", _tag.m_128459_(ky));
		_blockEntity.getPersistentData().m_128347_("vendz", _tag.m_128459_(kz));
		_blockEntity.getPersistentData().m_128379_("linked", true);
		// The instanceof is needed because m_7260_ belongs to Level, not LevelAccessor; the same
		// state is passed as both old and new.
		if (world instanceof Level _level)
			_level.m_7260_(_bp, _bs, _bs, 3);
	}
}
