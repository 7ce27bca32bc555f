// Stand-in for the Bukkit 1.7.10 server (not the real one): a menu or a player's inventory.
package org.bukkit.inventory;

public interface Inventory {
	/** The menu's title. */
	String getName();

	int getSize();

	ItemStack getItem(int index);

	void setItem(int index, ItemStack item);

	void clear();
}
