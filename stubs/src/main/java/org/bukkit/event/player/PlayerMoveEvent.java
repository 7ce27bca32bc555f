// Stand-in for the Bukkit 1.7.10 server (not the real one): a player moves.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerMoveEvent extends PlayerEvent implements Cancellable {
	public PlayerMoveEvent(Player player) {
		super(player);
	}
}
