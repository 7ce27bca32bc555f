/*
 * Builds and drives a three-page chest menu for a player's coins and cosmetic effects. A
 * right-click while holding a configured item opens the store page. Clicks are sorted into the
 * store, shop or customiser page by comparing the open inventory's title with the configured
 * titles. A click then opens another page, charges coins and sets an ownership flag, or selects an
 * effect. Balances, ownership flags and the current effect are read and written through static
 * Stats calls keyed by player name, so each page shows the stored values from the moment it was
 * built.
 */
package com.NorlaRo.She3eDev.FFA.Store;

import static com.NorlaRo.She3eDev.FFA.FileManager.FileManager.InventoryCfg;
import static com.NorlaRo.She3eDev.FFA.FileManager.FileManager.SoundCfg;

import com.NorlaRo.She3eDev.FFA.FileManager.FileManager;
import com.NorlaRo.She3eDev.FFA.ItemCreator;
import com.NorlaRo.She3eDev.FFA.MySQL.Stats;

import java.util.ArrayList;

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

/**
 * Holds no fields. Every page is a new 27-slot inventory built for the event, so nothing is shared
 * between players or between clicks except what Stats stores.
 */
public class Store implements Listener{

	/**
	 * Opens the store page. The inventory is created before the held item is checked, so one is
	 * built on each interact event. It is filled and shown only when the item matches and the
	 * action is a right-click on air or on a block.
	 */
	@EventHandler
	public void onClick(PlayerInteractEvent e){
		Player P = e.getPlayer();
		ItemStack Item = P.getItemInHand();
		Inventory Store = Bukkit.createInventory(P, 27, ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("StoreInventory")));
		// The held item must match both the configured display name (case-insensitive, after '&'
		// colour codes are translated) and the material looked up by its numeric id in ItemStore.
		// Items without meta or without a name are rejected before the name is read.
		if(Item != null && Item.hasItemMeta() && Item.getItemMeta().hasDisplayName() && Item.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("Itemname"))) && Item.getType().equals(Material.getMaterial(InventoryCfg.getInt("ItemStore")))){
			if(e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_AIR){
				// Cancelling keeps the held item from its normal right-click use, such as being
				// placed, while the menu opens.
				e.setCancelled(true);
				P.openInventory(Store);
				// The configured sound name must match a Sound constant exactly. Otherwise
				// Sound.valueOf throws IllegalArgumentException after the page is already open,
				// and none of the slots below are set.
				String sound = SoundCfg.getString("GhastScream2");
			    P.playSound(P.getLocation(), Sound.valueOf(sound), 1, 1);
				// The slots are filled after the view opens. The view shows this same Inventory
				// object, and updateInventory is called last to resend the contents.
				ArrayList<String> Coins = new ArrayList<String>();
				// The balance is the only lore line, behind a colour-code prefix, so a balance of
				// 350 reads "350" in that colour.
				Coins.add("§e"+Stats.getPoints(P.getName()));
				// With 27 slots in rows of nine, slot 4 is the top-row centre, slot 11 is the
				// second row, third column, slot 15 is the second row, seventh column, and slot 22
				// is the bottom-row centre.
				Store.setItem(11, ItemCreator.create(Material.getMaterial(InventoryCfg.getInt("ItemCoins")), 1, 0, ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("Coinsname")), Coins));
				ArrayList<String> Shop = new ArrayList<String>();
				Shop.add((ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("ShopLore"))));
				Shop.add((ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("ShopLore2"))));
				Store.setItem(4, ItemCreator.create(Material.getMaterial(InventoryCfg.getInt("ItemShop")), 1, 0, ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("Shopname")), Shop));
				ArrayList<String> Custom = new ArrayList<String>();
				Custom.add((ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("CustomiserLore"))));
				Custom.add((ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("CustomiserLore2"))));
				Store.setItem(15, ItemCreator.create(Material.getMaterial(InventoryCfg.getInt("ItemCustomiser")), 1, 0, ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("Customisername")), Custom));
				ArrayList<String> How = new ArrayList<String>();
				How.add((ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("HowtouseLore"))));
				How.add((ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("HowtouseLore2"))));
				How.add((ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("HowtouseLore3"))));
				How.add((ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("HowtouseLore4"))));
				How.add((ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("HowtouseLore5"))));
				How.add((ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("HowtouseLore6"))));
				// The Back branches of the customiser and shop pages rebuild this same four-slot
				// layout, so any change here must be repeated in both places.
				Store.setItem(22, ItemCreator.create(Material.getMaterial(InventoryCfg.getInt("ItemHowtouse")), 1, 0, ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("Howtousename")), How));
				P.updateInventory();
			}
		}
	}
	
	/**
	 * Handles clicks in all three pages. The Shop and Customiser inventories are built on every
	 * click but are filled and opened only in the branch that shows them. Pages are recognised by
	 * title alone, ignoring case, so any inventory with a matching title is treated as that page.
	 * The three title checks are separate ifs, and a later check runs whenever an earlier section
	 * does not return.
	 */
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e){
		Player P = (Player) e.getWhoClicked();
		ItemStack I = e.getCurrentItem();
		Inventory Shop = Bukkit.createInventory(P, 27, ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("ShopInventory")));
		Inventory Customiser = Bukkit.createInventory(P, 27, ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("CustomiserInventory")));
		if(e.getInventory().getName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("StoreInventory")))){
			// The store branches match on material only, not on name. The clicked item may also
			// sit in the player's own inventory below the page, since e.getInventory is the open
			// page. If two configured materials are equal, the earlier branch wins.
			if(I != null && I.getType() == Material.getMaterial(InventoryCfg.getInt("ItemCoins"))){
				// Clicking the coin display does nothing except close the page.
				e.setCancelled(true);
				P.closeInventory();
				P.updateInventory();
				return;
			}else if(I != null && I.getType() == Material.getMaterial(InventoryCfg.getInt("ItemShop"))){
				e.setCancelled(true);
				// The prices in these lore lines are fixed text. The amounts actually charged are
				// in the shop section further down: 1000 for each of the four effects and 10 for
				// the item in slot 13.
				P.openInventory(Shop);
				String sound = SoundCfg.getString("ChestOpen");
			    P.playSound(P.getLocation(), Sound.valueOf(sound), 1, 1);
				ArrayList<String> Coins = new ArrayList<String>();
				Coins.add("§e"+Stats.getPoints(P.getName()));
				Shop.setItem(4, ItemCreator.create(Material.getMaterial(InventoryCfg.getInt("ItemCoins")), 1, 0, ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("Coinsname")), Coins));
				ArrayList<String> Heart = new ArrayList<String>();
				Heart.add("§a1000 Coins");
				Shop.setItem(11, ItemCreator.create(Material.getMaterial(InventoryCfg.getInt("ItemHeart")), 1, 0, ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("ItemHeartname")), Heart));
				ArrayList<String> Fire = new ArrayList<String>();
				Fire.add("§a1000 Coins");
				Shop.setItem(12, ItemCreator.create(Material.getMaterial(InventoryCfg.getInt("ItemFire")), 1, 0, ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("ItemFirename")), Fire));
				ArrayList<String> Stop = new ArrayList<String>();
				Stop.add("§a10 Coins");
				Shop.setItem(13, ItemCreator.create(Material.getMaterial(InventoryCfg.getInt("ItemStop")), 1, 0, ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("ItemStopname")), Stop));
				ArrayList<String> Happy = new ArrayList<String>();
				Happy.add("§a1000 Coins");
				Shop.setItem(14, ItemCreator.create(Material.getMaterial(InventoryCfg.getInt("ArrowHappy")), 1, 0, ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("ArrowHappyname")), Happy));
				ArrayList<String> Magic = new ArrayList<String>();
				Magic.add("§a1000 Coins");
				Shop.setItem(15, ItemCreator.create(Material.getMaterial(InventoryCfg.getInt("ArrowWitchMagic")), 1, 0, ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("ArrowWitchMagicname")), Magic));
				// Slot 26 is the last slot, bottom-right. The Back item has no lore, and it is
				// recognised later by its material.
				Shop.setItem(26, ItemCreator.create(Material.getMaterial(InventoryCfg.getInt("ItemBack")), 1, 0, ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("ItemBackname")), null));
				P.updateInventory();
				return;
			}else if(I != null && I.getType() == Material.getMaterial(InventoryCfg.getInt("ItemCustomiser"))){
				e.setCancelled(true);
				// Each effect item is placed only when its ownership flag from Stats equals
				// exactly 1, so any other value leaves slot 11, 12, 14 or 15 empty. Slot 13 is
				// never filled on this page, so the reset item appears only in the shop.
				P.openInventory(Customiser);
				String sound = SoundCfg.getString("ChestOpen");
			    P.playSound(P.getLocation(), Sound.valueOf(sound), 1, 1);
				ArrayList<String> Coins = new ArrayList<String>();
				Coins.add("§e"+Stats.getPoints(P.getName()));
				Customiser.setItem(4, ItemCreator.create(Material.getMaterial(InventoryCfg.getInt("ItemCoins")), 1, 0, ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("Coinsname")), Coins));
				ArrayList<String> Heart = new ArrayList<String>();
				Heart.add("§aClick to use.");
				if(Stats.getLoveMove(P.getName()) == 1){
					Customiser.setItem(11, ItemCreator.create(Material.getMaterial(InventoryCfg.getInt("ItemHeart")), 1, 0, ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("ItemHeartname")), Heart));
				}
				ArrayList<String> Fire = new ArrayList<String>();
				Fire.add("§aClick to use.");
				if(Stats.getFireMove(P.getName()) == 1){
					Customiser.setItem(12, ItemCreator.create(Material.getMaterial(InventoryCfg.getInt("ItemFire")), 1, 0, ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("ItemFirename")), Fire));
				}
				ArrayList<String> Happy = new ArrayList<String>();	
				Happy.add("§aClick to use");
				if(Stats.getHappyArrow(P.getName()) == 1){
					Customiser.setItem(14, ItemCreator.create(Material.getMaterial(InventoryCfg.getInt("ArrowHappy")), 1, 0, ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("ArrowHappyname")), Happy));
				}
				ArrayList<String> Magic = new ArrayList<String>();
				Magic.add("§aClick to use");
				if(Stats.getWitchArrow(P.getName()) == 1){
					Customiser.setItem(15, ItemCreator.create(Material.getMaterial(InventoryCfg.getInt("ArrowWitchMagic")), 1, 0, ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("ArrowWitchMagicname")), Magic));
				}
				Customiser.setItem(26, ItemCreator.create(Material.getMaterial(InventoryCfg.getInt("ItemBack")), 1, 0, ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("ItemBackname")), null));
				P.updateInventory();
				return;
			}else if(I != null && I.getType() == Material.getMaterial(InventoryCfg.getInt("ItemHowtouse"))){
				e.setCancelled(true);
                P.closeInventory();
                P.updateInventory();
			}
			// This is reached after the how-to branch, which has no return, and by any other click
			// in the store view. A clicked item whose display name contains a space is held in
			// place and the menu closes. Items without meta, a name or a space are left to the
			// normal click.
			if(I != null && I.hasItemMeta() && I.getItemMeta().hasDisplayName() && I.getItemMeta().getDisplayName().contains(" ")){
				e.setCancelled(true);
                P.closeInventory();
                P.updateInventory();
			}
		}
		//=============================================================================================================================
		//===========================================================Customiser Inventory==============================================
		//=============================================================================================================================
		if(e.getInventory().getName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("CustomiserInventory")))){
			// Back is matched by material before the name checks below. If an effect item shares
			// the Back material, it opens the store instead of being selected. The store layout
			// built here matches the one in onClick.
			if(I != null && I.getType() == Material.getMaterial(InventoryCfg.getInt("ItemBack"))){
				e.setCancelled(true);
				Inventory Store = Bukkit.createInventory(P, 27, ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("StoreInventory")));
				P.openInventory(Store);
				String sound = SoundCfg.getString("GhastScream2");
			    P.playSound(P.getLocation(), Sound.valueOf(sound), 1, 1);
				ArrayList<String> Coins = new ArrayList<String>();
				Coins.add("§e"+Stats.getPoints(P.getName()));
				Store.setItem(11, ItemCreator.create(Material.getMaterial(InventoryCfg.getInt("ItemCoins")), 1, 0, ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("Coinsname")), Coins));
				ArrayList<String> ShopLore = new ArrayList<String>();
				ShopLore.add((ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("ShopLore"))));
				ShopLore.add((ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("ShopLore2"))));
				Store.setItem(4, ItemCreator.create(Material.getMaterial(InventoryCfg.getInt("ItemShop")), 1, 0, ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("Shopname")), ShopLore));
				ArrayList<String> CustomLore = new ArrayList<String>();
				CustomLore.add((ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("CustomiserLore"))));
				CustomLore.add((ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("CustomiserLore2"))));
				Store.setItem(15, ItemCreator.create(Material.getMaterial(InventoryCfg.getInt("ItemCustomiser")), 1, 0, ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("Customisername")), CustomLore));
				ArrayList<String> How = new ArrayList<String>();
				How.add((ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("HowtouseLore"))));
				How.add((ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("HowtouseLore2"))));
				How.add((ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("HowtouseLore3"))));
				How.add((ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("HowtouseLore4"))));
				How.add((ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("HowtouseLore5"))));
				How.add((ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("HowtouseLore6"))));
				Store.setItem(22, ItemCreator.create(Material.getMaterial(InventoryCfg.getInt("ItemHowtouse")), 1, 0, ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("Howtousename")), How));
				P.updateInventory();
				return;
			}
			// Selection matches when the clicked item's name contains a configured name. The names
			// are tried in the order heart, fire, happy arrow, witch arrow, and the first match
			// wins. Each branch calls resetCurrentEffect before addCurrentEffect records the new
			// id: 2 for the heart, 1 for fire, 4 for the happy arrow and 3 for the witch arrow.
			if(I != null && I.hasItemMeta() && I.getItemMeta().hasDisplayName() && I.getItemMeta().getDisplayName().contains(ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("ItemHeartname")))){
				e.setCancelled(true);
				Stats.resetCurrentEffect(P.getName());
				// The message is the prefix, then the MSGSelect text, a space and the item name,
				// with '&' codes translated at each level.
				P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + ChatColor.translateAlternateColorCodes('&', FileManager.MSGCfg.getString("MSGSelect") + " " + ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("ItemHeartname")))));
				Stats.addCurrentEffect(P.getName(), 2);
				// After a selection the page closes and the method returns, so the shop section
				// below is never reached for this click.
				P.closeInventory();
                P.updateInventory();
                return;
			}else if(I != null && I.hasItemMeta() && I.getItemMeta().hasDisplayName() && I.getItemMeta().getDisplayName().contains(ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("ItemFirename")))){
				e.setCancelled(true);
				Stats.resetCurrentEffect(P.getName());
				P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + ChatColor.translateAlternateColorCodes('&', FileManager.MSGCfg.getString("MSGSelect") + " " + ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("ItemFirename")))));
				Stats.addCurrentEffect(P.getName(), 1);
				P.closeInventory();
                P.updateInventory();
                return;
			}else if(I != null && I.hasItemMeta() && I.getItemMeta().hasDisplayName() && I.getItemMeta().getDisplayName().contains(ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("ArrowHappyname")))){
				e.setCancelled(true);
				Stats.resetCurrentEffect(P.getName());
				P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + ChatColor.translateAlternateColorCodes('&', FileManager.MSGCfg.getString("MSGSelect") + " " + ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("ArrowHappyname")))));
				Stats.addCurrentEffect(P.getName(), 4);
				P.closeInventory();
                P.updateInventory();
                return;
			}else if(I != null && I.hasItemMeta() && I.getItemMeta().hasDisplayName() && I.getItemMeta().getDisplayName().contains(ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("ArrowWitchMagicname")))){
				e.setCancelled(true);
				Stats.resetCurrentEffect(P.getName());
				P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + ChatColor.translateAlternateColorCodes('&', FileManager.MSGCfg.getString("MSGSelect") + " " + ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("ArrowWitchMagicname")))));
				Stats.addCurrentEffect(P.getName(), 3);
				P.closeInventory();
                P.updateInventory();
                return;
			}
		}
		
		//=============================================================================================================================
		//===============================================================Shop Inventory================================================
		//=============================================================================================================================
		if(e.getInventory().getName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("ShopInventory")))){
			// Same store rebuild as the customiser Back branch. Like that branch, it returns
			// before any purchase check, so clicking Back never charges coins.
			if(I != null && I.getType() == Material.getMaterial(InventoryCfg.getInt("ItemBack"))){
				e.setCancelled(true);
				Inventory Store = Bukkit.createInventory(P, 27, ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("StoreInventory")));
				P.openInventory(Store);
				String sound = SoundCfg.getString("GhastScream2");
			    P.playSound(P.getLocation(), Sound.valueOf(sound), 1, 1);
				ArrayList<String> Coins = new ArrayList<String>();
				Coins.add("§e"+Stats.getPoints(P.getName()));
				Store.setItem(11, ItemCreator.create(Material.getMaterial(InventoryCfg.getInt("ItemCoins")), 1, 0, ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("Coinsname")), Coins));
				ArrayList<String> ShopLore = new ArrayList<String>();
				ShopLore.add((ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("ShopLore"))));
				ShopLore.add((ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("ShopLore2"))));
				Store.setItem(4, ItemCreator.create(Material.getMaterial(InventoryCfg.getInt("ItemShop")), 1, 0, ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("Shopname")), ShopLore));
				ArrayList<String> CustomLore = new ArrayList<String>();
				CustomLore.add((ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("CustomiserLore"))));
				CustomLore.add((ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("CustomiserLore2"))));
				Store.setItem(15, ItemCreator.create(Material.getMaterial(InventoryCfg.getInt("ItemCustomiser")), 1, 0, ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("Customisername")), CustomLore));
				ArrayList<String> How = new ArrayList<String>();
				How.add((ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("HowtouseLore"))));
				How.add((ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("HowtouseLore2"))));
				How.add((ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("HowtouseLore3"))));
				How.add((ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("HowtouseLore4"))));
				How.add((ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("HowtouseLore5"))));
				How.add((ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("HowtouseLore6"))));
				Store.setItem(22, ItemCreator.create(Material.getMaterial(InventoryCfg.getInt("ItemHowtouse")), 1, 0, ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("Howtousename")), How));
				P.updateInventory();
				return;
			}
			// A purchase needs a balance of at least 1000 and a flag of exactly 0. For example,
			// with 1200 points and no heart, addPoints(-1000) leaves 200, addLoveMove sets the
			// flag to 1, and the page stays open. With 999 points, or with the flag already 1, the
			// MSGEnough message is sent and the page closes, so owning the item and lacking coins
			// produce the same message.
			if(I != null && I.hasItemMeta() && I.getItemMeta().hasDisplayName() && I.getItemMeta().getDisplayName().contains(ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("ItemHeartname")))){
				if(Stats.getPoints(P.getName()) >= 1000 && Stats.getLoveMove(P.getName()) == 0){
					e.setCancelled(true);
					Stats.addPoints(P.getName(), -1000);
					Stats.addLoveMove(P.getName(), 1);
					// MSGBuy is joined directly to the item name and then " ." with no space
					// between them, unlike the select message, which inserts one.
					P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + ChatColor.translateAlternateColorCodes('&', FileManager.MSGCfg.getString("MSGBuy") + ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("ItemHeartname")+" ."))));
					// The page is not rebuilt after a purchase, so the coin display in slot 4
					// keeps the balance from when the page was opened until it is reopened.
					P.updateInventory();
				}else{
					e.setCancelled(true);
					P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + ChatColor.translateAlternateColorCodes('&', FileManager.MSGCfg.getString("MSGEnough"))));
					P.closeInventory();
	                P.updateInventory();
				}
			}else if(I != null && I.hasItemMeta() && I.getItemMeta().hasDisplayName() && I.getItemMeta().getDisplayName().contains(ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("ItemFirename")))){
				// Same rule as the heart: at least 1000 points and a fire flag of 0. A success
				// deducts 1000 and sets the flag to 1 through addFireMove.
				if(Stats.getPoints(P.getName()) >= 1000 && Stats.getFireMove(P.getName()) == 0){
					e.setCancelled(true);
					Stats.addPoints(P.getName(), -1000);
					Stats.addFireMove(P.getName(), 1);
					P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + ChatColor.translateAlternateColorCodes('&', FileManager.MSGCfg.getString("MSGBuy") + ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("ItemFirename")+" ."))));
					P.updateInventory();
				}else{
					e.setCancelled(true);
					P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + ChatColor.translateAlternateColorCodes('&', FileManager.MSGCfg.getString("MSGEnough"))));
					P.closeInventory();
	                P.updateInventory();
				}
			}else if(I != null && I.hasItemMeta() && I.getItemMeta().hasDisplayName() && I.getItemMeta().getDisplayName().contains(ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("ArrowHappyname")))){
				// Same rule for the happy arrow, using getHappyArrow and addHappyArrow. A balance
				// of exactly 1000 succeeds and leaves 0.
				if(Stats.getPoints(P.getName()) >= 1000 && Stats.getHappyArrow(P.getName()) == 0){
					e.setCancelled(true);
					Stats.addPoints(P.getName(), -1000);
					Stats.addHappyArrow(P.getName(), 1);
					P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + ChatColor.translateAlternateColorCodes('&', FileManager.MSGCfg.getString("MSGBuy") + ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("ArrowHappyname")+" ."))));
					P.updateInventory();
				}else{
					e.setCancelled(true);
					P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + ChatColor.translateAlternateColorCodes('&', FileManager.MSGCfg.getString("MSGEnough"))));
					P.closeInventory();
	                P.updateInventory();
				}
			}else if(I != null && I.hasItemMeta() && I.getItemMeta().hasDisplayName() && I.getItemMeta().getDisplayName().contains(ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("ArrowWitchMagicname")))){
				// Same rule for the witch arrow, using getWitchArrow and addWitchArrow. Any other
				// flag value, such as 2, also takes the MSGEnough branch.
				if(Stats.getPoints(P.getName()) >= 1000 && Stats.getWitchArrow(P.getName()) == 0){
					e.setCancelled(true);
					Stats.addPoints(P.getName(), -1000);
					Stats.addWitchArrow(P.getName(), 1);
					P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + ChatColor.translateAlternateColorCodes('&', FileManager.MSGCfg.getString("MSGBuy") + ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("ArrowWitchMagicname")+" ."))));
					P.updateInventory();
				}else{
					e.setCancelled(true);
					P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + ChatColor.translateAlternateColorCodes('&', FileManager.MSGCfg.getString("MSGEnough"))));
					P.closeInventory();
	                P.updateInventory();
				}
			}else if(I != null && I.hasItemMeta() && I.getItemMeta().hasDisplayName() && I.getItemMeta().getDisplayName().contains(ChatColor.translateAlternateColorCodes('&', InventoryCfg.getString("ItemStopname")))){
				// The reset item is tried last, after the four effect names, and has no ownership
				// check. With 25 points it can be bought twice (25 to 15 to 5), and the third
				// click fails with MSGEnough. Each success charges 10 before calling
				// resetCurrentEffect.
				if(Stats.getPoints(P.getName()) >= 10){
					e.setCancelled(true);
					Stats.addPoints(P.getName(), -10);
					// This confirmation ends with fixed reset text rather than a configured item
					// name.
					P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + ChatColor.translateAlternateColorCodes('&', FileManager.MSGCfg.getString("MSGBuy") + " §bReset.")));
					Stats.resetCurrentEffect(P.getName());
					P.updateInventory();
				}else{
					e.setCancelled(true);
					P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + ChatColor.translateAlternateColorCodes('&', FileManager.MSGCfg.getString("MSGEnough"))));
					P.closeInventory();
	                P.updateInventory();
				}
			}
		}
	}
}
