// Stand-in for the Bukkit 1.7.10 server (not the real one): an event that a handler may cancel.
package org.bukkit.event;

public interface Cancellable {
	boolean isCancelled();

	void setCancelled(boolean cancel);
}
