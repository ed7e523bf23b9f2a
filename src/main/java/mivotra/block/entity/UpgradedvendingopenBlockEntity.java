package mivotra.block.entity;

import mivotra.init.MivotraModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Keeps the block's data in its persistent data and its 16 item slots, saves them and sends them
 * to the client copy, which the screen reads.
 */
public class UpgradedvendingopenBlockEntity extends BlockEntity {
	private final ItemStackHandler inventory = new ItemStackHandler(16) {
		@Override
		protected void onContentsChanged(int slot) {
			updated();
		}
	};

	public UpgradedvendingopenBlockEntity(BlockPos position, BlockState state) {
		super(MivotraModBlockEntities.UPGRADEDVENDINGOPEN.get(), position, state);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		inventory.deserializeNBT(compound.m_128469_("Inventory"));
	}

	@Override
	protected void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		compound.m_128365_("Inventory", inventory.serializeNBT());
	}

	@Override
	public Packet<ClientGamePacketListener> m_58483_() {
		return ClientboundBlockEntityDataPacket.m_195640_(this);
	}

	@Override
	public CompoundTag m_5995_() {
		return this.m_187480_();
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing) {
		if (!this.f_58859_ && capability == ForgeCapabilities.ITEM_HANDLER)
			return LazyOptional.of(() -> inventory).cast();
		return super.getCapability(capability, facing);
	}

	// A change of slots is marked for saving and, on the server, goes to the clients, as the data does.
	private void updated() {
		this.m_6596_();
		if (this.f_58857_ != null && !this.f_58857_.m_5776_())
			this.f_58857_.m_7260_(this.f_58858_, this.f_58857_.m_8055_(this.f_58858_), this.f_58857_.m_8055_(this.f_58858_), 3);
	}
}
