// Stand-in for Forge's RegisterCapabilitiesEvent (posted on the mod bus at start).
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	/** Nothing to keep: here a capability is known by its token alone (CapabilityManager). */
	public <T> void register(Class<T> type) {
	}
}
