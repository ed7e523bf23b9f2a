/*
 * Declares every menu type the mod offers as a deferred registry entry, each keyed by a fixed
 * string id and built by a supplier that wraps a menu class constructor. Nothing is constructed
 * when the class loads. The suppliers run only after REGISTRY is attached to the mod event bus and
 * Forge fires its registration event, and calling get() on a field before then fails.
 * MivotraModScreens later reads each field with get() on the client to pair it with a screen, so
 * the two files must match entry for entry.
 */
package mivotra.init;

import mivotra.world.inventory.Adminbookgui1Menu;
import mivotra.world.inventory.BasicwalletguiMenu;
import mivotra.world.inventory.BatterychargerguiMenu;
import mivotra.world.inventory.DonateguiMenu;
import mivotra.world.inventory.EnderwalletguiMenu;
import mivotra.world.inventory.EvendGuiMenu;
import mivotra.world.inventory.EvendviewerGuiMenu;
import mivotra.world.inventory.GoldSellerGuiMenu;
import mivotra.world.inventory.IndustrialovenGUIMenu;
import mivotra.world.inventory.ItemteleporterguiMenu;
import mivotra.world.inventory.JobcoinshopingblockguiMenu;
import mivotra.world.inventory.MachineCrafterGuiMenu;
import mivotra.world.inventory.MoneyGateGuiMenu;
import mivotra.world.inventory.NewCointransferguiMenu;
import mivotra.world.inventory.NewJobsUiMenu;
import mivotra.world.inventory.NewShopguiMenu;
import mivotra.world.inventory.NewmaininfobookguiMenu;
import mivotra.world.inventory.NewprofileguiMenu;
import mivotra.world.inventory.NewvotingscreenguiMenu;
import mivotra.world.inventory.RecyclerguiMenu;
import mivotra.world.inventory.RedstonesignalguiMenu;
import mivotra.world.inventory.TeleporterGuiMenu;
import mivotra.world.inventory.TestguiMenu;
import mivotra.world.inventory.UpgradedVaultguiMenu;
import mivotra.world.inventory.VaultguiMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Field order sets the order in which entries are handed to Forge, but each id is independent, so
 * reordering fields changes no id.
 */
