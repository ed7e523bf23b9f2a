/*
 * Declares the mod's items as deferred registry entries. Most fields pair a literal id with a
 * supplier of a dedicated item class, and the rest are plain block items built by the block helper
 * from an entry of MivotraModBlocks. Static initialisation runs the fields top to bottom, so the
 * register calls are queued in field order, and the first block field forces MivotraModBlocks to
 * initialise. The suppliers run only when the item registry event fires, which comes after blocks
 * are registered, so the block lookups inside them find a live block. Other code reaches each item
 * through its field and may call get() only after that event.
 */
package mivotra.init;

import mivotra.item.AdminBookItem;
import mivotra.item.AdminkeyItem;
import mivotra.item.AltinItem;
import mivotra.item.AnahtarItem;
import mivotra.item.ApplekeyItem;
import mivotra.item.BasicBatteryCellItem;
import mivotra.item.BasicWalletItem;
import mivotra.item.BasicrandomticketItem;
import mivotra.item.CoinItem;
import mivotra.item.DiamondPowerBatteryItem;
import mivotra.item.DiamondmachinegearItem;
import mivotra.item.ElectronizeddiamondItem;
import mivotra.item.EnderWalletItem;
import mivotra.item.EtrAchivementiconItem;
import mivotra.item.ExtremeRandomticketItem;
import mivotra.item.GearPatternItem;
import mivotra.item.GoldmachinegearItem;
import mivotra.item.GunpowderextractpowderItem;
import mivotra.item.InfobookItem;
import mivotra.item.Insaathakki10Item;
import mivotra.item.IronkeyItem;
import mivotra.item.IronkeywithblackhandleItem;
import mivotra.item.IronmachinegearItem;
import mivotra.item.JobcoinItem;
import mivotra.item.KittyKeyItem;
import mivotra.item.Lvl1goldsellericonItem;
import mivotra.item.Lvl2goldsellericonItem;
import mivotra.item.Lvl3goldsellericonItem;
import mivotra.item.Lvl4goldsellericonItem;
import mivotra.item.Lvl5goldsellericonItem;
import mivotra.item.Lvl6goldsellericonItem;
import mivotra.item.MachineacceleratorItem;
import mivotra.item.MiddleRandomTicketItem;
import mivotra.item.MjostryGemItem;
import mivotra.item.MjostryPotionItem;
import mivotra.item.MobilesollarbatteryItem;
import mivotra.item.OringgoldenkeyItem;
import mivotra.item.Para100Item;
import mivotra.item.Para10Item;
import mivotra.item.Para200Item;
import mivotra.item.Para20Item;
import mivotra.item.Para50Item;
import mivotra.item.Para5Item;
import mivotra.item.PebbleItem;
import mivotra.item.PlankmachinegearItem;
import mivotra.item.PortalconnectorItem;
import mivotra.item.PotionOfFarmerItem;
import mivotra.item.PotionofHunterItem;
import mivotra.item.PotionofLumberjackItem;
import mivotra.item.PotionofMinerItem;
import mivotra.item.PowerbatteryItem;
import mivotra.item.Powerbatterylevel1Item;
import mivotra.item.Powerbatterylevel2Item;
import mivotra.item.RedstonemachinegearItem;
import mivotra.item.ReinforcedcoalindustrialfuelItem;
import mivotra.item.SandPaperItem;
import mivotra.item.SkeletonKeyItem;
import mivotra.item.StoneArrowItem;
import mivotra.item.StonemachinegearItem;
import mivotra.item.TicketItem;
import mivotra.item.UnVotePaperItem;
import mivotra.item.UpgradedPearlItem;
import mivotra.item.VotepaperItem;
import mivotra.item.WWWLinkItemItem;
import mivotra.item.XbookItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Item registry for the mivotra namespace. Nothing declared here is created until REGISTRY is
 * attached to the mod event bus and the item registry event fires. Until then each field is only a
 * handle.
 */
