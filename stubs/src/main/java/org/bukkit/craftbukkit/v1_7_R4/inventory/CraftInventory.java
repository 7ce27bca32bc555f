// Stand-in for the CraftBukkit v1_7_R4 server (not the real one): a menu's slots.
package org.bukkit.craftbukkit.v1_7_R4.inventory;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class CraftInventory implements Inventory {
	private final String title;
	private final ItemStack[] items;

	public CraftInventory(String title, int size) {
		this.title = title;
		this.items = new ItemStack[size];
	}

	/** Air is kept as an empty slot. */
	static ItemStack slot(ItemStack item) {
		return item == null || item.getType() == Material.AIR ? null : item;
	}

	public String getName() {
		return title;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = slot(item);
	}

	public void clear() {
		Arrays.fill(items, null);
	}
}
