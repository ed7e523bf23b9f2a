/*
 * Registers a block entity type for each stateful block of the mod, pairing an id with a block
 * handle from MivotraModBlocks and an entity constructor reference. Each public field calls the
 * private register helper during class initialization, and that call only queues a supplier on
 * REGISTRY. Forge runs the supplier later, during block entity registration, and only then does it
 * read the block handle and build the type. Forge registers blocks before block entity types, so
 * the block handles are ready by then. Other code may read a type through a field's get() only
 * after registration has finished.
 */
package mivotra.init;

import mivotra.block.entity.BatteryRechargerBlockEntity;
import mivotra.block.entity.BatteryrechargeropenedBlockEntity;
import mivotra.block.entity.BosdonatedBlockEntity;
import mivotra.block.entity.DonateboxBlockEntity;
import mivotra.block.entity.EVendViewerOnBlockEntity;
import mivotra.block.entity.ElectronizeddiamondblockBlockEntity;
import mivotra.block.entity.EvendConnectorOffBlockEntity;
import mivotra.block.entity.EvendConnectorOnBlockEntity;
import mivotra.block.entity.EvendvieweroffBlockEntity;
import mivotra.block.entity.FulldonatedBlockEntity;
import mivotra.block.entity.GoldsellernopowerBlockEntity;
import mivotra.block.entity.GoldsellerpoweronBlockEntity;
import mivotra.block.entity.IndustrialovenoffBlockEntity;
import mivotra.block.entity.IndustrialovenonBlockEntity;
import mivotra.block.entity.ItemTeleporterBlockEntity;
import mivotra.block.entity.JobCoinVendingBlockOffBlockEntity;
import mivotra.block.entity.JobcoinvendingblockonBlockEntity;
import mivotra.block.entity.MoneygateclosedBlockEntity;
import mivotra.block.entity.MoneygateopenedBlockEntity;
import mivotra.block.entity.MoneytoredstoneonblockBlockEntity;
import mivotra.block.entity.MoneytoredstonesignalblockBlockEntity;
import mivotra.block.entity.OrtadonatedBlockEntity;
import mivotra.block.entity.OtomatBlockEntity;
import mivotra.block.entity.OtomatacikBlockEntity;
import mivotra.block.entity.RecyclerBlockEntity;
import mivotra.block.entity.SafeVaultLockedBlockEntity;
import mivotra.block.entity.SafevaultunlockedBlockEntity;
import mivotra.block.entity.TeleporterBlockEntity;
import mivotra.block.entity.UpgradedSafeVaultLockedBlockEntity;
import mivotra.block.entity.UpgradedSafeVaultUnlockedBlockEntity;
import mivotra.block.entity.UpgradedrecyclerBlockEntity;
import mivotra.block.entity.UpgradedvendingBlockEntity;
import mivotra.block.entity.UpgradedvendingopenBlockEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds one block entity type for each block that stores state. Each type is bound to exactly one
 * block from MivotraModBlocks, so a block entity of a given type is only valid inside that block.
 */
