// Stand-in for Forge's net.minecraftforge.eventbus.api.EventPriority (highest runs first).
package net.minecraftforge.eventbus.api;

public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
