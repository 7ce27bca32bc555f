// Stand-in for the CraftBukkit v1_7_R4 server (not the real one): the menu a player has open.
package org.bukkit.craftbukkit.v1_7_R4.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class CraftInventoryView extends InventoryView {
	private final HumanEntity player;
	private final Inventory top;

	public CraftInventoryView(HumanEntity player, Inventory top) {
		this.player = player;
		this.top = top;
	}

	public Inventory getTopInventory() {
		return top;
	}

	public HumanEntity getPlayer() {
		return player;
	}
}
