// Stand-in for the Bukkit 1.7.10 server (not the real one): a loaded plugin.
package org.bukkit.plugin;

public interface Plugin {
	String getName();
}