public class MivotraModMenus {
	/**
	 * Each entry gets an id under the mivotra namespace, so "recyclergui" becomes
	 * mivotra:recyclergui. Renaming a string changes the id, and client and server must use the
	 * same names.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES,
			"mivotra");
	/**
	 * IForgeMenuType.create wraps the constructor as a factory that also receives a network
	 * buffer, so a menu built on the client can read extra data the server wrote when opening it.
	 * The generic parameter ties the field to RedstonesignalguiMenu, which lets MivotraModScreens
	 * accept only a screen built for that menu class.
	 */
	public static final RegistryObject<MenuType<RedstonesignalguiMenu>> REDSTONESIGNALGUI = REGISTRY
			.register("redstonesignalgui", () -> IForgeMenuType.create(RedstonesignalguiMenu::new));
	public static final RegistryObject<MenuType<RecyclerguiMenu>> RECYCLERGUI = REGISTRY.register("recyclergui",
			() -> IForgeMenuType.create(RecyclerguiMenu::new));
	public static final RegistryObject<MenuType<TestguiMenu>> TESTGUI = REGISTRY.register("testgui",
			() -> IForgeMenuType.create(TestguiMenu::new));
	public static final RegistryObject<MenuType<VaultguiMenu>> VAULTGUI = REGISTRY.register("vaultgui",
			() -> IForgeMenuType.create(VaultguiMenu::new));
	public static final RegistryObject<MenuType<UpgradedVaultguiMenu>> UPGRADED_VAULTGUI = REGISTRY
			.register("upgraded_vaultgui", () -> IForgeMenuType.create(UpgradedVaultguiMenu::new));
	/**
	 * The id string is what gets registered, not the field or class name. Here the field is
	 * ADMINBOOKGUI_1, the id is adminbookgui_1 and the class is Adminbookgui1Menu, and only the id
	 * must stay stable.
	 */
	public static final RegistryObject<MenuType<Adminbookgui1Menu>> ADMINBOOKGUI_1 = REGISTRY.register("adminbookgui_1",
			() -> IForgeMenuType.create(Adminbookgui1Menu::new));
	public static final RegistryObject<MenuType<BasicwalletguiMenu>> BASICWALLETGUI = REGISTRY.register("basicwalletgui",
			() -> IForgeMenuType.create(BasicwalletguiMenu::new));
	public static final RegistryObject<MenuType<EnderwalletguiMenu>> ENDERWALLETGUI = REGISTRY.register("enderwalletgui",
			() -> IForgeMenuType.create(EnderwalletguiMenu::new));
	public static final RegistryObject<MenuType<BatterychargerguiMenu>> BATTERYCHARGERGUI = REGISTRY
			.register("batterychargergui", () -> IForgeMenuType.create(BatterychargerguiMenu::new));
	/**
	 * The id keeps its spelling exactly as written; respelling it would produce a different id
	 * that no longer matches any existing reference to the old one.
	 */
	public static final RegistryObject<MenuType<JobcoinshopingblockguiMenu>> JOBCOINSHOPINGBLOCKGUI = REGISTRY
			.register("jobcoinshopingblockgui", () -> IForgeMenuType.create(JobcoinshopingblockguiMenu::new));
	public static final RegistryObject<MenuType<DonateguiMenu>> DONATEGUI = REGISTRY.register("donategui",
			() -> IForgeMenuType.create(DonateguiMenu::new));
	public static final RegistryObject<MenuType<GoldSellerGuiMenu>> GOLD_SELLER_GUI = REGISTRY.register("gold_seller_gui",
			() -> IForgeMenuType.create(GoldSellerGuiMenu::new));
	public static final RegistryObject<MenuType<IndustrialovenGUIMenu>> INDUSTRIALOVEN_GUI = REGISTRY
			.register("industrialoven_gui", () -> IForgeMenuType.create(IndustrialovenGUIMenu::new));
	public static final RegistryObject<MenuType<TeleporterGuiMenu>> TELEPORTER_GUI = REGISTRY.register("teleporter_gui",
			() -> IForgeMenuType.create(TeleporterGuiMenu::new));
	public static final RegistryObject<MenuType<ItemteleporterguiMenu>> ITEMTELEPORTERGUI = REGISTRY
			.register("itemteleportergui", () -> IForgeMenuType.create(ItemteleporterguiMenu::new));
	public static final RegistryObject<MenuType<NewmaininfobookguiMenu>> NEWMAININFOBOOKGUI = REGISTRY
			.register("newmaininfobookgui", () -> IForgeMenuType.create(NewmaininfobookguiMenu::new));
	public static final RegistryObject<MenuType<NewShopguiMenu>> NEW_SHOPGUI = REGISTRY.register("new_shopgui",
			() -> IForgeMenuType.create(NewShopguiMenu::new));
	public static final RegistryObject<MenuType<NewJobsUiMenu>> NEW_JOBS_UI = REGISTRY.register("new_jobs_ui",
			() -> IForgeMenuType.create(NewJobsUiMenu::new));
	public static final RegistryObject<MenuType<NewprofileguiMenu>> NEWPROFILEGUI = REGISTRY.register("newprofilegui",
			() -> IForgeMenuType.create(NewprofileguiMenu::new));
	public static final RegistryObject<MenuType<NewCointransferguiMenu>> NEW_COINTRANSFERGUI = REGISTRY
			.register("new_cointransfergui", () -> IForgeMenuType.create(NewCointransferguiMenu::new));
	public static final RegistryObject<MenuType<NewvotingscreenguiMenu>> NEWVOTINGSCREENGUI = REGISTRY
			.register("newvotingscreengui", () -> IForgeMenuType.create(NewvotingscreenguiMenu::new));
	public static final RegistryObject<MenuType<EvendGuiMenu>> EVEND_GUI = REGISTRY.register("evend_gui",
			() -> IForgeMenuType.create(EvendGuiMenu::new));
	public static final RegistryObject<MenuType<EvendviewerGuiMenu>> EVENDVIEWER_GUI = REGISTRY.register("evendviewer_gui",
			() -> IForgeMenuType.create(EvendviewerGuiMenu::new));
	/**
	 * Each supplier is called once during registration, so one MenuType instance exists per id,
	 * and every later get() returns that same object.
	 */
	public static final RegistryObject<MenuType<MoneyGateGuiMenu>> MONEY_GATE_GUI = REGISTRY.register("money_gate_gui",
			() -> IForgeMenuType.create(MoneyGateGuiMenu::new));
	/**
	 * Every type here needs a matching entry in MivotraModScreens, or the client cannot show it.
	 * Add new menus to both files.
	 */
	public static final RegistryObject<MenuType<MachineCrafterGuiMenu>> MACHINE_CRAFTER_GUI = REGISTRY.register("machine_crafter_gui",
			() -> IForgeMenuType.create(MachineCrafterGuiMenu::new));
}
