/*
 * Defines a beneficial mob effect with no behavior of its own; the constructor only passes its
 * category and colour value to MobEffect.
 */
package mivotra.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class EffectjobMobEffect extends MobEffect {
	public EffectjobMobEffect() {
		// The job procedures only test that the effect is present and how long it lasts; the job
		// particles come from EffectjobActiveTickConditionProcedure on the player tick.
		super(MobEffectCategory.BENEFICIAL, -1);
	}
}
