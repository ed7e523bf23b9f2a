/*
 * Queues every block of the mod on one deferred block registry, each under a fixed id and built by
 * a no-argument constructor when Forge fires block registration. The fields are only handles:
 * nothing is constructed when the class loads, and a handle's get() works only after that event.
 * MivotraModBlockEntities passes several of these handles into its own suppliers and reads them
 * during the later block entity event, so the handle chosen there must match the block meant here.
 * Several devices appear as two blocks, one for each state, each under its own id.
 */
package mivotra.init;

import mivotra.block.Aciksandik2Block;
import mivotra.block.AciksandikBlock;
import mivotra.block.BatteryRechargerBlock;
import mivotra.block.BatteryrechargeropenedBlock;
import mivotra.block.Bekleme2Block;
import mivotra.block.BeklemeBlock;
import mivotra.block.BosdonatedBlock;
import mivotra.block.DonateboxBlock;
import mivotra.block.EVendViewerOnBlock;
import mivotra.block.ElectronizeddiamondblockBlock;
import mivotra.block.EvendConnectorOffBlock;
import mivotra.block.EvendConnectorOnBlock;
import mivotra.block.EvendvieweroffBlock;
import mivotra.block.FulldonatedBlock;
import mivotra.block.GoldsellernopowerBlock;
import mivotra.block.GoldsellerpoweronBlock;
import mivotra.block.IndustrialovenoffBlock;
import mivotra.block.IndustrialovenonBlock;
import mivotra.block.ItemTakingPodBlock;
import mivotra.block.ItemTeleporterBlock;
import mivotra.block.JobCoinVendingBlockOffBlock;
import mivotra.block.JobcoinvendingblockonBlock;
import mivotra.block.MachineCrafterBlock;
import mivotra.block.MachinecrasingBlock;
import mivotra.block.MoneygateclosedBlock;
import mivotra.block.MoneygateopenedBlock;
import mivotra.block.MoneytoredstoneonblockBlock;
import mivotra.block.MoneytoredstonesignalblockBlock;
import mivotra.block.OrtadonatedBlock;
import mivotra.block.OtomatBlock;
import mivotra.block.OtomatacikBlock;
import mivotra.block.RecyclerBlock;
import mivotra.block.SafeVaultLockedBlock;
import mivotra.block.SafevaultunlockedBlock;
import mivotra.block.SandedandesitebrickBlock;
import mivotra.block.SandeddioritebrickBlock;
import mivotra.block.SandedgranitebrickBlock;
import mivotra.block.Sanssandigi2Block;
import mivotra.block.SanssandigiBlock;
import mivotra.block.TeleporterBlock;
import mivotra.block.UpgradedSafeVaultLockedBlock;
import mivotra.block.UpgradedSafeVaultUnlockedBlock;
import mivotra.block.UpgradedrecyclerBlock;
import mivotra.block.UpgradedvendingBlock;
import mivotra.block.UpgradedvendingopenBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Declares every block of the mod. Some blocks here have no matching entry in
 * MivotraModBlockEntities and carry no block entity: the lucky chest variants, aciksandik, bekleme,
 * the sanded bricks, item_taking_pod, machine_crafter and machinecrasing.
 */
