// The host's console: one player action a line from standard input, then what the player would
// see. The verbs are those of the host's notes; a verb no job needs is not here.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class Console {
	private final Game game;
	private final PrintStream out;

	public Console(Game game, PrintStream out) {
		this.game = game;
		this.out = out;
	}

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		Game game = Game.start();
		Game.registryCounts.forEach((registry, count) -> out.println("registry " + registry + ": " + count));
		Console console = new Console(game, out);
		console.shown();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			line = line.strip();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			out.println("> " + line);
			try {
				console.run(line);
			} catch (RuntimeException e) {
				out.println("error: " + e);
			}
			console.shown();
		}
	}

	/** Runs one line. */
	public void run(String line) {
		if (line.startsWith("/")) {
			game.command(line);
			return;
		}
		String[] a = line.split("\\s+");
		switch (a[0]) {
			case "join" -> game.join(a[1]);
			case "as" -> game.as(a[1]);
			case "op" -> game.op();
			case "give" -> game.give(a[1], a.length > 2 ? Integer.parseInt(a[2]) : 1);
			case "hold" -> game.hold(a[1]);
			// the held item worn down by N, as a give with a Damage tag makes it (nothing in the mod wears a battery)
			case "damage" -> game.onServer(() -> game.player().m_21205_().m_41721_(Integer.parseInt(a[1])));
			case "swap" -> game.swap();
			case "sneak" -> game.sneak();
			case "use" -> game.use();
			case "fuel" -> out.println(game.fuel(a[1]));
			case "tab" -> game.tab(a[1]).forEach(out::println);
			case "inv" -> inv();
			case "tick" -> game.tick(a.length > 1 ? Integer.parseInt(a[1]) : 1);
			case "kill" -> game.kill(a[1]);
			case "interact" -> game.interact(a[1]);
			case "die" -> game.die();
			case "relog" -> game.relog();
			case "slot" -> {
				game.slot(Integer.parseInt(a[1]), a[2], a.length > 3 ? Integer.parseInt(a[3]) : 1);
				out.print(game.menu());
			}
			case "take" -> {
				game.take(Integer.parseInt(a[1]));
				out.print(game.menu());
			}
			case "close" -> game.close();
			case "screen" -> out.print(game.screen() + game.menu());
			case "click" -> {
				if (!game.click(a[1]))
					out.println("no button " + a[1] + " on the open screen");
			}
			case "hud" -> out.print(game.hud());
			case "nbt" -> nbt();
			// Minecraft's data storage has no loaded() map, so this listing reads one the real
			// game lacks.
			case "data" -> game.overworld().m_8895_().loaded().forEach((name, data) -> out.println(name + " " + data.m_7176_(new CompoundTag())));
			case "place" -> game.place(a[1], Integer.parseInt(a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4]));
			case "break" -> game.breakBlock(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
			case "useon" -> game.useOn(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
			case "hit" -> game.hit(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
			case "energy" -> game.energy(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4]));
			case "block" -> out.print(game.look(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])));
			default -> out.println("unknown verb: " + a[0]);
		}
	}

	private void inv() {
		List<ItemStack> items = game.player().m_150109_().f_35974_;
		for (int i = 0; i < items.size(); i++)
			if (!items.get(i).m_41619_())
				out.println(i + (i == game.player().m_150109_().f_35977_ ? "*" : "") + " " + ForgeRegistries.ITEMS.getKey(items.get(i).m_41720_()) + " x" + items.get(i).m_41613_()
						+ (items.get(i).m_41783_() != null ? " " + items.get(i).m_41783_() : ""));
		ItemStack off = game.player().m_21206_();
		if (!off.m_41619_())
			out.println("offhand " + ForgeRegistries.ITEMS.getKey(off.m_41720_()) + " x" + off.m_41613_());
	}

	private void nbt() {
		for (Player p : new Player[] { game.player(), game.client() }) {
			String side = p.m_9236_().m_5776_() ? "client" : "server";
			CompoundTag saved = p.m_20240_(new CompoundTag());
			out.println(side + " capabilities " + saved.m_128469_("ForgeCaps"));
			out.println(side + " persistent " + saved.m_128469_("ForgeData"));
		}
		out.println("server advancements " + game.player().m_8960_().all());
		out.println("server position " + game.player().m_20185_() + " " + game.player().m_20186_() + " " + game.player().m_20189_());
	}

	private Object lastScreen;

	/** Prints, then forgets, what the current player was shown on either side. */
	public void shown() {
		net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.m_91087_();
		if (mc.f_91080_ != lastScreen)
			out.println(mc.f_91080_ == null ? "[screen closed]" : "[screen opened] " + mc.f_91080_.m_96636_().getString() + " (" + mc.f_91080_.getClass().getSimpleName() + ")");
		lastScreen = mc.f_91080_;
		java.util.Map<String, Integer> particles = new java.util.TreeMap<>();
		// Minecraft's particle engine keeps no spawned collection; here particles are read from
		// one, counted by class, then cleared.
		mc.f_91061_.spawned.forEach(particle -> particles.merge(particle.getClass().getSimpleName(), 1, Integer::sum));
		mc.f_91061_.spawned.clear();
		particles.forEach((kind, count) -> out.println("[particles] " + kind + " x" + count));
		for (Player p : new Player[] { game.player(), game.client() }) {
			// Minecraft's Player has no shown list; each line in it is printed and then dropped.
			p.shown.forEach(out::println);
			p.shown.clear();
		}
	}
}
