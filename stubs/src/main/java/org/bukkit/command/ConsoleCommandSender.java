// Stand-in for the Bukkit 1.7.10 server (not the real one): the server's console.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
