// Stand-in for the Bukkit 1.7.10 server (not the real one): the static entry points that the plugin calls, handed to the stand-in's CraftServer.
package org.bukkit;

import java.util.Collection;
import java.util.UUID;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.craftbukkit.v1_7_R4.CraftServer;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_7_R4.inventory.CraftInventory;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	private Bukkit() {
	}

	public static Player[] getOnlinePlayers() {
		Collection<CraftPlayer> online = CraftServer.players.values();
		return online.toArray(new Player[0]);
	}

	public static Player getPlayer(String name) {
		// Only an exact name matches here, with case ignored; Bukkit's server also returns a
		// player whose name starts with the given text.
		return CraftServer.players.get(name.toLowerCase());
	}

	/** The online player of that name, or an offline one with the same UUID. */
	public static OfflinePlayer getOfflinePlayer(final String name) {
		Player online = getPlayer(name);
		if (online != null)
			return online;
		return new OfflinePlayer() {
			public String getName() {
				return name;
			}

			public UUID getUniqueId() {
				return CraftServer.uuidOf(name);
			}

			public boolean isOnline() {
				return false;
			}
		};
	}

	public static int getMaxPlayers() {
		return CraftServer.maxPlayers;
	}

	public static World getWorld(String name) {
		return CraftServer.world.getName().equals(name) ? CraftServer.world : null;
	}

	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		// The owner argument is ignored here, unlike Bukkit, whose inventory returns it from
		// getHolder.
		return new CraftInventory(title, size);
	}

	public static int broadcastMessage(String message) {
		getConsoleSender().sendMessage(message);
		for (Player player : getOnlinePlayers())
			player.sendMessage(message);
		return CraftServer.players.size();
	}

	public static ConsoleCommandSender getConsoleSender() {
		return CraftServer.console;
	}

	public static BukkitScheduler getScheduler() {
		return CraftServer.scheduler;
	}

	public static PluginManager getPluginManager() {
		return CraftServer.pluginManager;
	}
}
