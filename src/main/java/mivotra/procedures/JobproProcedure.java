/*
 * Handles a job command driven by two string arguments, info and job. While the world-level
 * meslekreset flag is true, a player with no job flag can enter one of five jobs by name. A player
 * holding any job can quit, which clears all five flags. Each change is written to the player
 * capability and synced, then followed by a chat message. Independently of that flag, info reset
 * with job true or false sets meslekreset and syncs the map variables.
 */
package mivotra.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import mivotra.network.MivotraModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class JobproProcedure {
	/**
	 * The context must contain string arguments named info and job, because
	 * StringArgumentType.getString throws when an argument is not found.
	 */
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Enter and quit are handled only while meslekreset is true. Otherwise those commands
		// change nothing and send no message.
		if (MivotraModVariables.MapVariables.get(world).meslekreset) {
			// Joining is allowed only when none of the five job flags is set, so through this path
			// a player holds at most one job.
			if (!(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).madenci
					&& !(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).oduncu
					&& !(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).mimar
					&& !(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).cifci
					&& !(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).avci) {
				// Because job holds a single string, at most one of these five branches matches
				// per call. miner sets madenci, hunter sets avci, farmer sets cifci, lumberjack
				// sets oduncu and builder sets mimar.
				if (StringArgumentType.getString(arguments, "info").equals("enter")
						&& StringArgumentType.getString(arguments, "job").equals("miner")) {
					{
						boolean _setval = true;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.madenci = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The confirmation is sent only to a Player whose level's m_5776_ check is
					// false.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("your job is ready go mine for win"), (false));
				}
				if (StringArgumentType.getString(arguments, "info").equals("enter")
						&& StringArgumentType.getString(arguments, "job").equals("hunter")) {
					{
						boolean _setval = true;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.avci = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("your job is ready go hunt for win"), (false));
				}
				if (StringArgumentType.getString(arguments, "info").equals("enter")
						&& StringArgumentType.getString(arguments, "job").equals("farmer")) {
					{
						boolean _setval = true;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.cifci = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("your job is ready go and grow some flowers for win"), (false));
				}
				if (StringArgumentType.getString(arguments, "info").equals("enter")
						&& StringArgumentType.getString(arguments, "job").equals("lumberjack")) {
					{
						boolean _setval = true;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.oduncu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("your job is ready go chop some trees for win"), (false));
				}
				if (StringArgumentType.getString(arguments, "info").equals("enter")
						&& StringArgumentType.getString(arguments, "job").equals("builder")) {
					{
						boolean _setval = true;
						entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mimar = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("your job is ready go and build some buildings for win"), (false));
				}
			}
			// Quitting requires at least one flag set plus info quit and job myjob. The enter
			// block above cannot fire in the same call, because it needs info enter.
			if ((((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).madenci
					|| (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).oduncu
					|| (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).mimar
					|| (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).cifci
					|| (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).avci)
					&& StringArgumentType.getString(arguments, "info").equals("quit")
					&& StringArgumentType.getString(arguments, "job").equals("myjob"))) {
				{
					// All five flags are cleared, each with its own syncPlayerVariables call, so
					// five syncs go out even when only one flag was set.
					boolean _setval = false;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.madenci = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.oduncu = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mimar = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.cifci = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.avci = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("you don't have a job right now"), (false));
			}
		}
		// The reset commands run whatever meslekreset currently is, so they can turn job changes
		// back on after they were turned off. The job argument must be exactly true or false; any
		// other string leaves the flag unchanged.
		if (StringArgumentType.getString(arguments, "info").equals("reset")
				&& StringArgumentType.getString(arguments, "job").equals("true")) {
			// The map variable is written first and syncData is called afterwards, so the synced
			// data carries the new value.
			MivotraModVariables.MapVariables.get(world).meslekreset = true;
			MivotraModVariables.MapVariables.get(world).syncData(world);
		}
		if (StringArgumentType.getString(arguments, "info").equals("reset")
				&& StringArgumentType.getString(arguments, "job").equals("false")) {
			MivotraModVariables.MapVariables.get(world).meslekreset = false;
			MivotraModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