public class MivotraModBlockEntities {
	/**
	 * Nothing is created when the class loads. Entries are built when the registry event fires,
	 * and that requires REGISTRY to be attached to the mod event bus. Ids sit in the "mivotra"
	 * namespace of the block entity registry, which is separate from the block registry, so
	 * reusing each block's name causes no clash.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "mivotra");
	/**
	 * The id and the field name follow the block, not the entity class: the block registered as
	 * wending_machine is served by OtomatBlockEntity, so a lookup by id and a lookup by class use
	 * different names.
	 */
	public static final RegistryObject<BlockEntityType<?>> WENDING_MACHINE = register("wending_machine", MivotraModBlocks.WENDING_MACHINE, OtomatBlockEntity::new);
	/**
	 * Each id repeats its block's id, but the binding comes from the handle passed in. A mistyped
	 * string would still bind to the right block, only under a different entity id.
	 */
	public static final RegistryObject<BlockEntityType<?>> MONEYTOREDSTONESIGNALBLOCK = register("moneytoredstonesignalblock", MivotraModBlocks.MONEYTOREDSTONESIGNALBLOCK, MoneytoredstonesignalblockBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> MONEYTOREDSTONEONBLOCK = register("moneytoredstoneonblock", MivotraModBlocks.MONEYTOREDSTONEONBLOCK, MoneytoredstoneonblockBlockEntity::new);
	/**
	 * OTOMATACIK and UPGRADEDVENDINGOPEN are separate blocks from their closed counterparts, and
	 * each has its own type. Nothing here carries entity data from one to the other.
	 */
	public static final RegistryObject<BlockEntityType<?>> OTOMATACIK = register("otomatacik", MivotraModBlocks.OTOMATACIK, OtomatacikBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> UPGRADEDVENDING = register("upgradedvending", MivotraModBlocks.UPGRADEDVENDING, UpgradedvendingBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> UPGRADEDVENDINGOPEN = register("upgradedvendingopen", MivotraModBlocks.UPGRADEDVENDINGOPEN, UpgradedvendingopenBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> RECYCLER = register("recycler", MivotraModBlocks.RECYCLER, RecyclerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> UPGRADEDRECYCLER = register("upgradedrecycler", MivotraModBlocks.UPGRADEDRECYCLER, UpgradedrecyclerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ELECTRONIZEDDIAMONDBLOCK = register("electronizeddiamondblock", MivotraModBlocks.ELECTRONIZEDDIAMONDBLOCK, ElectronizeddiamondblockBlockEntity::new);
	/**
	 * The plain and upgraded vaults, locked and unlocked, make four distinct types. A vault's
	 * entity data belongs to whichever of the four blocks is placed.
	 */
	public static final RegistryObject<BlockEntityType<?>> SAFE_VAULT_LOCKED = register("safe_vault_locked", MivotraModBlocks.SAFE_VAULT_LOCKED, SafeVaultLockedBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> SAFEVAULTUNLOCKED = register("safevaultunlocked", MivotraModBlocks.SAFEVAULTUNLOCKED, SafevaultunlockedBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> UPGRADED_SAFE_VAULT_LOCKED = register("upgraded_safe_vault_locked", MivotraModBlocks.UPGRADED_SAFE_VAULT_LOCKED, UpgradedSafeVaultLockedBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> UPGRADED_SAFE_VAULT_UNLOCKED = register("upgraded_safe_vault_unlocked", MivotraModBlocks.UPGRADED_SAFE_VAULT_UNLOCKED, UpgradedSafeVaultUnlockedBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> BATTERY_RECHARGER = register("battery_recharger", MivotraModBlocks.BATTERY_RECHARGER, BatteryRechargerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> BATTERYRECHARGEROPENED = register("batteryrechargeropened", MivotraModBlocks.BATTERYRECHARGEROPENED, BatteryrechargeropenedBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> JOB_COIN_VENDING_BLOCK_OFF = register("job_coin_vending_block_off", MivotraModBlocks.JOB_COIN_VENDING_BLOCK_OFF, JobCoinVendingBlockOffBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> JOBCOINVENDINGBLOCKON = register("jobcoinvendingblockon", MivotraModBlocks.JOBCOINVENDINGBLOCKON, JobcoinvendingblockonBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> DONATEBOX = register("donatebox", MivotraModBlocks.DONATEBOX, DonateboxBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> BOSDONATED = register("bosdonated", MivotraModBlocks.BOSDONATED, BosdonatedBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ORTADONATED = register("ortadonated", MivotraModBlocks.ORTADONATED, OrtadonatedBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> FULLDONATED = register("fulldonated", MivotraModBlocks.FULLDONATED, FulldonatedBlockEntity::new);
	/**
	 * The gold seller, oven, connector, viewer and gate pairs below follow the same pattern: one
	 * type for each state block, each built from its own entity class.
	 */
	public static final RegistryObject<BlockEntityType<?>> GOLDSELLERNOPOWER = register("goldsellernopower", MivotraModBlocks.GOLDSELLERNOPOWER, GoldsellernopowerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> GOLDSELLERPOWERON = register("goldsellerpoweron", MivotraModBlocks.GOLDSELLERPOWERON, GoldsellerpoweronBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> INDUSTRIALOVENOFF = register("industrialovenoff", MivotraModBlocks.INDUSTRIALOVENOFF, IndustrialovenoffBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> INDUSTRIALOVENON = register("industrialovenon", MivotraModBlocks.INDUSTRIALOVENON, IndustrialovenonBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> TELEPORTER = register("teleporter", MivotraModBlocks.TELEPORTER, TeleporterBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ITEM_TELEPORTER = register("item_teleporter", MivotraModBlocks.ITEM_TELEPORTER, ItemTeleporterBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> EVEND_CONNECTOR_OFF = register("evend_connector_off", MivotraModBlocks.EVEND_CONNECTOR_OFF, EvendConnectorOffBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> EVEND_CONNECTOR_ON = register("evend_connector_on", MivotraModBlocks.EVEND_CONNECTOR_ON, EvendConnectorOnBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> EVENDVIEWEROFF = register("evendvieweroff", MivotraModBlocks.EVENDVIEWEROFF, EvendvieweroffBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> E_VEND_VIEWER_ON = register("e_vend_viewer_on", MivotraModBlocks.E_VEND_VIEWER_ON, EVendViewerOnBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> MONEYGATECLOSED = register("moneygateclosed", MivotraModBlocks.MONEYGATECLOSED, MoneygateclosedBlockEntity::new);
	/**
	 * To add a stateful block, add a field here with that block's handle and an entity constructor
	 * reference. Without such a field the block has no type its entities could use.
	 */
	public static final RegistryObject<BlockEntityType<?>> MONEYGATEOPENED = register("moneygateopened", MivotraModBlocks.MONEYGATEOPENED, MoneygateopenedBlockEntity::new);
	
	/**
	 * Returns a handle whose get() fails until the registry event has run, and DeferredRegister
	 * rejects a second registration of the same id. Example: register("recycler",
	 * MivotraModBlocks.RECYCLER, RecyclerBlockEntity::new) queues mivotra:recycler and builds
	 * nothing yet.
	 */
	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		// block.get() has to stay inside the lambda. Evaluated at field initialization, it would
		// run before blocks are registered and fail. The builder receives exactly one block, so
		// the resulting type accepts entities only in that block.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
	
}
