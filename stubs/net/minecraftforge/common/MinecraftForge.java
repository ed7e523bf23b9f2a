// Stand-in for Forge's net.minecraftforge.common.MinecraftForge: the game-event bus.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;

import standin.Bus;

public class MinecraftForge {
	public static final IEventBus EVENT_BUS = new Bus();
}
