package com.NorlaRo.She3eDev.FFA;

import java.util.HashMap;

import org.bukkit.entity.Player;

/**
 * Cooldowns by player name and key, each kept as the time in milliseconds at which it ends.
 */
public class Cooldown {

	private static HashMap<String, Long> Cooldowns = new HashMap<String, Long>();

	/**
	 * The milliseconds left of that player's cooldown for that key, 0 when there is none.
	 */
	public static long getCooldown(Player P, String Key) {
		Long End = Cooldowns.get(P.getName() + "." + Key);
		return End == null ? 0 : Math.max(0, End - System.currentTimeMillis());
	}
}
