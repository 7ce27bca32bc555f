/*
 * Shows a one-row kit menu when a player right-clicks while holding the configured kit item, and
 * hands out a kit when a kit icon in that menu is clicked. The interact handler checks the held
 * item's name and material against InventoryCfg, opens the menu and places five icons whose
 * materials and names come from InventoryCfg. The click handler finds the menu by title and tells
 * the icons apart by material. It checks the matching FFA permission for every kit except the
 * player kit, then calls the Kits setter, sends a prefixed message, plays a configured sound and
 * closes the menu.
 */
package com.NorlaRo.She3eDev.FFA.Kits;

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

public class ChooseKits implements Listener {

	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		Player P = e.getPlayer();
		ItemStack Item = P.getItemInHand();
		// The 9-slot menu is built on every interact event, but it is only shown when the checks
		// below pass.
		Inventory KitMenu = Bukkit.createInventory(P, 9,ChatColor.translateAlternateColorCodes('&',
				FileManager.InventoryCfg.getString("KitInventory")));
		// The checks are the same as the information menu's, but they use the "KItemname" and
		// "ItemKit" keys. A left click or a different held item leaves the event uncancelled.
		if (Item != null && Item.hasItemMeta() && Item.getItemMeta().hasDisplayName()
				&& Item.getItemMeta()
						.getDisplayName()
						.equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',
								FileManager.InventoryCfg
								.getString("KItemname")))
				&& Item.getType().equals(
						Material.getMaterial(FileManager.InventoryCfg
								.getInt("ItemKit")))
				&& (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)) {
			// Cancelling stops the held item's own right-click use, such as placing it as a block.
			e.setCancelled(true);
			P.openInventory(KitMenu);
			// Icons go in the even slots 0, 2, 4, 6 and 8, so the odd slots between them stay
			// empty.
			KitMenu.setItem(0,
					ItemCreator.create(
							Material.getMaterial(FileManager.InventoryCfg
									.getInt("ItemPlayer")),
							1,
							0,ChatColor.translateAlternateColorCodes('&',
							FileManager.InventoryCfg
							.getString("Player")),null));
			KitMenu.setItem(2,
					ItemCreator.create(
							Material.getMaterial(FileManager.InventoryCfg
									.getInt("ItemYoutuber")),
							1,
							0,ChatColor.translateAlternateColorCodes('&',
							FileManager.InventoryCfg
							.getString("Youtuber")),null));
			KitMenu.setItem(4,
					ItemCreator.create(
							Material.getMaterial(FileManager.InventoryCfg
									.getInt("ItemGold")),
							1,
							0,ChatColor.translateAlternateColorCodes('&',
							FileManager.InventoryCfg
							.getString("Gold")),null));
			KitMenu.setItem(6,
					ItemCreator.create(
							Material.getMaterial(FileManager.InventoryCfg
									.getInt("ItemDiamond")),
							1,
							0,ChatColor.translateAlternateColorCodes('&',
							FileManager.InventoryCfg
							.getString("Diamond")),null));
			KitMenu.setItem(8,
					ItemCreator.create(
							Material.getMaterial(FileManager.InventoryCfg
									.getInt("ItemEmerald")),
							1,
							0,ChatColor.translateAlternateColorCodes('&',
							FileManager.InventoryCfg
							.getString("Emerald")),null));
							
			P.updateInventory();
			return;
		}
	}

	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		Player P = (Player) e.getWhoClicked();
		 // The menu is matched by title alone, so the "KitInventory" title must differ from every
		 // other menu title. A click on no item (an empty slot, outside the window) is left alone.
		 if (e.getCurrentItem() != null && e.getInventory().getName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',
					FileManager.InventoryCfg.getString("KitInventory")))) {
			// Each branch compares the clicked material with a numeric id from InventoryCfg. If
			// two kit keys share one id, only the earlier branch is ever reached, so every kit
			// needs its own material.
			if (e.getCurrentItem().getType() == Material
					.getMaterial(FileManager.InventoryCfg
							.getInt("ItemPlayer"))) {
				// The player kit has no permission check, so anyone who clicks it receives it.
				e.setCancelled(true);
				// The kit is applied before the sound is resolved. A bad "Successfuly" sound name
				// therefore still leaves the kit given, but the message is not sent and the menu
				// is not closed.
				Kits.setPlayer(P);
				String sound = FileManager.SoundCfg
						.getString("Successfuly");
				P.playSound(P.getLocation(), Sound.valueOf(sound), 1, 1);
				 // The prefix from ConfigCfg and the "TakeKit" text from KitsCfg are joined. The
				 // outer translation turns the prefix's '&' codes into colours.
				 P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + ChatColor.translateAlternateColorCodes('&',
								FileManager.KitsCfg
								.getString("TakeKit"))));
				P.closeInventory();
				P.updateInventory();
				return;
			}else if (e.getCurrentItem().getType() == Material
					.getMaterial(FileManager.InventoryCfg
							.getInt("ItemYoutuber"))) {
				// Kits other than the player kit are gated by a node of the form FFA.<Kit>.
				// Without it the player gets the "MSGP" message and the "Sound" sound, and no kit.
				if (P.hasPermission("FFA.Youtuber")) {
					e.setCancelled(true);
					Kits.setYoutuber(P);
					String sound = FileManager.SoundCfg
							.getString("Successfuly");
					P.playSound(P.getLocation(),
							Sound.valueOf(sound), 1, 1);
					 P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + ChatColor.translateAlternateColorCodes('&',
								FileManager.KitsCfg
								.getString("TakeKit"))));
					P.closeInventory();
					P.updateInventory();
					return;
				} else {
					// The click is cancelled on the denied path too, so the icon cannot be dragged
					// out of the menu into the player's inventory.
					e.setCancelled(true);
					P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + ChatColor.translateAlternateColorCodes('&',
									FileManager.MSGCfg
									.getString("MSGP"))));
					String sound = FileManager.SoundCfg
							.getString("Sound");
					// If "Sound" does not name a Sound constant, Sound.valueOf throws here. The
					// denial message has already been sent, but the menu stays open.
					P.playSound(P.getLocation(), Sound.valueOf(sound), 1, 1);
					P.closeInventory();
					P.updateInventory();
					return;
				}
			}else if (e.getCurrentItem().getType() == Material
					.getMaterial(FileManager.InventoryCfg
							.getInt("ItemGold"))) {
				// Same flow as the Youtuber branch, gated by FFA.Gold and calling Kits.setGold.
				if (P.hasPermission("FFA.Gold")) {
					e.setCancelled(true);
					Kits.setGold(P);
					String sound = FileManager.SoundCfg
							.getString("Successfuly");
					P.playSound(P.getLocation(),
							Sound.valueOf(sound), 1, 1);
					 P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + ChatColor.translateAlternateColorCodes('&',
								FileManager.KitsCfg
								.getString("TakeKit"))));
					P.closeInventory();
					P.updateInventory();
					return;
				} else {
					e.setCancelled(true);
					P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + ChatColor.translateAlternateColorCodes('&',
									FileManager.MSGCfg
									.getString("MSGP"))));
					String sound = FileManager.SoundCfg
							.getString("Sound");
					P.playSound(P.getLocation(), Sound.valueOf(sound), 1, 1);
					P.closeInventory();
					P.updateInventory();
					return;
				}
			}else if (e.getCurrentItem().getType() == Material
					.getMaterial(FileManager.InventoryCfg
							.getInt("ItemDiamond"))) {
				// Same flow as the Youtuber branch, gated by FFA.Diamond and calling
				// Kits.setDiamond.
				if (P.hasPermission("FFA.Diamond")) {
					e.setCancelled(true);
					Kits.setDiamond(P);
					String sound = FileManager.SoundCfg
							.getString("Successfuly");
					P.playSound(P.getLocation(),
							Sound.valueOf(sound), 1, 1);
					 P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + ChatColor.translateAlternateColorCodes('&',
								FileManager.KitsCfg
								.getString("TakeKit"))));
					P.closeInventory();
					P.updateInventory();
					return;
				} else {
					e.setCancelled(true);
					P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + ChatColor.translateAlternateColorCodes('&',
									FileManager.MSGCfg
									.getString("MSGP"))));
					String sound = FileManager.SoundCfg
							.getString("Sound");
					P.playSound(P.getLocation(), Sound.valueOf(sound), 1, 1);
					P.closeInventory();
					P.updateInventory();
					return;
				}
			}else if (e.getCurrentItem().getType() == Material
					.getMaterial(FileManager.InventoryCfg
							.getInt("ItemEmerald"))) {
				// Same flow as the Youtuber branch, gated by FFA.Emerald and calling
				// Kits.setEmerald.
				if (P.hasPermission("FFA.Emerald")) {
					e.setCancelled(true);
					Kits.setEmerald(P);
					String sound = FileManager.SoundCfg
							.getString("Successfuly");
					P.playSound(P.getLocation(),
							Sound.valueOf(sound), 1, 1);
					 P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + ChatColor.translateAlternateColorCodes('&',
								FileManager.KitsCfg
								.getString("TakeKit"))));
					P.closeInventory();
					P.updateInventory();
					return;
				} else {
					e.setCancelled(true);
					P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + ChatColor.translateAlternateColorCodes('&',
									FileManager.MSGCfg
									.getString("MSGP"))));
					String sound = FileManager.SoundCfg
							.getString("Sound");
					P.playSound(P.getLocation(), Sound.valueOf(sound), 1, 1);
					P.closeInventory();
					P.updateInventory();
					return;
				}
			}else if ((e.getCurrentItem() != null)
					&& (e.getCurrentItem().hasItemMeta()) && (e.getCurrentItem().getItemMeta().hasDisplayName())
					&& (e.getCurrentItem()
							.getItemMeta()
							.getDisplayName().contains(" "))) {
				// Any other named item with a space in its name only closes the menu. An item that
				// matches no branch leaves the click uncancelled and can be moved.
				e.setCancelled(true);
				P.closeInventory();
				P.updateInventory();
				return;
			}
		}
	}
}
