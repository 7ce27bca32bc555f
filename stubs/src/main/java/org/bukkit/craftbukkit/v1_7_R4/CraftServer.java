// Stand-in for the CraftBukkit v1_7_R4 server (not the real one): the server's part that the plugin never sees. It keeps the players,
// ops, permissions, the world, the commands of plugin.yml and the scheduler, and acts on what the plugin's
// handlers leave in each event, as a server does.
package org.bukkit.craftbukkit.v1_7_R4;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftArrow;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_7_R4.inventory.CraftItemStack;
import org.bukkit.craftbukkit.v1_7_R4.scheduler.CraftScheduler;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.SimplePluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class CraftServer {
	/** The online players by lower-case name. */
	public static final Map<String, CraftPlayer> players = new LinkedHashMap<String, CraftPlayer>();
	/** Operators and granted permissions by lower-case name, kept while a player is offline too. */
	public static final Set<String> ops = new HashSet<String>();
	public static final Map<String, Set<String>> permissions = new HashMap<String, Set<String>>();
	public static int maxPlayers = 20;
	public static final CraftWorld world = new CraftWorld("world");
	public static final CraftScheduler scheduler = new CraftScheduler();
	public static final SimplePluginManager pluginManager = new SimplePluginManager();
	/** The commands of plugin.yml by lower-case name and alias. */
	public static final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	public static final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	/** Where the server prints what happens, colour codes stripped; nowhere when null. */
	public static PrintStream out;
	/** What the console was sent. */
	public static final List<String> consoleMessages = new ArrayList<String>();

	public static final ConsoleCommandSender console = new ConsoleCommandSender() {
		public void sendMessage(String message) {
			consoleMessages.add(message);
			print("[Server] " + message);
		}

		public String getName() {
			return "CONSOLE";
		}

		public boolean isOp() {
			return true;
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};

	private CraftServer() {
	}

	public static void print(String line) {
		if (out != null)
			out.println(ChatColor.stripColor(line));
	}

	/** The offline-mode UUID: the same for the same name. */
	public static UUID uuidOf(String name) {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public static Set<String> permissionsOf(String name) {
		Set<String> granted = permissions.get(name.toLowerCase());
		return granted != null ? granted : Collections.<String>emptySet();
	}

	/** Calls the handlers, then prints whether a cancellable event was cancelled. */
	public static <T extends Event> T call(T event) {
		pluginManager.callEvent(event);
		if (event instanceof Cancellable)
			print("  " + event.getClass().getSimpleName() + (event.isCancelled() ? " cancelled" : " not cancelled"));
		return event;
	}

	/** Logs the player in and, unless the login is disallowed, lets them join. */
	public static CraftPlayer join(String name, int ping) {
		CraftPlayer player = new CraftPlayer(name, ping);
		PlayerLoginEvent login = new PlayerLoginEvent(player);
		if (players.size() >= maxPlayers)
			login.disallow(PlayerLoginEvent.Result.KICK_FULL, "The server is full!");
		pluginManager.callEvent(login);
		if (login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
			player.kickMessage = login.getKickMessage();
			print("Login of " + name + " refused: " + login.getKickMessage());
			return player;
		}
		players.put(name.toLowerCase(), player);
		String message = call(new PlayerJoinEvent(player, "\u00A7e" + name + " joined the game.")).getJoinMessage();
		if (message != null)
			Bukkit.broadcastMessage(message);
		return player;
	}

	public static void quit(CraftPlayer player) {
		if (!player.isOnline())
			return;
		String message = call(new PlayerQuitEvent(player, "\u00A7e" + player.getName() + " left the game.")).getQuitMessage();
		players.remove(player.getName().toLowerCase());
		if (message != null)
			Bukkit.broadcastMessage(message);
	}

	/** Runs a command line typed without its slash. */
	public static boolean dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		try {
			return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (Throwable e) {
			e.printStackTrace();
			sender.sendMessage("\u00A7cAn internal error occurred while attempting to perform this command");
			return false;
		}
	}

	/** Chat that is not cancelled goes to everyone in the event's format. */
	public static void chat(CraftPlayer player, String message) {
		PlayerChatEvent event = call(new PlayerChatEvent(player, message));
		if (!event.isCancelled())
			Bukkit.broadcastMessage(String.format(event.getFormat(), player.getName(), event.getMessage()));
	}

	public static void damage(CraftPlayer player, DamageCause cause, double amount) {
		EntityDamageEvent event = call(new EntityDamageEvent(player, cause, amount));
		if (!event.isCancelled()) {
			player.setHealth(Math.max(0, player.getHealth() - event.getDamage()));
			if (player.getHealth() == 0)
				die(player, null);
		}
	}

	/** The victim dies, killed by the killer or by nothing when it is null. */
	public static PlayerDeathEvent die(CraftPlayer victim, CraftPlayer killer) {
		victim.killer = killer;
		victim.setHealth(0);
		List<ItemStack> drops = new ArrayList<ItemStack>();
		for (ItemStack item : victim.getInventory().getArmorContents())
			if (item != null)
				drops.add(item);
		for (int i = 0; i < victim.getInventory().getSize(); i++)
			if (victim.getInventory().getItem(i) != null)
				drops.add(victim.getInventory().getItem(i));
		String cause = killer == null ? " died" : " was slain by " + killer.getName();
		PlayerDeathEvent event = call(new PlayerDeathEvent(victim, drops, 0, victim.getName() + cause));
		if (event.getDeathMessage() != null)
			Bukkit.broadcastMessage(event.getDeathMessage());
		if (!event.getDrops().isEmpty() || event.getDroppedExp() > 0)
			print(event.getDrops().size() + " items and " + event.getDroppedExp() + " exp dropped where " + victim.getName() + " died");
		victim.getInventory().clear();
		victim.getInventory().setArmorContents(null);
		victim.closeInventory();
		return event;
	}

	/** A dead player comes back at the respawn location that the event is left with. */
	public static void respawn(CraftPlayer player) {
		if (player.getHealth() > 0)
			return;
		player.setHealth(20);
		player.killer = null;
		print(player.getName() + " respawns");
		player.teleport(call(new PlayerRespawnEvent(player, world.getSpawnLocation())).getRespawnLocation());
	}

	/** The arrow flies the given ticks along its velocity, then lands. */
	public static CraftArrow shoot(CraftPlayer shooter, int ticks) {
		CraftArrow arrow = new CraftArrow(shooter.getLocation().add(0, 1.62, 0), shooter.getLocation().getDirection());
		if (call(new EntityShootBowEvent(shooter, arrow)).isCancelled())
			return arrow;
		for (int i = 0; i < ticks; i++) {
			arrow.fly();
			scheduler.tick();
		}
		call(new ProjectileHitEvent(arrow));
		return arrow;
	}

	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			scheduler.tick();
	}

	/** Type, amount, name, lore and whether it is unbreakable. */
	public static String describe(ItemStack item) {
		StringBuilder text = new StringBuilder(item.getType() + " x" + item.getAmount());
		if (item.hasItemMeta()) {
			if (item.getItemMeta().getDisplayName() != null)
				text.append(" \"").append(item.getItemMeta().getDisplayName()).append('"');
			if (item.getItemMeta().getLore() != null)
				text.append(" lore ").append(item.getItemMeta().getLore());
		}
		net.minecraft.server.v1_7_R4.ItemStack copy = CraftItemStack.asNMSCopy(item);
		if (copy.hasTag() && copy.getTag().getBoolean("Unbreakable"))
			text.append(" unbreakable");
		return text.toString();
	}
}
