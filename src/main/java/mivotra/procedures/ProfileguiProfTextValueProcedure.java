/*
 * Chooses the text shown for the entity's current Profilebackground. Each of the thirteen
 * background names maps to one key from trans1 to trans13, and the component built from that key
 * is returned as a string. The key order does not follow the change button's ring; for instance,
 * turkeys republic day, second in the ring, maps to trans9.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ProfileguiProfTextValueProcedure {
	public static String execute(Entity entity) {
		// Without an entity there is no background to read, so the text is empty.
		if (entity == null)
			return "";
		// Stays empty when the stored name matches none of the thirteen, so an unknown background
		// shows no text.
		String trans = "";
		// The literal is on the left of equals, so a null Profilebackground fails each test
		// instead of throwing. An absent capability is compared through a fresh PlayerVariables.
		if ("defult".equals((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).Profilebackground)) {
			trans = Component.m_237115_("trans1").getString();
		}
		// The tests are separate ifs rather than else-if, but the names are distinct, so at most
		// one assigns. For example, creeper fails the first test and sets trans2 here.
		if ("creeper".equals((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).Profilebackground)) {
			trans = Component.m_237115_("trans2").getString();
		}
		if ("enderman".equals((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).Profilebackground)) {
			trans = Component.m_237115_("trans3").getString();
		}
		if ("oldbook".equals((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).Profilebackground)) {
			trans = Component.m_237115_("trans4").getString();
		}
		if ("astronomy".equals((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).Profilebackground)) {
			trans = Component.m_237115_("trans5").getString();
		}
		if ("Blocky".equals((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).Profilebackground)) {
			trans = Component.m_237115_("trans6").getString();
		}
		if ("magmatic".equals((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).Profilebackground)) {
			trans = Component.m_237115_("trans7").getString();
		}
		if ("MoneyMoneyMoreMoney".equals((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).Profilebackground)) {
			trans = Component.m_237115_("trans8").getString();
		}
		if ("turkeys republic day".equals((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).Profilebackground)) {
			trans = Component.m_237115_("trans9").getString();
		}
		if ("BlueCall".equals((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).Profilebackground)) {
			trans = Component.m_237115_("trans10").getString();
		}
		if ("lastapplestanding".equals((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).Profilebackground)) {
			trans = Component.m_237115_("trans11").getString();
		}
		if ("footlover".equals((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).Profilebackground)) {
			trans = Component.m_237115_("trans12").getString();
		}
		if ("diamondway".equals((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).Profilebackground)) {
			trans = Component.m_237115_("trans13").getString();
		}
		// The string is rebuilt from the current capability value on each call; nothing is kept
		// between calls.
		return trans;
	}
}
