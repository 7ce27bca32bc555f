/*
 * Opens a 27-slot information menu when a player right-clicks while holding the configured FFA
 * item, and reacts to clicks inside that menu. The interact handler checks the held item against
 * InventoryCfg, then fills three slots with a head for the player, a top-kills item and a records
 * item. The click handler finds the menu by its configured title and tells the buttons apart by
 * material or display name. It then runs a command or sends a message, plays a sound and closes
 * the menu.
 */
package com.NorlaRo.She3eDev.FFA.Information;

import com.NorlaRo.She3eDev.FFA.FileManager.FileManager;
import com.NorlaRo.She3eDev.FFA.ItemCreator;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class FFA implements Listener {

	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		Player P = e.getPlayer();
		ItemStack Item = P.getItemInHand();
		Inventory FFA = Bukkit.createInventory(P, 27,ChatColor.translateAlternateColorCodes('&',
				FileManager.InventoryCfg.getString("FFAInventory")));
		// Every condition must hold. The name must equal the translated "FItemname" ignoring case,
		// the material must be the numeric id under "ItemFFA", and the action must be a right
		// click; anything else leaves the event untouched.
		if (Item != null && Item.hasItemMeta() && Item.getItemMeta().hasDisplayName()
				&& Item.getItemMeta()
						.getDisplayName()
						.equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',
								FileManager.InventoryCfg
								.getString("FItemname")))
				&& Item.getType().equals(
						Material.getMaterial(FileManager.InventoryCfg
								.getInt("ItemFFA")))
				&& (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)) {
			e.setCancelled(true);
			P.openInventory(FFA);
			// Slots 10, 13 and 16 lie in the middle row of the three-row menu. The head is made
			// from the player's own name.
			FFA.setItem(10,
					ItemCreator.createSkull(
							1,
							P.getName(),ChatColor.translateAlternateColorCodes('&',
							FileManager.InventoryCfg
							.getString("Nick")),null));
			FFA.setItem(13,
					ItemCreator.create(
							Material.getMaterial(FileManager.InventoryCfg
									.getInt("ItemTopKills")),
							1,
							0,ChatColor.translateAlternateColorCodes('&',
							FileManager.InventoryCfg
							.getString("TopKills")),null));
			FFA.setItem(16,
					ItemCreator.create(
							Material.getMaterial(FileManager.InventoryCfg
									.getInt("ItemRecords")),
							1,
							0,ChatColor.translateAlternateColorCodes('&',
							FileManager.InventoryCfg
							.getString("Records")),null));
							
			P.updateInventory();
			return;
		}
	}

	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		Player P = (Player) e.getWhoClicked();
		ItemStack I = e.getCurrentItem();
		 if (e.getInventory().getName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',
					FileManager.InventoryCfg.getString("FFAInventory")))) {
			// Branches are tried in order: top-kills material, records material, a name containing
			// "Nick", then a name with a space. An item that matches both a material and the Nick
			// name takes the material branch.
			if ((I != null)
					&& (I.getType() == Material
							.getMaterial(FileManager.InventoryCfg
									.getInt("ItemTopKills")))) {
				e.setCancelled(true);
				P.performCommand("Top");
				String sound = FileManager.SoundCfg
						.getString("Successfuly");
				// Sound.valueOf throws if the configured name is missing or is not a Sound
				// constant. The handler then stops after the command has run, with the menu still
				// open.
				P.playSound(P.getLocation(), Sound.valueOf(sound), 1, 1);
				P.closeInventory();
				P.updateInventory();
				return;
			}else if ((I != null)
					&& (I.getType() == Material
							.getMaterial(FileManager.InventoryCfg
									.getInt("ItemRecords")))) {
				e.setCancelled(true);
				P.performCommand("Records");
				String sound = FileManager.SoundCfg
						.getString("Battakeoff");
				P.playSound(P.getLocation(), Sound.valueOf(sound), 1, 1);
				P.closeInventory();
				P.updateInventory();
				return;
			}else if ((I != null) && (I.hasItemMeta()) && (I.getItemMeta().hasDisplayName())
					&& (I.getItemMeta()
					.getDisplayName()
					.contains(ChatColor.translateAlternateColorCodes('&',
							FileManager.InventoryCfg
							.getString("Nick"))))) {
				e.setCancelled(true);
				P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + ChatColor.translateAlternateColorCodes('&',
						FileManager.MSGCfg.getString("MSGSoon"))));
				P.playSound(P.getLocation(), Sound.BURP, 1, 1);
				P.closeInventory();
				P.updateInventory();
				return;
			}else if ((I != null) && (I.hasItemMeta()) && (I.getItemMeta().hasDisplayName())
					&& (I.getItemMeta()
							.getDisplayName().contains(" "))) {
				// Any other named item with a space in its name only closes the menu. An item that
				// matches no branch leaves the click uncancelled.
				e.setCancelled(true);
				P.closeInventory();
				P.updateInventory();
				return;
			}
		}
	}
}
