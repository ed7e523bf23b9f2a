/*
 * Pays a player the world's current gold price for one gold jewelry item. It checks the inventory
 * for the item, shows a green "+price" message, then raises goldsellcounter and adds altinfiyat to
 * Money through the player-variables capability, syncing after each write. IfgoldcounterProcedure
 * then runs on the updated counter. For each goldselladvencement flag that is set afterwards, a
 * ServerPlayer is granted every remaining criterion of the matching mivotra advancement. Entities
 * that are not players skip the inventory check and the message, but still get the capability
 * updates if they carry it.
 */
package mivotra.procedures;

import mivotra.init.MivotraModItems;
import mivotra.network.MivotraModVariables;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class AltinRightclickedProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A player whose inventory call for one gold jewelry item returns zero or less leaves
		// here, before any message, money or counter change, so a failed check leaves all state
		// untouched.
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(MivotraModItems.JEWELRY_GOLD.get());
			if (_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_()) <= 0)
				return;
		}
		// Both Math.random() < 0.4 and world.m_5776_() must hold, so on that side about four calls
		// in ten show a gold jewelry stack through the client's Minecraft instance; this has no
		// effect on the sale itself.
		if (Math.random() < 0.4 && world.m_5776_()) {
			Minecraft.m_91087_().f_91063_.m_109113_(new ItemStack(MivotraModItems.JEWELRY_GOLD.get()));
		}
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A72+" + MivotraModVariables.MapVariables.get(world).altinfiyat + (Component.m_237115_("moneyunite").getString())), false);
		{
			// The new value is computed before the write. When the capability is absent, orElse
			// supplies a fresh PlayerVariables, so _newVal is still computed but ifPresent stores
			// nothing.
			final double _newVal = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).goldsellcounter + 1;
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.goldsellcounter = _newVal;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Money grows by the altinfiyat read at this moment, the same shared map value the
			// message showed; e.g. Money 300 with price 145 becomes 445.
			final double _newVal = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money + MivotraModVariables.MapVariables.get(world).altinfiyat;
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Money = _newVal;
				capability.syncPlayerVariables(entity);
			});
		}
		// Runs after goldsellcounter has been incremented, so it sees a count that includes this
		// sale; the six flag checks below are read only after it returns.
		IfgoldcounterProcedure.execute(entity);
		// Each block rereads its own flag from the capability. A set flag grants all criteria
		// still missing for its advancement, and an advancement whose progress is already complete
		// is skipped, so repeated sales award nothing twice.
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).goldselladvencement10) {
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("mivotra:beginnergoldexchanger"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).goldselladvencement50) {
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("mivotra:novicegoldexchanger"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).goldselladvencement100) {
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("mivotra:emerginggoldexchanger"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).goldselladvencement250) {
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("mivotra:risinggoldexchanger"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).goldselladvencement500) {
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("mivotra:experiencedgoldexchanger"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
		if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).goldselladvencement1000) {
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("mivotra:highlevelgoldexchanger"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
	}
}
