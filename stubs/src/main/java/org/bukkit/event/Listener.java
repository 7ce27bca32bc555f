// Stand-in for the Bukkit 1.7.10 server (not the real one): a class that holds event handlers.
package org.bukkit.event;

public interface Listener {
}
