/*
 * Gives one placed block an FE buffer and no item slots, and connects it to saving, loading and
 * the energy capability. Any real receive or extract calls updated(). m_183515_ writes the buffer
 * under "energyStorage" and m_142466_ reads the same key, so both must keep that string. Energy
 * requests from other code go through getCapability.
 */
package mivotra.block.entity;

import mivotra.init.MivotraModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.EnergyStorage;

/**
 * Keeps the block's data in its persistent data and its FE, saves them and sends them to the
 * client copy, which the screen reads.
 */
public class EvendConnectorOffBlockEntity extends BlockEntity {
	/**
	 * The buffer holds up to 100000 FE, moves at most 1000 per call each way and starts at 0.
	 * Receiving 1000 with 99800 stored accepts 200.
	 */
	private final EnergyStorage energyStorage = new EnergyStorage(100000, 1000, 1000, 0) {
		@Override
		public int receiveEnergy(int maxReceive, boolean simulate) {
			int retval = super.receiveEnergy(maxReceive, simulate);
			// Simulated calls leave the amount unchanged, so they skip updated().
			if (!simulate)
				updated();
			return retval;
		}

		@Override
		public int extractEnergy(int maxExtract, boolean simulate) {
			int retval = super.extractEnergy(maxExtract, simulate);
			if (!simulate)
				updated();
			return retval;
		}
	};

	public EvendConnectorOffBlockEntity(BlockPos position, BlockState state) {
		super(MivotraModBlockEntities.EVEND_CONNECTOR_OFF.get(), position, state);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// Only an IntTag is accepted by deserializeNBT, so any other entry, or none, is skipped
		// and the FE stays as it was, 0 when new.
		if (compound.m_128423_("energyStorage") instanceof IntTag energyTag)
			energyStorage.deserializeNBT(energyTag);
	}

	@Override
	protected void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		compound.m_128365_("energyStorage", energyStorage.serializeNBT());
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
		// Every side, null included, gets the same buffer. Item-handler requests fall through to
		// super.
		if (!this.f_58859_ && capability == ForgeCapabilities.ENERGY)
			return LazyOptional.of(() -> energyStorage).cast();
		return super.getCapability(capability, facing);
	}

	// A change of energy is marked for saving and, on the server, goes to the clients, as the data does.
	private void updated() {
		this.m_6596_();
		// The null check keeps a change made while f_58857_ is unset from throwing.
		if (this.f_58857_ != null && !this.f_58857_.m_5776_())
			this.f_58857_.m_7260_(this.f_58858_, this.f_58857_.m_8055_(this.f_58858_), this.f_58857_.m_8055_(this.f_58858_), 3);
	}
}
