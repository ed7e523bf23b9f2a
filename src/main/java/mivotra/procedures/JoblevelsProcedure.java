/*
 * Grants job benefits on every player tick. At the END phase it reads the player capability, and
 * while mjostry_Power is positive and allow_job_benefits is set, it tests five job branches in
 * turn. A branch matches when its job flag is set, the item of the stack from m_21205_ is the
 * right tool class, and that job's point counter lies strictly between 900 and 2500. Each matching
 * branch adds three effects and then lowers mjostry_Power by 1 and syncs it. Branches that match
 * in the same tick each cost a point.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers this class on the Forge event bus, so the static onPlayerTick handler
 * below is found without any manual registration.
 */
@Mod.EventBusSubscriber
public class JoblevelsProcedure {
	/**
	 * Forge fires PlayerTickEvent in both the START and END phases. Only END is forwarded, so the
	 * benefits and their power cost are applied once per tick rather than twice.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers that have no event. It passes null so the private overload runs
	 * exactly the same checks.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Each field access reads the capability afresh. When the capability is absent, orElse
	 * supplies a new default PlayerVariables, so reads see default values and the ifPresent writes
	 * below do nothing.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// This gate for all job branches needs power strictly above zero and allow_job_benefits
		// set. It is evaluated only once, so each later matching branch still subtracts 1: with
		// power 1 and two matching branches, the value ends at -1.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).mjostry_Power > 0
				&& (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).allow_job_benefits) {
			// madenci branch: needs a PickaxeItem from m_21205_ (ItemStack.f_41583_ stands in for
			// non-living entities) and madencipuan inside the exclusive window. Values 900 and
			// 2500 fail; 901 and 2499 pass.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).madenci
					&& ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_)
							.m_41720_() instanceof PickaxeItem
							&& 2500 > (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MivotraModVariables.PlayerVariables())).madencipuan
							&& 900 < (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MivotraModVariables.PlayerVariables())).madencipuan)) {
				// An effect is added only to a LivingEntity whose level's m_5776_ check is false.
				// Its duration is 1 tick at amplifier 2 with both boolean flags false, so the
				// effect lasts only while this branch keeps matching tick after tick.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new net.minecraft.world.effect.MobEffectInstance(MobEffects.f_19598_, 1, 2, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new net.minecraft.world.effect.MobEffectInstance(MobEffects.f_19607_, 1, 2, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new net.minecraft.world.effect.MobEffectInstance(MobEffects.f_19611_, 1, 2, false, false));
				{
					// The new value is computed from the current read before ifPresent stores it
					// and calls syncPlayerVariables. For example, a power of 5 is stored as 4.
					final double _newVal = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).mjostry_Power - 1.0;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mjostry_Power = _newVal;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// oduncu branch: needs an AxeItem and oduncupuan in the same 900 to 2500 window. An
			// axe can also satisfy the mimar and avci branches below, and each of those costs
			// another point in the same tick.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).oduncu
					&& ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_)
							.m_41720_() instanceof AxeItem
							&& 2500 > (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MivotraModVariables.PlayerVariables())).oduncupuan
							&& 900 < (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MivotraModVariables.PlayerVariables())).oduncupuan)) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new net.minecraft.world.effect.MobEffectInstance(MobEffects.f_19598_, 1, 2, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new net.minecraft.world.effect.MobEffectInstance(MobEffects.f_19603_, 1, 2, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new net.minecraft.world.effect.MobEffectInstance(MobEffects.f_19591_, 1, 2, false, false));
				{
					final double _newVal = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).mjostry_Power - 1.0;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mjostry_Power = _newVal;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The mimar branch is stricter. The AxeItem's stack must also pass m_204117_ for the
			// item tag minecraft:blocks, m_6144_ on the entity must be false, and mimarpuan must
			// lie in the window.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).mimar
					&& ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_)
							.m_41720_() instanceof AxeItem
							&& ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_)
									.m_204117_(ItemTags.create(new ResourceLocation("minecraft:blocks")))
									&& !entity.m_6144_() && 2500 > (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MivotraModVariables.PlayerVariables())).mimarpuan
									&& 900 < (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MivotraModVariables.PlayerVariables())).mimarpuan))) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new net.minecraft.world.effect.MobEffectInstance(MobEffects.f_19618_, 1, 2, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new net.minecraft.world.effect.MobEffectInstance(MobEffects.f_19603_, 1, 2, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new net.minecraft.world.effect.MobEffectInstance(MobEffects.f_19591_, 1, 2, false, false));
				{
					final double _newVal = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).mjostry_Power - 1.0;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mjostry_Power = _newVal;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// cifci branch: needs a HoeItem and cifcipuan strictly between 900 and 2500.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).cifci
					&& ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_)
							.m_41720_() instanceof HoeItem
							&& 2500 > (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MivotraModVariables.PlayerVariables())).cifcipuan
							&& 900 < (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MivotraModVariables.PlayerVariables())).cifcipuan)) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new net.minecraft.world.effect.MobEffectInstance(MobEffects.f_19618_, 1, 2, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new net.minecraft.world.effect.MobEffectInstance(MobEffects.f_19621_, 1, 2, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new net.minecraft.world.effect.MobEffectInstance(MobEffects.f_19605_, 1, 2, false, false));
				{
					final double _newVal = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).mjostry_Power - 1.0;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mjostry_Power = _newVal;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The parentheses group the SwordItem and AxeItem tests together. The avci flag and
			// the avcipuan window are therefore required with either tool type, not only with the
			// axe.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).avci
					&& ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_)
							.m_41720_() instanceof SwordItem
					|| (entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_)
							.m_41720_() instanceof AxeItem)
					&& (2500 > (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).avcipuan
							&& 900 < (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MivotraModVariables.PlayerVariables())).avcipuan)) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new net.minecraft.world.effect.MobEffectInstance(MobEffects.f_19600_, 1, 2, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new net.minecraft.world.effect.MobEffectInstance(MobEffects.f_19606_, 1, 2, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new net.minecraft.world.effect.MobEffectInstance(MobEffects.f_19605_, 1, 2, false, false));
				{
					final double _newVal = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).mjostry_Power - 1.0;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mjostry_Power = _newVal;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
