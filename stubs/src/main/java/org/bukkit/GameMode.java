// Stand-in for the Bukkit 1.7.10 server (not the real one): game modes.
package org.bukkit;

public enum GameMode {
	SURVIVAL, ADVENTURE
}
