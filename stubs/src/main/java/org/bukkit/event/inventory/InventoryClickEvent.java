// Stand-in for the Bukkit 1.7.10 server (not the real one): a player clicks a slot of the view open on the screen: the menu's slots
// first, then the player's own rows (inventory rows, then hotbar); -999 is outside the window.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event implements Cancellable {
	private final InventoryView view;
	private final int slot;

	public InventoryClickEvent(InventoryView view, int slot) {
		this.view = view;
		this.slot = slot;
	}

	public HumanEntity getWhoClicked() {
		return view.getPlayer();
	}

	/** The menu of the view. */
	public Inventory getInventory() {
		return view.getTopInventory();
	}

	public ItemStack getCurrentItem() {
		int own = slot - view.getTopInventory().getSize();
		if (slot < 0)
			return null;
		if (own < 0)
			return view.getTopInventory().getItem(slot);
		return view.getPlayer().getInventory().getItem(own < 27 ? own + 9 : own - 27);
	}
}
