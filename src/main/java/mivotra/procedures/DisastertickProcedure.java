/*
 * Runs a per-player bad-luck countdown. When the disastertick counter in the player's capability
 * equals the BADTHINGSHAPPENED game rule, it picks one of five outcomes at random, shows a
 * translated notice, subtracts a random amount from Money and resets the counter. onPlayerTick
 * feeds each player's END tick into the private execute, which the public overload also reaches
 * with a null event. Three checks run in order on the same stored counter: fire and reset, then
 * count up while below the rule, then reset if above it. Each write goes through the capability
 * and is followed by syncPlayerVariables.
 */
package mivotra.procedures;

import mivotra.init.MivotraModGameRules;
import mivotra.network.MivotraModVariables;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DisastertickProcedure {
	/**
	 * Player tick events fire in both the START and END phases, so filtering on END makes the
	 * procedure run once per tick.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers outside the event bus; it passes a null event, which the private
	 * method never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double sans = 0;
		double payment = 0;
		// Fires only on exact equality, so the counter must land on the rule value; a counter
		// already past it is handled by the last check instead.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).disastertick == world.m_6106_().m_5470_()
				.m_46215_(MivotraModGameRules.BADTHINGSHAPPENED)) {
			// Both bounds are inclusive, so each of the five branches below has an equal chance,
			// and only one of the separate sans checks can match.
			sans = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
			if (sans == 1) {
				// The notice is sent only when the player's level is not client side, so it comes
				// from the server.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("bdhppnds1").getString()), false);
				// The range comes from the two bad-luck game rules, and this outcome adds nothing
				// to them while the later ones add growing offsets; if the minimum is not below
				// the maximum, the minimum itself is returned.
				payment = Mth.m_216271_(RandomSource.m_216327_(),
						world.m_6106_().m_5470_().m_46215_(MivotraModGameRules.BADLUCKMINIMALCUTVALUE) + 0,
						world.m_6106_().m_5470_().m_46215_(MivotraModGameRules.BADLUCKMAXIMUMCUTVALUE) + 0);
				// Computed outside the lambda because the lambda needs an effectively final value.
				// When the capability is absent, a default object is read but ifPresent writes
				// nothing, so Money is unchanged. The result is stored with no lower limit.
				double newValue = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).Money - payment;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Money = newValue;
					capability.syncPlayerVariables(entity);
				});
				// payment is a double, so the text reads like taked75.0.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("taked" + payment), false);
			}
			if (sans == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("bdhppnds2").getString()), false);
				// Example: with the rules at 10 and 50, the amount is drawn from 60 to 200.
				payment = Mth.m_216271_(RandomSource.m_216327_(),
						world.m_6106_().m_5470_().m_46215_(MivotraModGameRules.BADLUCKMINIMALCUTVALUE) + 50,
						world.m_6106_().m_5470_().m_46215_(MivotraModGameRules.BADLUCKMAXIMUMCUTVALUE) + 150);
				double newValue = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).Money - payment;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Money = newValue;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("taked" + payment), false);
			}
			if (sans == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("bdhppnds3").getString()), false);
				// Offsets of +50 and +210 make this range wider than outcome 2.
				payment = Mth.m_216271_(RandomSource.m_216327_(),
						world.m_6106_().m_5470_().m_46215_(MivotraModGameRules.BADLUCKMINIMALCUTVALUE) + 50,
						world.m_6106_().m_5470_().m_46215_(MivotraModGameRules.BADLUCKMAXIMUMCUTVALUE) + 210);
				double newValue = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).Money - payment;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Money = newValue;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("taked" + payment), false);
			}
			if (sans == 4) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("bdhppnds4").getString()), false);
				// Offsets of +100 and +250 raise both ends again.
				payment = Mth.m_216271_(RandomSource.m_216327_(),
						world.m_6106_().m_5470_().m_46215_(MivotraModGameRules.BADLUCKMINIMALCUTVALUE) + 100,
						world.m_6106_().m_5470_().m_46215_(MivotraModGameRules.BADLUCKMAXIMUMCUTVALUE) + 250);
				double newValue = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).Money - payment;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Money = newValue;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("taked" + payment), false);
			}
			if (sans == 5) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("bdhppnds5").getString()), false);
				// Offsets of +120 and +260 give the highest range of the five outcomes.
				payment = Mth.m_216271_(RandomSource.m_216327_(),
						world.m_6106_().m_5470_().m_46215_(MivotraModGameRules.BADLUCKMINIMALCUTVALUE) + 120,
						world.m_6106_().m_5470_().m_46215_(MivotraModGameRules.BADLUCKMAXIMUMCUTVALUE) + 260);
				double newValue = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).Money - payment;
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Money = newValue;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("taked" + payment), false);
			}
			// Resets the counter after any outcome so the cycle restarts; the next check raises it
			// to 1 in this same tick when the rule is above 0.
			double newValue = 0.0;
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.disastertick = newValue;
				capability.syncPlayerVariables(entity);
			});
		}
		// Example with the rule at 3: the counter goes 1, 2, 3 on successive ticks, and the tick
		// after that fires and ends at 1, so an outcome happens every 3 ticks. With the rule at 0,
		// the first check matches on every tick.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).disastertick < world.m_6106_().m_5470_()
						.m_46215_(MivotraModGameRules.BADTHINGSHAPPENED)) {
			double newValue = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).disastertick + 1;
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.disastertick = newValue;
				capability.syncPlayerVariables(entity);
			});
		}
		// Pulls the counter back to 0 when it is above the rule, such as after the rule is set
		// below a count already reached. With a negative rule this resets on every tick, and the
		// outcome never fires.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).disastertick > world.m_6106_().m_5470_()
						.m_46215_(MivotraModGameRules.BADTHINGSHAPPENED)) {
			double newValue = 0.0;
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.disastertick = newValue;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
