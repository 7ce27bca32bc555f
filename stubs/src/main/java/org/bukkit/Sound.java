// Stand-in for the Bukkit 1.7.10 server (not the real one): the sounds that the plugin and Sound.yml name.
package org.bukkit;

public enum Sound {
	SPLASH, SUCCESSFUL_HIT, BAT_TAKEOFF, GHAST_SCREAM2, CHEST_OPEN, CHICKEN_EGG_POP, BURP
}