public class MivotraModBlocks {
	/**
	 * Like the block entity registry, this one must be attached to the mod event bus, or none of
	 * the entries below will ever exist. The "mivotra" namespace gives ids such as
	 * mivotra:recycler.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "mivotra");
	/**
	 * Registered under wending_machine but built from OtomatBlock. MivotraModBlockEntities binds
	 * OtomatBlockEntity to this same handle.
	 */
	public static final RegistryObject<Block> WENDING_MACHINE = REGISTRY.register("wending_machine", () -> new OtomatBlock());
	/**
	 * Ids are used exactly as written, including lucky_chest_midle below. Saved worlds find a
	 * block by its id, so editing one of these strings gives the block a new identity.
	 */
	public static final RegistryObject<Block> LUCKY_CHEST = REGISTRY.register("lucky_chest", () -> new SanssandigiBlock());
	/**
	 * Forge calls each lambda once, during the registry event. No arguments are passed, so each
	 * block's properties are set inside its own class.
	 */
	public static final RegistryObject<Block> ACIKSANDIK = REGISTRY.register("aciksandik", () -> new AciksandikBlock());
	public static final RegistryObject<Block> BEKLEME = REGISTRY.register("bekleme", () -> new BeklemeBlock());
	public static final RegistryObject<Block> LUCKY_CHEST_MIDLE = REGISTRY.register("lucky_chest_midle", () -> new Sanssandigi2Block());
	public static final RegistryObject<Block> ACIKSANDIK_2 = REGISTRY.register("aciksandik_2", () -> new Aciksandik2Block());
	public static final RegistryObject<Block> BEKLEME_2 = REGISTRY.register("bekleme_2", () -> new Bekleme2Block());
	/**
	 * The signal block and the on block are a pair with separate ids, and each gets its own block
	 * entity type.
	 */
	public static final RegistryObject<Block> MONEYTOREDSTONESIGNALBLOCK = REGISTRY.register("moneytoredstonesignalblock", () -> new MoneytoredstonesignalblockBlock());
	public static final RegistryObject<Block> MONEYTOREDSTONEONBLOCK = REGISTRY.register("moneytoredstoneonblock", () -> new MoneytoredstoneonblockBlock());
	public static final RegistryObject<Block> OTOMATACIK = REGISTRY.register("otomatacik", () -> new OtomatacikBlock());
	public static final RegistryObject<Block> UPGRADEDVENDING = REGISTRY.register("upgradedvending", () -> new UpgradedvendingBlock());
	public static final RegistryObject<Block> UPGRADEDVENDINGOPEN = REGISTRY.register("upgradedvendingopen", () -> new UpgradedvendingopenBlock());
	public static final RegistryObject<Block> RECYCLER = REGISTRY.register("recycler", () -> new RecyclerBlock());
	public static final RegistryObject<Block> UPGRADEDRECYCLER = REGISTRY.register("upgradedrecycler", () -> new UpgradedrecyclerBlock());
	public static final RegistryObject<Block> ELECTRONIZEDDIAMONDBLOCK = REGISTRY.register("electronizeddiamondblock", () -> new ElectronizeddiamondblockBlock());
	/**
	 * Four vault blocks, locked and unlocked in plain and upgraded forms, each under its own id.
	 * Nothing in this class links them.
	 */
	public static final RegistryObject<Block> SAFE_VAULT_LOCKED = REGISTRY.register("safe_vault_locked", () -> new SafeVaultLockedBlock());
	public static final RegistryObject<Block> SAFEVAULTUNLOCKED = REGISTRY.register("safevaultunlocked", () -> new SafevaultunlockedBlock());
	public static final RegistryObject<Block> UPGRADED_SAFE_VAULT_LOCKED = REGISTRY.register("upgraded_safe_vault_locked", () -> new UpgradedSafeVaultLockedBlock());
	public static final RegistryObject<Block> UPGRADED_SAFE_VAULT_UNLOCKED = REGISTRY.register("upgraded_safe_vault_unlocked", () -> new UpgradedSafeVaultUnlockedBlock());
	public static final RegistryObject<Block> BATTERY_RECHARGER = REGISTRY.register("battery_recharger", () -> new BatteryRechargerBlock());
	public static final RegistryObject<Block> BATTERYRECHARGEROPENED = REGISTRY.register("batteryrechargeropened", () -> new BatteryrechargeropenedBlock());
	public static final RegistryObject<Block> JOB_COIN_VENDING_BLOCK_OFF = REGISTRY.register("job_coin_vending_block_off", () -> new JobCoinVendingBlockOffBlock());
	public static final RegistryObject<Block> JOBCOINVENDINGBLOCKON = REGISTRY.register("jobcoinvendingblockon", () -> new JobcoinvendingblockonBlock());
	/**
	 * The donate box and the three donated blocks after it each have their own id and their own
	 * block entity type.
	 */
	public static final RegistryObject<Block> DONATEBOX = REGISTRY.register("donatebox", () -> new DonateboxBlock());
	public static final RegistryObject<Block> BOSDONATED = REGISTRY.register("bosdonated", () -> new BosdonatedBlock());
	public static final RegistryObject<Block> ORTADONATED = REGISTRY.register("ortadonated", () -> new OrtadonatedBlock());
	public static final RegistryObject<Block> FULLDONATED = REGISTRY.register("fulldonated", () -> new FulldonatedBlock());
	public static final RegistryObject<Block> GOLDSELLERNOPOWER = REGISTRY.register("goldsellernopower", () -> new GoldsellernopowerBlock());
	public static final RegistryObject<Block> GOLDSELLERPOWERON = REGISTRY.register("goldsellerpoweron", () -> new GoldsellerpoweronBlock());
	/**
	 * Each of the three sanded bricks has its own class and id.
	 */
	public static final RegistryObject<Block> SANDEDDIORITEBRICK = REGISTRY.register("sandeddioritebrick", () -> new SandeddioritebrickBlock());
	public static final RegistryObject<Block> SANDEDGRANITEBRICK = REGISTRY.register("sandedgranitebrick", () -> new SandedgranitebrickBlock());
	public static final RegistryObject<Block> SANDEDANDESITEBRICK = REGISTRY.register("sandedandesitebrick", () -> new SandedandesitebrickBlock());
	/**
	 * The oven's off and on states are two ids. The connector and viewer pairs further down are
	 * split the same way.
	 */
	public static final RegistryObject<Block> INDUSTRIALOVENOFF = REGISTRY.register("industrialovenoff", () -> new IndustrialovenoffBlock());
	public static final RegistryObject<Block> INDUSTRIALOVENON = REGISTRY.register("industrialovenon", () -> new IndustrialovenonBlock());
	public static final RegistryObject<Block> TELEPORTER = REGISTRY.register("teleporter", () -> new TeleporterBlock());
	public static final RegistryObject<Block> ITEM_TELEPORTER = REGISTRY.register("item_teleporter", () -> new ItemTeleporterBlock());
	public static final RegistryObject<Block> ITEM_TAKING_POD = REGISTRY.register("item_taking_pod", () -> new ItemTakingPodBlock());
	public static final RegistryObject<Block> EVEND_CONNECTOR_OFF = REGISTRY.register("evend_connector_off", () -> new EvendConnectorOffBlock());
	public static final RegistryObject<Block> EVEND_CONNECTOR_ON = REGISTRY.register("evend_connector_on", () -> new EvendConnectorOnBlock());
	public static final RegistryObject<Block> EVENDVIEWEROFF = REGISTRY.register("evendvieweroff", () -> new EvendvieweroffBlock());
	public static final RegistryObject<Block> E_VEND_VIEWER_ON = REGISTRY.register("e_vend_viewer_on", () -> new EVendViewerOnBlock());
	/**
	 * The closed and opened gate are separate blocks, and they are the last pair also registered
	 * in MivotraModBlockEntities.
	 */
	public static final RegistryObject<Block> MONEYGATECLOSED = REGISTRY.register("moneygateclosed", () -> new MoneygateclosedBlock());
	public static final RegistryObject<Block> MONEYGATEOPENED = REGISTRY.register("moneygateopened", () -> new MoneygateopenedBlock());
	/**
	 * To add a block, add a field here. If the block stores state, it also needs an entry in
	 * MivotraModBlockEntities that uses this handle.
	 */
	public static final RegistryObject<Block> MACHINE_CRAFTER = REGISTRY.register("machine_crafter", () -> new MachineCrafterBlock());
	public static final RegistryObject<Block> MACHINECRASING = REGISTRY.register("machinecrasing", () -> new MachinecrasingBlock());
}
