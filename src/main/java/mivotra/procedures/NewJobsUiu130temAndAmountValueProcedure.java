/*
 * Builds a one-line label for one of seven numbered slots chosen by the player's jobguikutupage
 * value, and stores that label's character count back into the player's capability. The label is
 * the page number and a close parenthesis, then the text from the slot's boxNi.m_41611_() call,
 * then the slot's boxNs amount rounded to a whole number inside parentheses. A Forge player-tick
 * listener runs the same logic every tick so the stored length follows the current page. The
 * public execute(Entity) returns the label to callers that hold no event.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Makes Forge register the static onPlayerTick method on its event bus, so the listener needs no
 * manual registration.
 */
@Mod.EventBusSubscriber
public class NewJobsUiu130temAndAmountValueProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player tick events fire in both the START and END phases, so filtering to END keeps the
		// capability write and sync to once per player per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			// The returned text is discarded here, and the call is made only to refresh
			// jobguitalkingtestlenght.
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers without an event. It behaves exactly like the private overload,
	 * including the capability write and sync.
	 */
	public static String execute(Entity entity) {
		return execute(null, entity);
	}

	/**
	 * Every read uses getCapability(...).orElse(new PlayerVariables()), so a missing capability
	 * reads from a fresh default object instead of failing. Writes use ifPresent and are skipped
	 * in that case. The event argument is never read.
	 */
	private static String execute(@Nullable Event event, Entity entity) {
		// A null entity returns an empty string and stores nothing.
		if (entity == null)
			return "";
		// Pages 1 to 7 are tested in order against jobguikutupage, and each branch uses the
		// matching pair from box1i/box1s to box7i/box7s.
		if (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables()).jobguikutupage == 1) {
			{
				// The length is measured on the same text the branch returns. For example, if
				// box1i.m_41611_().getString() gives "Stone" and box1s is 64.0,
				// DecimalFormat("##") prints "64" with no fraction or grouping. The text is then
				// "1)Stone(64)" and 11 is stored. A fractional amount is rounded, half-even by
				// default, so 3.7 shows as "4".
				double _setval = ("1)"
						+ entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables()).box1i.m_41611_().getString() + "(" + new DecimalFormat("##")
										.format(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new MivotraModVariables.PlayerVariables()).box1s)
						+ ")").length();
				// The length is written and synced before the text is returned, so anything that
				// reads jobguitalkingtestlenght after this call sees the value for the current
				// page.
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jobguitalkingtestlenght = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The text is rebuilt from the capability instead of reusing the measured string. Any
			// change to this format must be made in both places, or the stored length will no
			// longer match.
			return "1)" + entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables()).box1i.m_41611_().getString() + "("
					+ new DecimalFormat("##").format(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables()).box1s)
					+ ")";
		} else if (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables()).jobguikutupage == 2) {
			{
				// Page 2 repeats the page 1 steps with box2i, box2s and the "2)" prefix.
				double _setval = ("2)"
						+ entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables()).box2i.m_41611_().getString() + "(" + new DecimalFormat("##")
										.format(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new MivotraModVariables.PlayerVariables()).box2s)
						+ ")").length();
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jobguitalkingtestlenght = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			return "2)" + entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables()).box2i.m_41611_().getString() + "("
					+ new DecimalFormat("##").format(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables()).box2s)
					+ ")";
		} else if (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables()).jobguikutupage == 3) {
			{
				// Page 3 uses the same steps with box3i and box3s.
				double _setval = ("3)"
						+ entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables()).box3i.m_41611_().getString() + "(" + new DecimalFormat("##")
										.format(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new MivotraModVariables.PlayerVariables()).box3s)
						+ ")").length();
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jobguitalkingtestlenght = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			return "3)" + entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables()).box3i.m_41611_().getString() + "("
					+ new DecimalFormat("##").format(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables()).box3s)
					+ ")";
		} else if (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables()).jobguikutupage == 4) {
			{
				// Page 4 uses box4i and box4s. The prefix and parentheses add 4 fixed characters
				// and an amount such as 12.0 adds 2 digits, so the stored length is the item text
				// length plus 6.
				double _setval = ("4)"
						+ entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables()).box4i.m_41611_().getString() + "(" + new DecimalFormat("##")
										.format(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new MivotraModVariables.PlayerVariables()).box4s)
						+ ")").length();
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jobguitalkingtestlenght = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			return "4)" + entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables()).box4i.m_41611_().getString() + "("
					+ new DecimalFormat("##").format(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables()).box4s)
					+ ")";
		} else if (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables()).jobguikutupage == 5) {
			{
				// Page 5 uses box5i and box5s.
				double _setval = ("5)"
						+ entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables()).box5i.m_41611_().getString() + "(" + new DecimalFormat("##")
										.format(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new MivotraModVariables.PlayerVariables()).box5s)
						+ ")").length();
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jobguitalkingtestlenght = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			return "5)" + entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables()).box5i.m_41611_().getString() + "("
					+ new DecimalFormat("##").format(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables()).box5s)
					+ ")";
		} else if (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables()).jobguikutupage == 6) {
			{
				// Page 6 uses box6i and box6s.
				double _setval = ("6)"
						+ entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables()).box6i.m_41611_().getString() + "(" + new DecimalFormat("##")
										.format(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new MivotraModVariables.PlayerVariables()).box6s)
						+ ")").length();
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jobguitalkingtestlenght = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			return "6)" + entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables()).box6i.m_41611_().getString() + "("
					+ new DecimalFormat("##").format(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables()).box6s)
					+ ")";
		} else if (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables()).jobguikutupage == 7) {
			{
				// Page 7 is the last page handled, and it uses box7i and box7s.
				double _setval = ("7)"
						+ entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MivotraModVariables.PlayerVariables()).box7i.m_41611_().getString() + "(" + new DecimalFormat("##")
										.format(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new MivotraModVariables.PlayerVariables()).box7s)
						+ ")").length();
				entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jobguitalkingtestlenght = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			return "7)" + entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables()).box7i.m_41611_().getString() + "("
					+ new DecimalFormat("##").format(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables()).box7s)
					+ ")";
		}
		// Any page value outside 1 to 7 returns "Err" without touching jobguitalkingtestlenght, so
		// the previously stored length stays in place.
		return "Err";
	}
}
