// Stand-in for the Bukkit 1.7.10 server (not the real one): whoever sends a command: a player or the console.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	String getName();

	boolean isOp();

	/** An operator has every permission. */
	boolean hasPermission(String name);
}
