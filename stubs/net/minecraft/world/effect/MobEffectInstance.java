// Stand-in for Minecraft's net.minecraft.world.effect.MobEffectInstance: an effect on an entity, counting down.
package net.minecraft.world.effect;

public class MobEffectInstance {
	private final MobEffect effect;
	private int duration;

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		// The amplifier, ambient and visible arguments are dropped here; the game keeps them.
		this.effect = effect;
		this.duration = duration;
	}

	/** getEffect */
	public MobEffect m_19544_() {
		return effect;
	}

	/** getDuration */
	public int m_19557_() {
		return duration;
	}

	/** Host: one tick passes; false once the effect has run out. */
	public boolean tickDown() {
		return --duration > 0;
	}
}
