// Stand-in for the CraftBukkit v1_7_R4 server (not the real one): a player's 36 slots, armour and held slot.
package org.bukkit.craftbukkit.v1_7_R4.inventory;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class CraftInventoryPlayer extends CraftInventory implements PlayerInventory {
	/** Boots, leggings, chestplate, helmet. */
	private final ItemStack[] armor = new ItemStack[4];
	/** The hotbar slot (0-8) held in hand. */
	public int held;

	public CraftInventoryPlayer() {
		super("container.inventory", 36);
	}

	/** Boots, leggings, chestplate, helmet. */
	public ItemStack[] getArmorContents() {
		return armor.clone();
	}

	/** Null empties the armour. */
	public void setArmorContents(ItemStack[] items) {
		for (int i = 0; i < armor.length; i++)
			armor[i] = items == null ? null : slot(items[i]);
	}

	public void setHelmet(ItemStack helmet) {
		armor[3] = slot(helmet);
	}

	public void setChestplate(ItemStack chestplate) {
		armor[2] = slot(chestplate);
	}

	public void setLeggings(ItemStack leggings) {
		armor[1] = slot(leggings);
	}

	public void setBoots(ItemStack boots) {
		armor[0] = slot(boots);
	}
}
