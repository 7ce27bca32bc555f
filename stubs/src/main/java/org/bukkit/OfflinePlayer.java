// Stand-in for the Bukkit 1.7.10 server (not the real one): a player known by name, online or not.
package org.bukkit;

import java.util.UUID;

public interface OfflinePlayer {
	String getName();

	UUID getUniqueId();

	boolean isOnline();
}
