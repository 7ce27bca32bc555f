// Stand-in for the CraftBukkit v1_7_R4 server (not the real one): its console. It starts the stand-in server,
// loads the plugin jar named on the command line as the server does (plugin.yml, main class, data folder
// plugins/<name>/ in the working folder, onEnable), then turns each line typed on standard input into what a
// player, the console or the world does, and prints what comes back. At end of input, or "stop", the plugin is disabled.
package org.bukkit.craftbukkit.v1_7_R4;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.LeavesDecayEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPluginLoader;

public final class Console {
	private Console() {
	}

	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.err.println("usage: java -jar bukkit-standin-server.jar PLUGIN.jar");
			System.exit(2);
		}
		CraftServer.out = System.out;
		System.setErr(System.out);
		ClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Console.class.getClassLoader());
		JavaPluginLoader.enable(loader, new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			if (line.trim().isEmpty())
				continue;
			System.out.println("> " + line.trim());
			try {
				run(line.trim());
			} catch (RuntimeException e) {
				System.out.println("Can't read \"" + line.trim() + "\": " + e);
			}
		}
		JavaPluginLoader.disableAll();
	}

	private static void run(String line) {
		String[] w = line.split("\\s+");
		switch (w[0]) {
		case "join":
			CraftServer.join(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 0);
			return;
		case "op":
			CraftServer.ops.add(w[1].toLowerCase());
			return;
		case "perm":
			CraftServer.permissions.computeIfAbsent(w[1].toLowerCase(), name -> new HashSet<String>()).add(w[2].toLowerCase());
			return;
		case "maxplayers":
			CraftServer.maxPlayers = Integer.parseInt(w[1]);
			return;
		case "block":
			CraftServer.world.setTypeId(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
			return;
		case "tick":
			CraftServer.tick(Integer.parseInt(w[1]));
			return;
		case "spawn":
			CraftServer.call(new CreatureSpawnEvent());
			return;
		case "decay":
			CraftServer.call(new LeavesDecayEvent());
			return;
		case "weather":
			CraftServer.call(new WeatherChangeEvent());
			return;
		case "quit":
			CraftServer.quit(player(w[1]));
			return;
		case "console":
			CraftServer.dispatch(CraftServer.console, line.substring(line.indexOf('/') + 1));
			return;
		}
		CraftPlayer p = player(w[0]);
		if (w[1].startsWith("/")) {
			CraftServer.dispatch(p, line.substring(line.indexOf('/') + 1));
			return;
		}
		switch (w[1]) {
		case "say":
			CraftServer.chat(p, line.substring(line.indexOf(" say ") + 5));
			break;
		case "hold":
			p.inventory.held = Integer.parseInt(w[2]);
			break;
		case "use":
			CraftServer.call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR));
			break;
		case "click":
			if (p.view == null)
				System.out.println(p.getName() + " has no menu open");
			else
				CraftServer.call(new InventoryClickEvent(p.view, Integer.parseInt(w[2])));
			break;
		case "move":
			Location here = p.getLocation();
			p.location = new Location(CraftServer.world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]),
					w.length > 6 ? Float.parseFloat(w[5]) : here.getYaw(), w.length > 6 ? Float.parseFloat(w[6]) : here.getPitch());
			CraftServer.call(new PlayerMoveEvent(p));
			break;
		case "place":
			CraftServer.call(new BlockPlaceEvent(p));
			break;
		case "break":
			CraftServer.call(new BlockBreakEvent(p));
			break;
		case "damage":
			CraftServer.damage(p, DamageCause.valueOf(w[2].toUpperCase()), Double.parseDouble(w[3]));
			break;
		case "kill":
			CraftServer.die(player(w[2]), p);
			break;
		case "shoot":
			CraftServer.shoot(p, Integer.parseInt(w[2]));
			break;
		case "drop":
			CraftServer.call(new PlayerDropItemEvent(p));
			break;
		case "pickup":
			CraftServer.call(new PlayerPickupItemEvent(p));
			break;
		case "hunger":
			// Each hunger line lowers food by exactly one and keeps the level the handlers leave
			// unless they cancel; the server does not change food on its own over time here.
			FoodLevelChangeEvent hunger = CraftServer.call(new FoodLevelChangeEvent(p, p.foodLevel - 1));
			if (!hunger.isCancelled())
				p.foodLevel = hunger.getFoodLevel();
			break;
		case "inv":
			String[] armour = { "boots", "leggings", "chestplate", "helmet" };
			for (int i = 3; i >= 0; i--)
				if (p.inventory.getArmorContents()[i] != null)
					CraftServer.print("  " + armour[i] + ": " + CraftServer.describe(p.inventory.getArmorContents()[i]));
			for (int slot = 0; slot < p.inventory.getSize(); slot++) {
				ItemStack item = p.inventory.getItem(slot);
				if (item != null)
					CraftServer.print("  slot " + slot + (slot == p.inventory.held ? " (held): " : ": ") + CraftServer.describe(item));
			}
			break;
		case "look":
			StringBuilder hidden = new StringBuilder();
			for (Player other : p.hidden)
				hidden.append(' ').append(other.getName());
			System.out.println("  at " + p.getLocation() + ", health " + p.health + ", food " + p.foodLevel + ", " + p.gameMode
					+ ", flying " + p.flying + ", may fly " + p.allowFlight + ", fire ticks " + p.fireTicks + ", velocity "
					+ p.getVelocity() + ", can't see:" + (hidden.length() == 0 ? " nobody" : hidden));
			break;
		default:
			throw new IllegalArgumentException("no such action");
		}
	}

	private static CraftPlayer player(String name) {
		CraftPlayer player = CraftServer.players.get(name.toLowerCase());
		if (player == null)
			throw new IllegalArgumentException(name + " is not online");
		return player;
	}
}
