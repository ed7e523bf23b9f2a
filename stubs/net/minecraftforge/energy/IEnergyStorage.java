// Stand-in for Forge's net.minecraftforge.energy.IEnergyStorage: a store of FE.
package net.minecraftforge.energy;

public interface IEnergyStorage {
	/** Returns how much was (or would be) taken in. */
	int receiveEnergy(int maxReceive, boolean simulate);

	/** Returns how much was (or would be) taken out. */
	int extractEnergy(int maxExtract, boolean simulate);

	int getEnergyStored();

	int getMaxEnergyStored();
}
