// Stand-in for the Bukkit 1.7.10 server (not the real one): a stack of items.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_7_R4.inventory.CraftMetaItem;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Keeps a fixed type, amount and damage; setItemMeta here always returns true, where Bukkit
 * returns false for meta unfit for the material.
 */
public class ItemStack {
	private final Material type;
	private final int amount;
	private final short durability;
	private CraftMetaItem meta;

	public ItemStack(Material type) {
		this(type, 1, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.durability = damage;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public short getDurability() {
		return durability;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	/** A copy, which setItemMeta puts back. */
	public ItemMeta getItemMeta() {
		return meta != null ? meta.clone() : CraftMetaItem.of(type);
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta == null ? null : ((CraftMetaItem) itemMeta).clone();
		return true;
	}
}
