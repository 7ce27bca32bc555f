// Stand-in for the Bukkit 1.7.10 server (not the real one): an online player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

/**
 * Declares only a few of the many methods of Bukkit's Player interface.
 */
public interface Player extends HumanEntity, CommandSender, OfflinePlayer {
	String getName();

	void setFoodLevel(int value);

	void setFlying(boolean value);

	void setAllowFlight(boolean flight);

	void playSound(Location location, Sound sound, float volume, float pitch);

	void updateInventory();

	boolean performCommand(String command);

	void kickPlayer(String message);

	void hidePlayer(Player player);

	void showPlayer(Player player);
}
