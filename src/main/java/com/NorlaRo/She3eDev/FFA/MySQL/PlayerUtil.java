package com.NorlaRo.She3eDev.FFA.MySQL;

import org.bukkit.Bukkit;

public class PlayerUtil {

	/**
	 * Returns the player's UUID as text, the same online and offline, which Stats stores in the UUID
	 * column.
	 */
	public static String getUUID(String playername){
		return Bukkit.getOfflinePlayer(playername).getUniqueId().toString();
	}
	
	public static String getExactName(String playername){
		return Bukkit.getOfflinePlayer(playername).getName();
	}
}
