// Stand-in for Forge's net.minecraftforge.eventbus.api.Event (the mod cancels none and sets no result).
package net.minecraftforge.eventbus.api;

public class Event {
}
