// Stand-in for the Bukkit 1.7.10 server (not the real one): registers the plugin's listeners and calls their handlers.
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {
	void registerEvents(Listener listener, Plugin plugin);

	void callEvent(Event event);
}
