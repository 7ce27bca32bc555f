// Stand-in for the Bukkit 1.7.10 server (not the real one): an event that the server calls the plugin's handlers with. The cancel state is kept here; the server heeds
// it only on the events that are Cancellable.
package org.bukkit.event;

public abstract class Event {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
