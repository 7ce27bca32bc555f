// Stand-in for the Bukkit 1.7.10 server (not the real one): a player picks an item up.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerPickupItemEvent extends PlayerEvent implements Cancellable {
	public PlayerPickupItemEvent(Player player) {
		super(player);
	}
}
