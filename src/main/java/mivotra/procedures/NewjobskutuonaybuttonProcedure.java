/*
 * Handles a press on a sell slot of a paged job GUI, and only on the server. The player's variable
 * capability holds a page number from 1 to 7, and each page N has its own fields: boxN is a status
 * string, boxNi the stack to sell, boxNs the amount required and boxNsell the payment. If boxN is
 * not already "selled", matching items across the player's item-handler slots are counted. When
 * the player holds boxNi and has at least boxNs of it, Money rises by boxNsell, boxN becomes
 * "selled" and up to boxNs matching items are taken. The seven page branches differ only in field
 * names, so a change to one usually belongs in all seven.
 */
package mivotra.procedures;

import mivotra.network.MivotraModVariables;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

/**
 * A holder for one static entry point with no fields, so nothing is kept between calls; all
 * per-player state lives in the capability.
 */
public class NewjobskutuonaybuttonProcedure {
	/**
	 * Takes the level the trigger fired in and the player who pressed. It returns nothing: every
	 * effect is written into the entity's capability and inventory.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity leaves no player to read, pay or take items from, so the call does
		// nothing.
		if (entity == null)
			return;
		// Running total of matching items, compared straight against boxNs. Each branch resets it
		// to 0 before counting.
		double Diamonds = 0;
		// Calls on a client level skip the whole body, so counting, payment and item removal
		// happen only on the server, which then syncs the results.
		if (world instanceof ServerLevel server) {
			// The incoming level is saved here so the last step of this block can put it back.
			LevelAccessor _worldorig = world;
			// world becomes the level the server returns for Level.f_46428_. If that comes back
			// null, the check below skips everything and nothing is sold.
			world = server.m_7654_().m_129880_(Level.f_46428_);
			if (world != null) {
				// Page 1 uses the box1 fields. If the capability is absent, orElse supplies a
				// fresh PlayerVariables, so the page is read from default values instead of
				// failing. Every read in this method fetches the capability again rather than
				// keeping a reference.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).jobguikutupage == 1) {
					// "selled" marks box1 as already sold, so repeat presses do nothing until box1
					// is changed some other way. Calling equals on the literal means a null box1
					// counts as not sold.
					if (!"selled".equals((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1)) {
						// Starts this box's count from zero.
						Diamonds = 0;
						// The AtomicReference is only a mutable holder that the ifPresent method
						// reference can fill. It stays null when the entity exposes no item
						// handler.
						AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
						// With no item handler, Diamonds stays 0, and the amount check below then
						// passes only when box1s is 0 or less.
						if (_iitemhandlerref.get() != null) {
							// Visits every slot the handler reports, in index order.
							for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
								// The stack read here is only compared and counted; the loop
								// itself never changes the inventory.
								ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
								// Matches on item identity with ==, so stacks of the same item
								// with different tags all count. For example, with box1s = 10 and
								// two slots holding 6 and 5 of the item, Diamonds ends at 11,
								// enough to sell.
								if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i.m_41720_() == itemstackiterator.m_41720_())
									Diamonds = Diamonds + itemstackiterator.m_41613_();
							}
						}
						// Both tests must pass. First, the player's inventory check on box1i,
						// which a non-player always fails. Second, a counted total of at least
						// box1s. The count comes from the item handler, while the removal below
						// works on the player inventory.
						if ((entity instanceof Player _player ? _player.m_150109_().m_36063_(
								(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i) : false)
								&& (Diamonds >= (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1s)) {
							{
								// The new balance is computed outside the lambda because a
								// captured local must be effectively final; for example, Money 50
								// plus box1sell 20 gives 70. The money is credited before any item
								// is taken, and the number actually removed is never checked.
								double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money + ((entity
										.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1sell);
								// With no capability present, ifPresent writes nothing and sends
								// no sync.
								entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Money = _setval;
									// Each write syncs on its own, so one sale sends one sync for
									// the money and another for the status.
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// Marking the box sold here is what stops a second press from
								// paying again.
								String _setval = "selled";
								entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.box1 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// Removal applies only to players, the same as the inventory check
							// above.
							if (entity instanceof Player _player) {
								// box1i is read after the writes above, which touch only Money and
								// box1, so it is the same stack that was counted.
								ItemStack _stktoremove = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1i;
								// Removes items whose item is identical to box1i's, up to box1s
								// cast to int, so a fraction is dropped (10.0 becomes 10). The
								// player menu's m_39730_ is passed as the third argument. In the 6
								// + 5 example, 10 items go and 1 is left.
								_player.m_150109_().m_36022_(
										p -> _stktoremove.m_41720_() == p.m_41720_(),
										(int) (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box1s, _player.f_36095_.m_39730_());
							}
						}
					}
				} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).jobguikutupage == 2) {
					// Page 2 uses the box2 fields and runs the same steps as page 1: skip if sold,
					// count, check, pay, mark sold, remove.
					if (!"selled".equals((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2)) {
						// A fresh count for box2, so nothing carries over from another page.
						Diamonds = 0;
						AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
						// With no item handler the total stays 0 and only a box2s of 0 or less can
						// pass.
						if (_iitemhandlerref.get() != null) {
							for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
								ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
								// Item identity with ==; tags on the slot stack are not compared.
								if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i.m_41720_() == itemstackiterator.m_41720_())
									Diamonds = Diamonds + itemstackiterator.m_41613_();
							}
						}
						// The sale needs both the inventory check on box2i and at least box2s
						// counted items.
						if ((entity instanceof Player _player ? _player.m_150109_().m_36063_(
								(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i) : false)
								&& (Diamonds >= (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2s)) {
							{
								// Balance plus box2sell, worked out before the lambda that stores
								// it.
								double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money + ((entity
										.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2sell);
								entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Money = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = "selled";
								entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									// Setting box2 to "selled" blocks a repeat payment for this
									// page.
									capability.box2 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2i;
								// Takes up to box2s truncated to an int, matching on box2i's item.
								_player.m_150109_().m_36022_(
										p -> _stktoremove.m_41720_() == p.m_41720_(),
										(int) (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box2s, _player.f_36095_.m_39730_());
							}
						}
					}
				} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).jobguikutupage == 3) {
					// Page 3 uses the box3 fields in the same sequence.
					if (!"selled".equals((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3)) {
						// Count reset for box3.
						Diamonds = 0;
						AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
						if (_iitemhandlerref.get() != null) {
							for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
								ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
								// Stacks match box3i by item alone, and their sizes are summed.
								if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3i.m_41720_() == itemstackiterator.m_41720_())
									Diamonds = Diamonds + itemstackiterator.m_41613_();
							}
						}
						// The inventory check on box3i and at least box3s counted items are both
						// required.
						if ((entity instanceof Player _player ? _player.m_150109_().m_36063_(
								(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3i) : false)
								&& (Diamonds >= (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3s)) {
							{
								// New Money is the old balance plus box3sell.
								double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money + ((entity
										.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3sell);
								entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Money = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = "selled";
								entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									// Recording the sale on box3 makes later presses on page 3 do
									// nothing.
									capability.box3 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3i;
								// Up to box3s matching items leave the player's inventory after
								// the payment has already been recorded.
								_player.m_150109_().m_36022_(
										p -> _stktoremove.m_41720_() == p.m_41720_(),
										(int) (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box3s, _player.f_36095_.m_39730_());
							}
						}
					}
				} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).jobguikutupage == 4) {
					// Page 4 uses the box4 fields in the same sequence.
					if (!"selled".equals((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4)) {
						// Count reset for box4.
						Diamonds = 0;
						AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
						if (_iitemhandlerref.get() != null) {
							for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
								ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
								// Matching is by item against box4i; counts from every matching
								// slot add up.
								if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4i.m_41720_() == itemstackiterator.m_41720_())
									Diamonds = Diamonds + itemstackiterator.m_41613_();
							}
						}
						// The inventory check on box4i and at least box4s counted items are both
						// required.
						if ((entity instanceof Player _player ? _player.m_150109_().m_36063_(
								(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4i) : false)
								&& (Diamonds >= (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4s)) {
							{
								// New Money is the old balance plus box4sell.
								double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money + ((entity
										.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4sell);
								entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Money = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = "selled";
								entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									// box4 becomes "selled", so this page pays only once.
									capability.box4 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4i;
								// Removes up to box4s, cast to int, of box4i's item.
								_player.m_150109_().m_36022_(
										p -> _stktoremove.m_41720_() == p.m_41720_(),
										(int) (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box4s, _player.f_36095_.m_39730_());
							}
						}
					}
				} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).jobguikutupage == 5) {
					// Page 5 uses the box5 fields in the same sequence.
					if (!"selled".equals((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5)) {
						// Count reset for box5.
						Diamonds = 0;
						AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
						if (_iitemhandlerref.get() != null) {
							for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
								ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
								// Matching is by item against box5i.
								if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5i.m_41720_() == itemstackiterator.m_41720_())
									Diamonds = Diamonds + itemstackiterator.m_41613_();
							}
						}
						// The inventory check on box5i and at least box5s counted items are both
						// required.
						if ((entity instanceof Player _player ? _player.m_150109_().m_36063_(
								(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5i) : false)
								&& (Diamonds >= (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5s)) {
							{
								// New Money is the old balance plus box5sell.
								double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money + ((entity
										.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5sell);
								entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Money = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = "selled";
								entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									// box5 is marked sold, and the status is synced on its own.
									capability.box5 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5i;
								// Removes up to box5s of box5i's item after the payment.
								_player.m_150109_().m_36022_(
										p -> _stktoremove.m_41720_() == p.m_41720_(),
										(int) (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box5s, _player.f_36095_.m_39730_());
							}
						}
					}
				} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).jobguikutupage == 6) {
					// Page 6 uses the box6 fields in the same sequence.
					if (!"selled".equals((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6)) {
						// Count reset for box6.
						Diamonds = 0;
						AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
						if (_iitemhandlerref.get() != null) {
							for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
								ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
								// Matching is by item against box6i.
								if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6i.m_41720_() == itemstackiterator.m_41720_())
									Diamonds = Diamonds + itemstackiterator.m_41613_();
							}
						}
						// The inventory check on box6i and at least box6s counted items are both
						// required.
						if ((entity instanceof Player _player ? _player.m_150109_().m_36063_(
								(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6i) : false)
								&& (Diamonds >= (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6s)) {
							{
								// New Money is the old balance plus box6sell.
								double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money + ((entity
										.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6sell);
								entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Money = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = "selled";
								entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									// box6 is marked sold so page 6 cannot pay twice.
									capability.box6 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6i;
								// Removes up to box6s of box6i's item.
								_player.m_150109_().m_36022_(
										p -> _stktoremove.m_41720_() == p.m_41720_(),
										(int) (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box6s, _player.f_36095_.m_39730_());
							}
						}
					}
				} else if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).jobguikutupage == 7) {
					// Page 7, the last branch, uses the box7 fields. A page number outside 1 to 7
					// matches no branch, so the press does nothing.
					if (!"selled".equals((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7)) {
						// Count reset for box7.
						Diamonds = 0;
						AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
						if (_iitemhandlerref.get() != null) {
							for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
								ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
								// Matching is by item against box7i.
								if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i.m_41720_() == itemstackiterator.m_41720_())
									Diamonds = Diamonds + itemstackiterator.m_41613_();
							}
						}
						// The inventory check on box7i and at least box7s counted items are both
						// required.
						if ((entity instanceof Player _player ? _player.m_150109_().m_36063_(
								(entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i) : false)
								&& (Diamonds >= (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7s)) {
							{
								// New Money is the old balance plus box7sell.
								double _setval = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money + ((entity
										.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7sell);
								entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Money = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = "selled";
								entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									// box7 is marked sold so page 7 cannot pay twice.
									capability.box7 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7i;
								// Removes up to box7s of box7i's item; as on every page, this
								// happens after Money and the status are already saved.
								_player.m_150109_().m_36022_(
										p -> _stktoremove.m_41720_() == p.m_41720_(),
										(int) (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).box7s, _player.f_36095_.m_39730_());
							}
						}
					}
				}
			}
			// Restores the level saved at the start of the block, whichever branch ran.
			world = _worldorig;
		}
	}
}
