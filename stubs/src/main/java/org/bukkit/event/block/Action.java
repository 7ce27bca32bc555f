// Stand-in for the Bukkit 1.7.10 server (not the real one): what a player did with the held item.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
