// Stand-in for Forge's EffectiveSide: which side the running code belongs to (set by the host).
package net.minecraftforge.fml.util.thread;

import net.minecraftforge.fml.LogicalSide;

public class EffectiveSide {
	private static LogicalSide current = LogicalSide.SERVER;

	public static LogicalSide get() {
		return current;
	}

	/** Host only: the host switches sides as it runs the server, then the client. */
	public static LogicalSide set(LogicalSide side) {
		LogicalSide before = current;
		current = side;
		return before;
	}
}
