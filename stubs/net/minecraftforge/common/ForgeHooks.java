// Stand-in for Forge's ForgeHooks: the burn time a furnace gives a stack, as the fuel event sets it.
package net.minecraftforge.common;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;

public class ForgeHooks {
	public static int getBurnTime(ItemStack stack, Object recipeType) {
		if (stack.m_41619_())
			return 0;
		// The recipe type is ignored and no item or vanilla fuel time is looked up, unlike Forge.
		FurnaceFuelBurnTimeEvent event = new FurnaceFuelBurnTimeEvent(stack, -1);
		MinecraftForge.EVENT_BUS.post(event);
		return Math.max(0, event.getBurnTime());
	}
}