public class MivotraModItems {
	/**
	 * This must stay the first field. Static initialisers run top to bottom and the ones below
	 * call REGISTRY, so moving it lower makes class initialisation fail. The namespace yields ids
	 * such as mivotra:coin, which saved worlds, models and language keys refer to.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "mivotra");
	/**
	 * The supplier is stored, not called, so no CoinItem exists until the registry event runs it.
	 * Each supplier builds a fresh instance, and that single instance becomes the registered item.
	 */
	public static final RegistryObject<Item> COIN = REGISTRY.register("coin", () -> new CoinItem());
	public static final RegistryObject<Item> ANAHTAR = REGISTRY.register("anahtar", () -> new AnahtarItem());
	/**
	 * The id comes from the block entry through the helper below rather than from a literal, so
	 * renaming the block in MivotraModBlocks renames this item as well.
	 */
	public static final RegistryObject<Item> WENDING_MACHINE = block(MivotraModBlocks.WENDING_MACHINE);
	/**
	 * The money ids run 5, 10, 20, 50, 100 and 200 and are built by the Para classes. The id
	 * string, not the Java class name, is what saved stacks, models and recipes match, so it is
	 * the part that must stay fixed.
	 */
	public static final RegistryObject<Item> MONEY_5 = REGISTRY.register("money_5", () -> new Para5Item());
	public static final RegistryObject<Item> MONEY_10 = REGISTRY.register("money_10", () -> new Para10Item());
	public static final RegistryObject<Item> MONEY_20 = REGISTRY.register("money_20", () -> new Para20Item());
	public static final RegistryObject<Item> MONEY_50 = REGISTRY.register("money_50", () -> new Para50Item());
	public static final RegistryObject<Item> MONEY_100 = REGISTRY.register("money_100", () -> new Para100Item());
	public static final RegistryObject<Item> MONEY_200 = REGISTRY.register("money_200", () -> new Para200Item());
	/**
	 * Registered as jewelry_gold although AltinItem builds it, so any lookup by id has to use
	 * jewelry_gold.
	 */
	public static final RegistryObject<Item> JEWELRY_GOLD = REGISTRY.register("jewelry_gold", () -> new AltinItem());
	/**
	 * Several blocks come as pairs or sets of forms, such as the chest, the open chest and the
	 * waiting form below. Each form is its own block, so each one gets its own item entry here.
	 */
	public static final RegistryObject<Item> LUCKY_CHEST = block(MivotraModBlocks.LUCKY_CHEST);
	public static final RegistryObject<Item> ACIKSANDIK = block(MivotraModBlocks.ACIKSANDIK);
	public static final RegistryObject<Item> BEKLEME = block(MivotraModBlocks.BEKLEME);
	public static final RegistryObject<Item> LUCKY_CHEST_MIDLE = block(MivotraModBlocks.LUCKY_CHEST_MIDLE);
	public static final RegistryObject<Item> ACIKSANDIK_2 = block(MivotraModBlocks.ACIKSANDIK_2);
	public static final RegistryObject<Item> BEKLEME_2 = block(MivotraModBlocks.BEKLEME_2);
	public static final RegistryObject<Item> INFOBOOK = REGISTRY.register("infobook", () -> new InfobookItem());
	public static final RegistryObject<Item> INSAATHAKKI_10 = REGISTRY.register("insaathakki_10", () -> new Insaathakki10Item());
	/**
	 * Id xpbook, built by XbookItem.
	 */
	public static final RegistryObject<Item> XPBOOK = REGISTRY.register("xpbook", () -> new XbookItem());
	public static final RegistryObject<Item> POTIONOF_MINER = REGISTRY.register("potionof_miner", () -> new PotionofMinerItem());
	public static final RegistryObject<Item> POTIONOF_LUMBERJACK = REGISTRY.register("potionof_lumberjack", () -> new PotionofLumberjackItem());
	public static final RegistryObject<Item> POTIONOF_HUNTER = REGISTRY.register("potionof_hunter", () -> new PotionofHunterItem());
	public static final RegistryObject<Item> POTION_OF_FARMER = REGISTRY.register("potion_of_farmer", () -> new PotionOfFarmerItem());
	public static final RegistryObject<Item> MONEYTOREDSTONESIGNALBLOCK = block(MivotraModBlocks.MONEYTOREDSTONESIGNALBLOCK);
	public static final RegistryObject<Item> MONEYTOREDSTONEONBLOCK = block(MivotraModBlocks.MONEYTOREDSTONEONBLOCK);
	public static final RegistryObject<Item> OTOMATACIK = block(MivotraModBlocks.OTOMATACIK);
	public static final RegistryObject<Item> UPGRADEDVENDING = block(MivotraModBlocks.UPGRADEDVENDING);
	public static final RegistryObject<Item> UPGRADEDVENDINGOPEN = block(MivotraModBlocks.UPGRADEDVENDINGOPEN);
	/**
	 * The gear ids step through plank, stone, iron, gold, redstone and diamond, each with its own
	 * class, and the pattern item follows them.
	 */
	public static final RegistryObject<Item> PLANKMACHINEGEAR = REGISTRY.register("plankmachinegear", () -> new PlankmachinegearItem());
	public static final RegistryObject<Item> STONEMACHINEGEAR = REGISTRY.register("stonemachinegear", () -> new StonemachinegearItem());
	public static final RegistryObject<Item> IRONMACHINEGEAR = REGISTRY.register("ironmachinegear", () -> new IronmachinegearItem());
	public static final RegistryObject<Item> GOLDMACHINEGEAR = REGISTRY.register("goldmachinegear", () -> new GoldmachinegearItem());
	public static final RegistryObject<Item> REDSTONEMACHINEGEAR = REGISTRY.register("redstonemachinegear", () -> new RedstonemachinegearItem());
	public static final RegistryObject<Item> DIAMONDMACHINEGEAR = REGISTRY.register("diamondmachinegear", () -> new DiamondmachinegearItem());
	public static final RegistryObject<Item> GEAR_PATTERN = REGISTRY.register("gear_pattern", () -> new GearPatternItem());
	public static final RegistryObject<Item> ELECTRONIZEDDIAMOND = REGISTRY.register("electronizeddiamond", () -> new ElectronizeddiamondItem());
	public static final RegistryObject<Item> RECYCLER = block(MivotraModBlocks.RECYCLER);
	/**
	 * The id says level3 but the class is PowerbatteryItem. The level1 and level2 entries come a
	 * few lines further down, so field order here does not follow battery level.
	 */
	public static final RegistryObject<Item> POWER_BATTERY_LEVEL3 = REGISTRY.register("power_battery_level3", () -> new PowerbatteryItem());
	public static final RegistryObject<Item> UPGRADEDRECYCLER = block(MivotraModBlocks.UPGRADEDRECYCLER);
	public static final RegistryObject<Item> ELECTRONIZEDDIAMONDBLOCK = block(MivotraModBlocks.ELECTRONIZEDDIAMONDBLOCK);
	public static final RegistryObject<Item> POWER_BATTERY_LEVEL1 = REGISTRY.register("power_battery_level1", () -> new Powerbatterylevel1Item());
	public static final RegistryObject<Item> POWER_BATTERY_LEVEL2 = REGISTRY.register("power_battery_level2", () -> new Powerbatterylevel2Item());
	public static final RegistryObject<Item> ADMINKEY = REGISTRY.register("adminkey", () -> new AdminkeyItem());
	public static final RegistryObject<Item> SAFE_VAULT_LOCKED = block(MivotraModBlocks.SAFE_VAULT_LOCKED);
	public static final RegistryObject<Item> SAFEVAULTUNLOCKED = block(MivotraModBlocks.SAFEVAULTUNLOCKED);
	public static final RegistryObject<Item> UPGRADED_SAFE_VAULT_LOCKED = block(MivotraModBlocks.UPGRADED_SAFE_VAULT_LOCKED);
	public static final RegistryObject<Item> UPGRADED_SAFE_VAULT_UNLOCKED = block(MivotraModBlocks.UPGRADED_SAFE_VAULT_UNLOCKED);
	public static final RegistryObject<Item> ADMIN_BOOK = REGISTRY.register("admin_book", () -> new AdminBookItem());
	public static final RegistryObject<Item> BASIC_WALLET = REGISTRY.register("basic_wallet", () -> new BasicWalletItem());
	public static final RegistryObject<Item> ENDER_WALLET = REGISTRY.register("ender_wallet", () -> new EnderWalletItem());
	public static final RegistryObject<Item> UPGRADED_PEARL = REGISTRY.register("upgraded_pearl", () -> new UpgradedPearlItem());
	/**
	 * The recharger's closed and opened forms are separate blocks, so each has an item. The same
	 * holds for the vending, oven, connector, viewer and gate pairs further down.
	 */
	public static final RegistryObject<Item> BATTERY_RECHARGER = block(MivotraModBlocks.BATTERY_RECHARGER);
	public static final RegistryObject<Item> BATTERYRECHARGEROPENED = block(MivotraModBlocks.BATTERYRECHARGEROPENED);
	public static final RegistryObject<Item> DIAMOND_POWER_BATTERY = REGISTRY.register("diamond_power_battery", () -> new DiamondPowerBatteryItem());
	public static final RegistryObject<Item> JOBCOIN = REGISTRY.register("jobcoin", () -> new JobcoinItem());
	public static final RegistryObject<Item> JOB_COIN_VENDING_BLOCK_OFF = block(MivotraModBlocks.JOB_COIN_VENDING_BLOCK_OFF);
	public static final RegistryObject<Item> JOBCOINVENDINGBLOCKON = block(MivotraModBlocks.JOBCOINVENDINGBLOCKON);
	/**
	 * The three random ticket tiers are basic, middle and extreme, each with its own id and class.
	 */
	public static final RegistryObject<Item> BASICRANDOMTICKET = REGISTRY.register("basicrandomticket", () -> new BasicrandomticketItem());
	public static final RegistryObject<Item> MIDDLE_RANDOM_TICKET = REGISTRY.register("middle_random_ticket", () -> new MiddleRandomTicketItem());
	public static final RegistryObject<Item> EXTREME_RANDOMTICKET = REGISTRY.register("extreme_randomticket", () -> new ExtremeRandomticketItem());
	public static final RegistryObject<Item> MACHINEACCELERATOR = REGISTRY.register("machineaccelerator", () -> new MachineacceleratorItem());
	public static final RegistryObject<Item> DONATEBOX = block(MivotraModBlocks.DONATEBOX);
	/**
	 * The empty, middle and full donated forms, together with the donate box above, make four
	 * blocks and therefore four items.
	 */
	public static final RegistryObject<Item> BOSDONATED = block(MivotraModBlocks.BOSDONATED);
	public static final RegistryObject<Item> ORTADONATED = block(MivotraModBlocks.ORTADONATED);
	public static final RegistryObject<Item> FULLDONATED = block(MivotraModBlocks.FULLDONATED);
	public static final RegistryObject<Item> GOLDSELLERNOPOWER = block(MivotraModBlocks.GOLDSELLERNOPOWER);
	public static final RegistryObject<Item> GOLDSELLERPOWERON = block(MivotraModBlocks.GOLDSELLERPOWERON);
	public static final RegistryObject<Item> SAND_PAPER = REGISTRY.register("sand_paper", () -> new SandPaperItem());
	public static final RegistryObject<Item> SANDEDDIORITEBRICK = block(MivotraModBlocks.SANDEDDIORITEBRICK);
	public static final RegistryObject<Item> SANDEDGRANITEBRICK = block(MivotraModBlocks.SANDEDGRANITEBRICK);
	public static final RegistryObject<Item> SANDEDANDESITEBRICK = block(MivotraModBlocks.SANDEDANDESITEBRICK);
	public static final RegistryObject<Item> INDUSTRIALOVENOFF = block(MivotraModBlocks.INDUSTRIALOVENOFF);
	public static final RegistryObject<Item> INDUSTRIALOVENON = block(MivotraModBlocks.INDUSTRIALOVENON);
	public static final RegistryObject<Item> GUNPOWDEREXTRACTPOWDER = REGISTRY.register("gunpowderextractpowder", () -> new GunpowderextractpowderItem());
	public static final RegistryObject<Item> PEBBLE = REGISTRY.register("pebble", () -> new PebbleItem());
	/**
	 * The id says upgraded while the class is ReinforcedcoalindustrialfuelItem. Recipes and saved
	 * stacks go by the id.
	 */
	public static final RegistryObject<Item> UPGRADEDCOALINDUSTRIALFUEL = REGISTRY.register("upgradedcoalindustrialfuel", () -> new ReinforcedcoalindustrialfuelItem());
	public static final RegistryObject<Item> STONE_ARROW = REGISTRY.register("stone_arrow", () -> new StoneArrowItem());
	public static final RegistryObject<Item> TELEPORTER = block(MivotraModBlocks.TELEPORTER);
	public static final RegistryObject<Item> TICKET = REGISTRY.register("ticket", () -> new TicketItem());
	public static final RegistryObject<Item> ITEM_TELEPORTER = block(MivotraModBlocks.ITEM_TELEPORTER);
	public static final RegistryObject<Item> ITEM_TAKING_POD = block(MivotraModBlocks.ITEM_TAKING_POD);
	/**
	 * Id teleporter_connector, built by PortalconnectorItem.
	 */
	public static final RegistryObject<Item> TELEPORTER_CONNECTOR = REGISTRY.register("teleporter_connector", () -> new PortalconnectorItem());
	public static final RegistryObject<Item> EVEND_CONNECTOR_OFF = block(MivotraModBlocks.EVEND_CONNECTOR_OFF);
	public static final RegistryObject<Item> EVEND_CONNECTOR_ON = block(MivotraModBlocks.EVEND_CONNECTOR_ON);
	/**
	 * Id adress_paper, spelled as shown and built by WWWLinkItemItem. Changing the spelling would
	 * change the id that stored stacks carry.
	 */
	public static final RegistryObject<Item> ADRESS_PAPER = REGISTRY.register("adress_paper", () -> new WWWLinkItemItem());
	public static final RegistryObject<Item> VOTEPAPER = REGISTRY.register("votepaper", () -> new VotepaperItem());
	public static final RegistryObject<Item> UN_VOTE_PAPER = REGISTRY.register("un_vote_paper", () -> new UnVotePaperItem());
	public static final RegistryObject<Item> EVENDVIEWEROFF = block(MivotraModBlocks.EVENDVIEWEROFF);
	public static final RegistryObject<Item> E_VEND_VIEWER_ON = block(MivotraModBlocks.E_VEND_VIEWER_ON);
	/**
	 * Four key items follow, each with its own id and class. The skeleton and kitty keys further
	 * down are two more.
	 */
	public static final RegistryObject<Item> IRONKEY = REGISTRY.register("ironkey", () -> new IronkeyItem());
	public static final RegistryObject<Item> APPLEKEY = REGISTRY.register("applekey", () -> new ApplekeyItem());
	public static final RegistryObject<Item> ORINGGOLDENKEY = REGISTRY.register("oringgoldenkey", () -> new OringgoldenkeyItem());
	public static final RegistryObject<Item> IRONKEYWITHBLACKHANDLE = REGISTRY.register("ironkeywithblackhandle", () -> new IronkeywithblackhandleItem());
	/**
	 * Level icons 1 to 6, each with its own id and class.
	 */
	public static final RegistryObject<Item> LVL_1GOLDSELLERICON = REGISTRY.register("lvl_1goldsellericon", () -> new Lvl1goldsellericonItem());
	public static final RegistryObject<Item> LVL_2GOLDSELLERICON = REGISTRY.register("lvl_2goldsellericon", () -> new Lvl2goldsellericonItem());
	public static final RegistryObject<Item> LVL_3GOLDSELLERICON = REGISTRY.register("lvl_3goldsellericon", () -> new Lvl3goldsellericonItem());
	public static final RegistryObject<Item> LVL_4GOLDSELLERICON = REGISTRY.register("lvl_4goldsellericon", () -> new Lvl4goldsellericonItem());
	public static final RegistryObject<Item> LVL_5GOLDSELLERICON = REGISTRY.register("lvl_5goldsellericon", () -> new Lvl5goldsellericonItem());
	public static final RegistryObject<Item> LVL_6GOLDSELLERICON = REGISTRY.register("lvl_6goldsellericon", () -> new Lvl6goldsellericonItem());
	public static final RegistryObject<Item> ETR_ACHIVEMENTICON = REGISTRY.register("etr_achivementicon", () -> new EtrAchivementiconItem());
	public static final RegistryObject<Item> SKELETON_KEY = REGISTRY.register("skeleton_key", () -> new SkeletonKeyItem());
	public static final RegistryObject<Item> KITTY_KEY = REGISTRY.register("kitty_key", () -> new KittyKeyItem());
	public static final RegistryObject<Item> BASIC_BATTERY_CELL = REGISTRY.register("basic_battery_cell", () -> new BasicBatteryCellItem());
	public static final RegistryObject<Item> MOBILESOLLARBATTERY = REGISTRY.register("mobilesollarbattery", () -> new MobilesollarbatteryItem());
	public static final RegistryObject<Item> MONEYGATECLOSED = block(MivotraModBlocks.MONEYGATECLOSED);
	public static final RegistryObject<Item> MONEYGATEOPENED = block(MivotraModBlocks.MONEYGATEOPENED);
	public static final RegistryObject<Item> MJOSTRY_GEM = REGISTRY.register("mjostry_gem", () -> new MjostryGemItem());
	public static final RegistryObject<Item> MJOSTRY_POTION = REGISTRY.register("mjostry_potion", () -> new MjostryPotionItem());
	public static final RegistryObject<Item> MACHINE_CRAFTER = block(MivotraModBlocks.MACHINE_CRAFTER);
	/**
	 * The last field. A field added after the helper method still initialises in the textual order
	 * of the fields, because methods take no part in static initialisation, but it must still come
	 * after REGISTRY.
	 */
	public static final RegistryObject<Item> MACHINECRASING = block(MivotraModBlocks.MACHINECRASING);

	/**
	 * Registers a BlockItem for an already declared block, taking the item id from the string
	 * m_135815_ returns for the block's id. Every item made here gets default Properties, so it
	 * stacks to 64 and carries none of the settings a dedicated item class could add. The
	 * DeferredRegister rejects a duplicate name. A block whose resulting id equals an id
	 * registered directly above would therefore fail class initialisation.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// getId() is read now, during class initialisation, because a RegistryObject knows its id
		// from creation. block.get() stays inside the supplier because the block exists only once
		// block registration has run, and calling it earlier would throw.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
