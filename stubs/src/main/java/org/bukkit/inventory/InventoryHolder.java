// Stand-in for the Bukkit 1.7.10 server (not the real one): what owns an inventory.
package org.bukkit.inventory;

public interface InventoryHolder {
	Inventory getInventory();
}
