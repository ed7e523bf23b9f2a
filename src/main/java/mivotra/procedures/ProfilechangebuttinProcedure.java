/*
 * Advances the entity's Profilebackground capability value one step around a fixed ring of
 * thirteen names, then calls syncPlayerVariables. The ring runs defult, turkeys republic day,
 * enderman, creeper, oldbook, astronomy, Blocky, magmatic, MoneyMoneyMoreMoney, BlueCall,
 * lastapplestanding, footlover, diamondway, and back to defult. A value outside the ring is left
 * unchanged; ProfilesetProcedure resets such values to defult on player ticks, which puts them
 * back on the ring. ProfileguiProfTextValueProcedure matches the same names to pick the displayed
 * text, so a new background has to be added in all three places.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ProfilechangebuttinProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity has no capability to read, so the call does nothing.
		if (entity == null)
			return;
		if (world instanceof ServerLevel) {
			// Work happens only on a ServerLevel. world is replaced by the level the server
			// returns for Level.f_46428_; after this it is used only for the null check below,
			// because every read and write goes to the entity's capability.
			world = ((ServerLevel) world).m_7654_().m_129880_(Level.f_46428_);
			if (world != null) {
				// Each branch re-reads the capability. When the capability is absent, orElse
				// supplies a fresh PlayerVariables just for the comparison, and the ifPresent
				// write below then does nothing, so an entity without the capability never
				// changes.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).Profilebackground.equals("defult")) {
					{
						// Example: a stored "defult" matches this first branch and becomes
						// "turkeys republic day"; the next call takes the second branch and yields
						// "enderman".
						String _setval = "turkeys republic day";
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Profilebackground = _setval;
							// The sync runs after the assignment, so whatever it sends already
							// carries the new name.
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).Profilebackground.equals("turkeys republic day")) {
					{
						// The branches form an else-if chain, so one call moves exactly one step.
						// With independent ifs, the value just written would match the next test,
						// carrying any start value through every later branch and ending at
						// defult.
						String _setval = "enderman";
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Profilebackground = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).Profilebackground.equals("enderman")) {
					{
						String _setval = "creeper";
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Profilebackground = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).Profilebackground.equals("creeper")) {
					{
						String _setval = "oldbook";
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Profilebackground = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).Profilebackground.equals("oldbook")) {
					{
						String _setval = "astronomy";
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Profilebackground = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).Profilebackground.equals("astronomy")) {
					{
						String _setval = "Blocky";
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Profilebackground = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).Profilebackground.equals("Blocky")) {
					{
						String _setval = "magmatic";
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Profilebackground = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).Profilebackground.equals("magmatic")) {
					{
						String _setval = "MoneyMoneyMoreMoney";
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Profilebackground = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).Profilebackground.equals("MoneyMoneyMoreMoney")) {
					{
						String _setval = "BlueCall";
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Profilebackground = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).Profilebackground.equals("BlueCall")) {
					{
						String _setval = "lastapplestanding";
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Profilebackground = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).Profilebackground.equals("lastapplestanding")) {
					{
						String _setval = "footlover";
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Profilebackground = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).Profilebackground.equals("footlover")) {
					{
						String _setval = "diamondway";
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Profilebackground = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).Profilebackground.equals("diamondway")) {
					{
						// diamondway closes the ring by wrapping to defult, so thirteen calls
						// starting from any ring value return to where they began.
						String _setval = "defult";
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Profilebackground = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
