// Stand-in for the Bukkit 1.7.10 server (not the real one): a player's 36 slots and armour.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
	void setArmorContents(ItemStack[] items);

	void setHelmet(ItemStack helmet);

	void setChestplate(ItemStack chestplate);

	void setLeggings(ItemStack leggings);

	void setBoots(ItemStack boots);
}
