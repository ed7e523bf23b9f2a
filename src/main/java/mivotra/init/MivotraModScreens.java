/*
 * On the client, links each menu type from MivotraModMenus to the screen class that draws it, once
 * during client setup. The Dist.CLIENT marker subscribes this class only on the physical client,
 * while MivotraModMenus loads on both sides. Each call passes a registered menu type, read with
 * get(), and a constructor reference for the matching screen. The generic types make the compiler
 * reject a screen built for a different menu class.
 */
package mivotra.init;

import mivotra.client.gui.Adminbookgui1Screen;
import mivotra.client.gui.BasicwalletguiScreen;
import mivotra.client.gui.BatterychargerguiScreen;
import mivotra.client.gui.DonateguiScreen;
import mivotra.client.gui.EnderwalletguiScreen;
import mivotra.client.gui.EvendGuiScreen;
import mivotra.client.gui.EvendviewerGuiScreen;
import mivotra.client.gui.GoldSellerGuiScreen;
import mivotra.client.gui.IndustrialovenGUIScreen;
import mivotra.client.gui.ItemteleporterguiScreen;
import mivotra.client.gui.JobcoinshopingblockguiScreen;
import mivotra.client.gui.MachineCrafterGuiScreen;
import mivotra.client.gui.MoneyGateGuiScreen;
import mivotra.client.gui.NewCointransferguiScreen;
import mivotra.client.gui.NewJobsUiScreen;
import mivotra.client.gui.NewShopguiScreen;
import mivotra.client.gui.NewmaininfobookguiScreen;
import mivotra.client.gui.NewprofileguiScreen;
import mivotra.client.gui.NewvotingscreenguiScreen;
import mivotra.client.gui.RecyclerguiScreen;
import mivotra.client.gui.RedstonesignalguiScreen;
import mivotra.client.gui.TeleporterGuiScreen;
import mivotra.client.gui.TestguiScreen;
import mivotra.client.gui.UpgradedVaultguiScreen;
import mivotra.client.gui.VaultguiScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class MivotraModScreens {
	// Runs on the mod event bus after registration, so every menu RegistryObject already holds its
	// value when get() is called below.
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup handlers can run in parallel with other mods. enqueueWork moves this block
		// onto the main thread afterwards, so the shared screen table in MenuScreens isn't written
		// from several threads at once.
		event.enqueueWork(() -> {
			// Each pair is a MenuType and a factory that builds the screen from the menu, the
			// player inventory and a title.
			MenuScreens.m_96206_(MivotraModMenus.REDSTONESIGNALGUI.get(),
					(RedstonesignalguiScreen::new));
			MenuScreens.m_96206_(MivotraModMenus.RECYCLERGUI.get(), RecyclerguiScreen::new);
			MenuScreens.m_96206_(MivotraModMenus.TESTGUI.get(), TestguiScreen::new);
			MenuScreens.m_96206_(MivotraModMenus.VAULTGUI.get(), VaultguiScreen::new);
			MenuScreens.m_96206_(MivotraModMenus.UPGRADED_VAULTGUI.get(), UpgradedVaultguiScreen::new);
			MenuScreens.m_96206_(MivotraModMenus.ADMINBOOKGUI_1.get(), Adminbookgui1Screen::new);
			MenuScreens.m_96206_(MivotraModMenus.BASICWALLETGUI.get(), BasicwalletguiScreen::new);
			MenuScreens.m_96206_(MivotraModMenus.ENDERWALLETGUI.get(), EnderwalletguiScreen::new);
			MenuScreens.m_96206_(MivotraModMenus.BATTERYCHARGERGUI.get(), BatterychargerguiScreen::new);
			MenuScreens.m_96206_(MivotraModMenus.JOBCOINSHOPINGBLOCKGUI.get(), JobcoinshopingblockguiScreen::new);
			MenuScreens.m_96206_(MivotraModMenus.DONATEGUI.get(), DonateguiScreen::new);
			MenuScreens.m_96206_(MivotraModMenus.GOLD_SELLER_GUI.get(), GoldSellerGuiScreen::new);
			MenuScreens.m_96206_(MivotraModMenus.INDUSTRIALOVEN_GUI.get(), IndustrialovenGUIScreen::new);
			MenuScreens.m_96206_(MivotraModMenus.TELEPORTER_GUI.get(), TeleporterGuiScreen::new);
			MenuScreens.m_96206_(MivotraModMenus.ITEMTELEPORTERGUI.get(), ItemteleporterguiScreen::new);
			MenuScreens.m_96206_(MivotraModMenus.NEWMAININFOBOOKGUI.get(), NewmaininfobookguiScreen::new);
			MenuScreens.m_96206_(MivotraModMenus.NEW_SHOPGUI.get(), NewShopguiScreen::new);
			MenuScreens.m_96206_(MivotraModMenus.NEW_JOBS_UI.get(), NewJobsUiScreen::new);
			MenuScreens.m_96206_(MivotraModMenus.NEWPROFILEGUI.get(), NewprofileguiScreen::new);
			MenuScreens.m_96206_(MivotraModMenus.NEW_COINTRANSFERGUI.get(), NewCointransferguiScreen::new);
			MenuScreens.m_96206_(MivotraModMenus.NEWVOTINGSCREENGUI.get(), NewvotingscreenguiScreen::new);
			MenuScreens.m_96206_(MivotraModMenus.EVEND_GUI.get(), EvendGuiScreen::new);
			MenuScreens.m_96206_(MivotraModMenus.EVENDVIEWER_GUI.get(), EvendviewerGuiScreen::new);
			// The order within the block does not matter; each pair is independent and keyed by
			// its menu type.
			MenuScreens.m_96206_(MivotraModMenus.MONEY_GATE_GUI.get(), MoneyGateGuiScreen::new);
			// Every constant in MivotraModMenus appears exactly once in this block. A new menu
			// needs a line here as well as its registration.
			MenuScreens.m_96206_(MivotraModMenus.MACHINE_CRAFTER_GUI.get(), MachineCrafterGuiScreen::new);
		});
	}
}
