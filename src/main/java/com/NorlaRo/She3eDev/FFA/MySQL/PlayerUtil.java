package com.NorlaRo.She3eDev.FFA.MySQL;

import org.bukkit.Bukkit;

public class PlayerUtil {

	/**
	 * Returns the OfflinePlayer's toString() text, which Stats stores in the UUID column.
	 */
	public static String getUUID(String playername){
		return Bukkit.getOfflinePlayer(playername).toString();
	}
	
	public static String getExactName(String playername){
		return Bukkit.getOfflinePlayer(playername).getName().toString();
	}
}
