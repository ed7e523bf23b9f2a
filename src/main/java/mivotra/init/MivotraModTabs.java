/*
 * Registers two creative mode tabs through a deferred register and fills them, plus two existing
 * tabs, with this mod's items and blocks. Each tab is a RegistryObject whose supplier builds the
 * tab with a title Component made from its item_group key, an icon supplier and a contents
 * callback. That callback adds entries from MivotraModItems or MivotraModBlocks in the order the
 * calls run. The static buildTabContentsVanilla handler runs on the mod event bus for each
 * BuildCreativeModeTabContentsEvent. It appends extra entries only when the event's tab key
 * matches one of two CreativeModeTabs keys. No state is kept here beyond the register and the two
 * tab holders.
 */
package mivotra.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MivotraModTabs {
	/**
	 * Both tabs are registered under the "mivotra" namespace, so their ids are mivotra:etr_tools and
	 * mivotra:etr, matching the item_group translation keys.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "mivotra");
	/**
	 * The builder runs only when the deferred register fires. Both the icon and the contents read
	 * MivotraModItems holders inside lambdas, so their get() calls happen when the icon or
	 * contents are requested, not when this class loads.
	 */
	public static final RegistryObject<CreativeModeTab> ETR_TOOLS = REGISTRY.register("etr_tools",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.mivotra.etr_tools")).m_257737_(() -> new ItemStack((ItemLike) MivotraModItems.ANAHTAR.get())).m_257501_((parameters, tabData) -> {
				// Entries appear in the order these calls run: COIN and ANAHTAR come first, then
				// MONEY_5 through MONEY_200. Moving a line moves that entry's position in the tab.
				tabData.m_246326_((ItemLike) MivotraModItems.COIN.get());
				tabData.m_246326_((ItemLike) MivotraModItems.ANAHTAR.get());
				tabData.m_246326_((ItemLike) MivotraModItems.MONEY_5.get());
				tabData.m_246326_((ItemLike) MivotraModItems.MONEY_10.get());
				tabData.m_246326_((ItemLike) MivotraModItems.MONEY_20.get());
				tabData.m_246326_((ItemLike) MivotraModItems.MONEY_50.get());
				tabData.m_246326_((ItemLike) MivotraModItems.MONEY_100.get());
				tabData.m_246326_((ItemLike) MivotraModItems.MONEY_200.get());
				tabData.m_246326_((ItemLike) MivotraModItems.JEWELRY_GOLD.get());
				tabData.m_246326_((ItemLike) MivotraModItems.INSAATHAKKI_10.get());
				tabData.m_246326_((ItemLike) MivotraModItems.XPBOOK.get());
				tabData.m_246326_((ItemLike) MivotraModItems.PLANKMACHINEGEAR.get());
				tabData.m_246326_((ItemLike) MivotraModItems.STONEMACHINEGEAR.get());
				tabData.m_246326_((ItemLike) MivotraModItems.IRONMACHINEGEAR.get());
				tabData.m_246326_((ItemLike) MivotraModItems.GOLDMACHINEGEAR.get());
				tabData.m_246326_((ItemLike) MivotraModItems.REDSTONEMACHINEGEAR.get());
				tabData.m_246326_((ItemLike) MivotraModItems.DIAMONDMACHINEGEAR.get());
				tabData.m_246326_((ItemLike) MivotraModItems.GEAR_PATTERN.get());
				tabData.m_246326_((ItemLike) MivotraModItems.ELECTRONIZEDDIAMOND.get());
				// Position follows call order, not name: POWER_BATTERY_LEVEL3 is added before
				// LEVEL1 and LEVEL2, so it shows first among the three.
				tabData.m_246326_((ItemLike) MivotraModItems.POWER_BATTERY_LEVEL3.get());
				tabData.m_246326_((ItemLike) MivotraModItems.POWER_BATTERY_LEVEL1.get());
				tabData.m_246326_((ItemLike) MivotraModItems.POWER_BATTERY_LEVEL2.get());
				tabData.m_246326_((ItemLike) MivotraModItems.BASIC_WALLET.get());
				tabData.m_246326_((ItemLike) MivotraModItems.ENDER_WALLET.get());
				tabData.m_246326_((ItemLike) MivotraModItems.UPGRADED_PEARL.get());
				tabData.m_246326_((ItemLike) MivotraModItems.DIAMOND_POWER_BATTERY.get());
				tabData.m_246326_((ItemLike) MivotraModItems.JOBCOIN.get());
				tabData.m_246326_((ItemLike) MivotraModItems.BASICRANDOMTICKET.get());
				tabData.m_246326_((ItemLike) MivotraModItems.MIDDLE_RANDOM_TICKET.get());
				tabData.m_246326_((ItemLike) MivotraModItems.EXTREME_RANDOMTICKET.get());
				tabData.m_246326_((ItemLike) MivotraModItems.MACHINEACCELERATOR.get());
				tabData.m_246326_((ItemLike) MivotraModItems.SAND_PAPER.get());
				tabData.m_246326_((ItemLike) MivotraModItems.GUNPOWDEREXTRACTPOWDER.get());
				tabData.m_246326_((ItemLike) MivotraModItems.PEBBLE.get());
				tabData.m_246326_((ItemLike) MivotraModItems.UPGRADEDCOALINDUSTRIALFUEL.get());
				tabData.m_246326_((ItemLike) MivotraModItems.STONE_ARROW.get());
				tabData.m_246326_((ItemLike) MivotraModItems.TICKET.get());
				tabData.m_246326_((ItemLike) MivotraModItems.TELEPORTER_CONNECTOR.get());
				tabData.m_246326_((ItemLike) MivotraModItems.ADRESS_PAPER.get());
				tabData.m_246326_((ItemLike) MivotraModItems.IRONKEY.get());
				tabData.m_246326_((ItemLike) MivotraModItems.APPLEKEY.get());
				tabData.m_246326_((ItemLike) MivotraModItems.ORINGGOLDENKEY.get());
				tabData.m_246326_((ItemLike) MivotraModItems.IRONKEYWITHBLACKHANDLE.get());
				tabData.m_246326_((ItemLike) MivotraModItems.SKELETON_KEY.get());
				tabData.m_246326_((ItemLike) MivotraModItems.KITTY_KEY.get());
				tabData.m_246326_((ItemLike) MivotraModItems.BASIC_BATTERY_CELL.get());
				tabData.m_246326_((ItemLike) MivotraModItems.MOBILESOLLARBATTERY.get());
			}).withSearchBar().m_257652_());
	/**
	 * The icon comes from the WENDING_MACHINE block holder, passed to new ItemStack through the
	 * ItemLike cast and deferred the same way as the first tab's icon.
	 */
	public static final RegistryObject<CreativeModeTab> ETR = REGISTRY.register("etr",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.mivotra.etr")).m_257737_(() -> new ItemStack((ItemLike) MivotraModBlocks.WENDING_MACHINE.get())).m_257501_((parameters, tabData) -> {
				// Block entries are cast to Block and converted with m_5456_ before being added,
				// while the item entries in the first tab are passed directly as ItemLike.
				tabData.m_246326_(((Block) MivotraModBlocks.WENDING_MACHINE.get()).m_5456_());
				tabData.m_246326_(((Block) MivotraModBlocks.LUCKY_CHEST.get()).m_5456_());
				tabData.m_246326_(((Block) MivotraModBlocks.LUCKY_CHEST_MIDLE.get()).m_5456_());
				tabData.m_246326_(((Block) MivotraModBlocks.MONEYTOREDSTONESIGNALBLOCK.get()).m_5456_());
				tabData.m_246326_(((Block) MivotraModBlocks.UPGRADEDVENDING.get()).m_5456_());
				tabData.m_246326_(((Block) MivotraModBlocks.RECYCLER.get()).m_5456_());
				tabData.m_246326_(((Block) MivotraModBlocks.UPGRADEDRECYCLER.get()).m_5456_());
				tabData.m_246326_(((Block) MivotraModBlocks.ELECTRONIZEDDIAMONDBLOCK.get()).m_5456_());
				tabData.m_246326_(((Block) MivotraModBlocks.SAFE_VAULT_LOCKED.get()).m_5456_());
				tabData.m_246326_(((Block) MivotraModBlocks.UPGRADED_SAFE_VAULT_LOCKED.get()).m_5456_());
				tabData.m_246326_(((Block) MivotraModBlocks.BATTERY_RECHARGER.get()).m_5456_());
				tabData.m_246326_(((Block) MivotraModBlocks.JOB_COIN_VENDING_BLOCK_OFF.get()).m_5456_());
				tabData.m_246326_(((Block) MivotraModBlocks.BOSDONATED.get()).m_5456_());
				tabData.m_246326_(((Block) MivotraModBlocks.GOLDSELLERNOPOWER.get()).m_5456_());
				tabData.m_246326_(((Block) MivotraModBlocks.SANDEDDIORITEBRICK.get()).m_5456_());
				tabData.m_246326_(((Block) MivotraModBlocks.SANDEDGRANITEBRICK.get()).m_5456_());
				tabData.m_246326_(((Block) MivotraModBlocks.SANDEDANDESITEBRICK.get()).m_5456_());
				tabData.m_246326_(((Block) MivotraModBlocks.INDUSTRIALOVENOFF.get()).m_5456_());
				tabData.m_246326_(((Block) MivotraModBlocks.TELEPORTER.get()).m_5456_());
				tabData.m_246326_(((Block) MivotraModBlocks.ITEM_TELEPORTER.get()).m_5456_());
				tabData.m_246326_(((Block) MivotraModBlocks.ITEM_TAKING_POD.get()).m_5456_());
				tabData.m_246326_(((Block) MivotraModBlocks.EVEND_CONNECTOR_OFF.get()).m_5456_());
				tabData.m_246326_(((Block) MivotraModBlocks.EVENDVIEWEROFF.get()).m_5456_());
				tabData.m_246326_(((Block) MivotraModBlocks.MONEYGATECLOSED.get()).m_5456_());
				tabData.m_246326_(((Block) MivotraModBlocks.MACHINE_CRAFTER.get()).m_5456_());
				tabData.m_246326_(((Block) MivotraModBlocks.MACHINECRASING.get()).m_5456_());
			}).withSearchBar().m_257652_());

	/**
	 * Every tab's contents event reaches this method; only the two compared keys get entries, and
	 * any other tab falls through with nothing added.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Keys are compared by identity with == against the CreativeModeTabs constants. Because of
		// the else-if, a tab matching the first key never receives the second group.
		if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			// These three items are added only here, not in ETR_TOOLS or ETR.
			tabData.m_246326_((ItemLike) MivotraModItems.VOTEPAPER.get());
			tabData.m_246326_((ItemLike) MivotraModItems.UN_VOTE_PAPER.get());
			tabData.m_246326_((ItemLike) MivotraModItems.MJOSTRY_GEM.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256725_) {
			// The five potion items are added to the second matched tab in this order; none of
			// them is listed in the mod's own tabs above.
			tabData.m_246326_((ItemLike) MivotraModItems.POTIONOF_MINER.get());
			tabData.m_246326_((ItemLike) MivotraModItems.POTIONOF_LUMBERJACK.get());
			tabData.m_246326_((ItemLike) MivotraModItems.POTIONOF_HUNTER.get());
			tabData.m_246326_((ItemLike) MivotraModItems.POTION_OF_FARMER.get());
			tabData.m_246326_((ItemLike) MivotraModItems.MJOSTRY_POTION.get());
		}
	}
}
