/*
 * Gives one mod item a furnace burn time of 8000 ticks, five times coal's 1600, and leaves other
 * items untouched.
 */
package mivotra.init;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MivotraModFuels {
	@SubscribeEvent
	public static void furnaceFuelBurnTimeEvent(FurnaceFuelBurnTimeEvent event) {
		ItemStack itemstack = event.getItemStack();
		// Compares the stack's item with the registered item by identity. The check runs for every
		// fuel lookup.
		if (itemstack.m_41720_() == MivotraModItems.UPGRADEDCOALINDUSTRIALFUEL.get())
			event.setBurnTime(8000);
	}
}
