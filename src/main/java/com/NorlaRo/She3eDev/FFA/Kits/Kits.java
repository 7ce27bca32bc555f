/*
 * Five static methods reset a player to a clean survival state and then equip one named kit,
 * reading every item from the shared FileManager.KitsCfg configuration. Each method runs the same
 * steps: null check, clear the inventory, restore health and food, drop flight and potion effects,
 * put out fire, fill four armour slots and hotbar slots 0, 1, 2 and 4, then close and refresh the
 * inventory. The kits differ only in their config key prefix and in the arrow count: 6 for the
 * player, youtuber and gold kits, 8 for diamond and 10 for emerald.
 */
package com.NorlaRo.She3eDev.FFA.Kits;

import com.NorlaRo.She3eDev.FFA.FileManager.FileManager;
import com.NorlaRo.She3eDev.FFA.ItemCreator;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.potion.PotionEffect;

public class Kits implements Listener {

	/**
	 * Equips the basic kit from the "PlayerKit.*" item ids and the "Player*name" display names.
	 * KitsCfg must already be loaded before this is called, because every item is read from it on
	 * each call.
	 */
	public static void setPlayer(Player P) {
		// A null player is ignored silently, so callers may pass a lookup result straight in
		// without checking it.
		if (P != null) {
			// The inventory is cleared before any stat changes, so nothing from the previous life
			// survives into the kit.
			P.getInventory().clear();
			// 20 is full health at the default maximum. Bukkit rejects a value above the player's
			// current maximum, so this assumes a maximum of at least 20.
			P.setHealth(20);
			P.setFoodLevel(20);
			// Flying is stopped first and permission to fly is then removed, so a player who was
			// in the air ends up unable to fly at all.
			P.setFlying(false);
			P.setAllowFlight(false);
			P.setGameMode(GameMode.SURVIVAL);
			P.getInventory().clear();
			// Each active effect is removed by its type, which strips every effect whatever its
			// level or remaining time.
			for (PotionEffect effect : P.getActivePotionEffects())
				P.removePotionEffect(effect.getType());
			// Zero fire ticks puts out any burning left over from the previous fight.
			P.setFireTicks(0);
			// Each piece pairs two config keys. The numeric item id under "PlayerKit.Helmet" goes
			// through Material.getMaterial, and a missing key reads as 0. The name under
			// "PlayerHelmetname" has its '&' colour codes turned into section-sign codes, so
			// "&cHelm" shows as red "Helm".
			P.getInventory()
					.setHelmet(ItemCreator.createunbreakable(
							Material.getMaterial(FileManager.KitsCfg.getInt("PlayerKit.Helmet")), 1, 0, ChatColor
									.translateAlternateColorCodes('&', FileManager.KitsCfg.getString("PlayerHelmetname")),
							null));
			P.getInventory()
					.setChestplate(ItemCreator.createunbreakable(
							Material.getMaterial(FileManager.KitsCfg.getInt("PlayerKit.Chestplate")), 1, 0, ChatColor
									.translateAlternateColorCodes('&', FileManager.KitsCfg.getString("PlayerChestplatename")),
							null));
			P.getInventory()
					.setLeggings(ItemCreator.createunbreakable(
							Material.getMaterial(FileManager.KitsCfg.getInt("PlayerKit.Leggings")), 1, 0, ChatColor
									.translateAlternateColorCodes('&', FileManager.KitsCfg.getString("PlayerLeggingsname")),
							null));
			P.getInventory()
					.setBoots(ItemCreator.createunbreakable(
							Material.getMaterial(FileManager.KitsCfg.getInt("PlayerKit.Boots")), 1, 0, ChatColor
									.translateAlternateColorCodes('&', FileManager.KitsCfg.getString("PlayerBootsname")),
							null));
			// Hotbar slot 0 holds the sword, and slots 1 and 2 hold the rod and the bow. All three
			// use an amount of 1.
			P.getInventory()
					.setItem(0, ItemCreator
							.createunbreakable(Material.getMaterial(FileManager.KitsCfg.getInt("PlayerKit.Sword")), 1,
									0, ChatColor.translateAlternateColorCodes('&',
											FileManager.KitsCfg.getString("PlayerSwordname")), null));
			P.getInventory().setItem(1,
					ItemCreator.createunbreakable(
							Material.getMaterial(FileManager.KitsCfg.getInt("PlayerKit.Fishing_Rod")), 1, 0, ChatColor
									.translateAlternateColorCodes('&', FileManager.KitsCfg.getString("PlayerRodname")),
							null));
			P.getInventory().setItem(2,
					ItemCreator.createunbreakable(Material.getMaterial(FileManager.KitsCfg.getInt("PlayerKit.Bow")), 1, 0,
							ChatColor.translateAlternateColorCodes('&',
									FileManager.KitsCfg.getString("PlayerBowname")),
							null));
			// Slot 3 is left empty. The arrows go in slot 4 as a single stack of 6, which is the
			// same count the youtuber and gold kits use.
			P.getInventory()
					.setItem(4,
							ItemCreator
									.createunbreakable(Material
											.getMaterial(FileManager.KitsCfg.getInt("PlayerKit.Arrow")), 6, 0,
											ChatColor.translateAlternateColorCodes('&',
													FileManager.KitsCfg.getString("PlayerArrowname")),
											null));
			// Any open inventory view is closed first. updateInventory then resends the new
			// contents, so the client shows the kit at once.
			P.closeInventory();
			P.updateInventory();
		}
	}

	/**
	 * Same reset and layout as setPlayer. Only the item ids are read from "YoutuberKit.*" and the
	 * names from "Youtuber*name".
	 */
	public static void setYoutuber(Player P) {
		if (P != null) {
			P.getInventory().clear();
			P.setHealth(20);
			P.setFoodLevel(20);
			P.setFlying(false);
			P.setAllowFlight(false);
			P.setGameMode(GameMode.SURVIVAL);
			P.getInventory().clear();
			for (PotionEffect effect : P.getActivePotionEffects())
				P.removePotionEffect(effect.getType());
			P.setFireTicks(0);
			// For example, the helmet id comes from "YoutuberKit.Helmet" and its display name from
			// "YoutuberHelmetname".
			P.getInventory()
					.setHelmet(ItemCreator.createunbreakable(
							Material.getMaterial(FileManager.KitsCfg.getInt("YoutuberKit.Helmet")), 1, 0, ChatColor
									.translateAlternateColorCodes('&', FileManager.KitsCfg.getString("YoutuberHelmetname")),
							null));
			P.getInventory()
					.setChestplate(ItemCreator.createunbreakable(
							Material.getMaterial(FileManager.KitsCfg.getInt("YoutuberKit.Chestplate")), 1, 0,
							ChatColor.translateAlternateColorCodes('&',
									FileManager.KitsCfg.getString("YoutuberChestplatename")),
							null));
			P.getInventory()
					.setLeggings(ItemCreator.createunbreakable(
							Material.getMaterial(FileManager.KitsCfg.getInt("YoutuberKit.Leggings")), 1, 0,
							ChatColor.translateAlternateColorCodes('&',
									FileManager.KitsCfg.getString("YoutuberLeggingsname")),
							null));
			P.getInventory()
					.setBoots(ItemCreator.createunbreakable(
							Material.getMaterial(FileManager.KitsCfg.getInt("YoutuberKit.Boots")), 1, 0, ChatColor
									.translateAlternateColorCodes('&', FileManager.KitsCfg.getString("YoutuberBootsname")),
							null));
			P.getInventory()
					.setItem(0, ItemCreator
							.createunbreakable(Material.getMaterial(FileManager.KitsCfg.getInt("YoutuberKit.Sword")), 1,
									0, ChatColor.translateAlternateColorCodes('&',
											FileManager.KitsCfg.getString("YoutuberSwordname")), null));
			P.getInventory().setItem(1, ItemCreator.createunbreakable(
					Material.getMaterial(FileManager.KitsCfg.getInt("YoutuberKit.Fishing_Rod")), 1, 0, ChatColor
							.translateAlternateColorCodes('&', FileManager.KitsCfg.getString("YoutuberRodname")),
					null));
			P.getInventory().setItem(2,
					ItemCreator.createunbreakable(Material.getMaterial(FileManager.KitsCfg.getInt("YoutuberKit.Bow")), 1,
							0, ChatColor.translateAlternateColorCodes('&',
									FileManager.KitsCfg.getString("YoutuberBowname")),
							null));
			// The youtuber arrow stack is also 6, so this kit differs from the basic one only
			// through its config values.
			P.getInventory()
					.setItem(4,
							ItemCreator
									.createunbreakable(Material
											.getMaterial(FileManager.KitsCfg.getInt("YoutuberKit.Arrow")), 6, 0,
											ChatColor.translateAlternateColorCodes('&',
													FileManager.KitsCfg.getString("YoutuberArrowname")),
											null));
			P.closeInventory();
			P.updateInventory();
		}
	}

	/**
	 * Same reset and layout, using the "GoldKit.*" ids and the "Gold*name" display names.
	 */
	public static void setGold(Player P) {
		if (P != null) {
			P.getInventory().clear();
			P.setHealth(20);
			P.setFoodLevel(20);
			P.setFlying(false);
			P.setAllowFlight(false);
			P.setGameMode(GameMode.SURVIVAL);
			P.getInventory().clear();
			for (PotionEffect effect : P.getActivePotionEffects())
				P.removePotionEffect(effect.getType());
			P.setFireTicks(0);
			// The gold armour reads "GoldKit.Helmet", ".Chestplate", ".Leggings" and ".Boots" in
			// that order, each with an amount of 1.
			P.getInventory()
					.setHelmet(ItemCreator.createunbreakable(
							Material.getMaterial(FileManager.KitsCfg.getInt("GoldKit.Helmet")), 1, 0, ChatColor
									.translateAlternateColorCodes('&', FileManager.KitsCfg.getString("GoldHelmetname")),
							null));
			P.getInventory()
					.setChestplate(ItemCreator.createunbreakable(
							Material.getMaterial(FileManager.KitsCfg.getInt("GoldKit.Chestplate")), 1, 0, ChatColor
									.translateAlternateColorCodes('&', FileManager.KitsCfg.getString("GoldChestplatename")),
							null));
			P.getInventory()
					.setLeggings(ItemCreator.createunbreakable(
							Material.getMaterial(FileManager.KitsCfg.getInt("GoldKit.Leggings")), 1, 0, ChatColor
									.translateAlternateColorCodes('&', FileManager.KitsCfg.getString("GoldLeggingsname")),
							null));
			P.getInventory()
					.setBoots(ItemCreator.createunbreakable(
							Material.getMaterial(FileManager.KitsCfg.getInt("GoldKit.Boots")), 1, 0, ChatColor
									.translateAlternateColorCodes('&', FileManager.KitsCfg.getString("GoldBootsname")),
							null));
			P.getInventory()
					.setItem(0, ItemCreator
							.createunbreakable(Material.getMaterial(FileManager.KitsCfg.getInt("GoldKit.Sword")), 1, 0,
									ChatColor.translateAlternateColorCodes('&',
											FileManager.KitsCfg.getString("GoldSwordname")),
									null));
			P.getInventory().setItem(1, ItemCreator.createunbreakable(
					Material.getMaterial(FileManager.KitsCfg.getInt("GoldKit.Fishing_Rod")), 1, 0, ChatColor
							.translateAlternateColorCodes('&', FileManager.KitsCfg.getString("GoldRodname")),
					null));
			P.getInventory().setItem(2,
					ItemCreator.createunbreakable(Material.getMaterial(FileManager.KitsCfg.getInt("GoldKit.Bow")), 1, 0,
							ChatColor.translateAlternateColorCodes('&',
									FileManager.KitsCfg.getString("GoldBowname")),
							null));
			// The gold kit still gives 6 arrows. The stack size first grows with the diamond kit.
			P.getInventory()
					.setItem(4,
							ItemCreator
									.createunbreakable(Material
											.getMaterial(FileManager.KitsCfg.getInt("GoldKit.Arrow")), 6, 0,
											ChatColor.translateAlternateColorCodes('&',
													FileManager.KitsCfg.getString("GoldArrowname")),
											null));
			P.closeInventory();
			P.updateInventory();
		}
	}

	/**
	 * Same reset and layout, using the "DiamondKit.*" ids and the "Diamond*name" display names.
	 */
	public static void setDiamond(Player P) {
		if (P != null) {
			P.getInventory().clear();
			P.setHealth(20);
			P.setFoodLevel(20);
			P.setFlying(false);
			P.setAllowFlight(false);
			P.setGameMode(GameMode.SURVIVAL);
			P.getInventory().clear();
			for (PotionEffect effect : P.getActivePotionEffects())
				P.removePotionEffect(effect.getType());
			P.setFireTicks(0);
			// The diamond armour follows the same two-key pattern, for example "DiamondKit.Helmet"
			// paired with "DiamondHelmetname".
			P.getInventory()
					.setHelmet(ItemCreator.createunbreakable(
							Material.getMaterial(FileManager.KitsCfg.getInt("DiamondKit.Helmet")), 1, 0, ChatColor
									.translateAlternateColorCodes('&', FileManager.KitsCfg.getString("DiamondHelmetname")),
							null));
			P.getInventory()
					.setChestplate(ItemCreator.createunbreakable(
							Material.getMaterial(FileManager.KitsCfg.getInt("DiamondKit.Chestplate")), 1, 0, ChatColor
									.translateAlternateColorCodes('&', FileManager.KitsCfg.getString("DiamondChestplatename")),
							null));
			P.getInventory()
					.setLeggings(ItemCreator.createunbreakable(
							Material.getMaterial(FileManager.KitsCfg.getInt("DiamondKit.Leggings")), 1, 0, ChatColor
									.translateAlternateColorCodes('&', FileManager.KitsCfg.getString("DiamondLeggingsname")),
							null));
			P.getInventory()
					.setBoots(ItemCreator.createunbreakable(
							Material.getMaterial(FileManager.KitsCfg.getInt("DiamondKit.Boots")), 1, 0, ChatColor
									.translateAlternateColorCodes('&', FileManager.KitsCfg.getString("DiamondBootsname")),
							null));
			P.getInventory()
					.setItem(0, ItemCreator
							.createunbreakable(Material.getMaterial(FileManager.KitsCfg.getInt("DiamondKit.Sword")), 1,
									0, ChatColor.translateAlternateColorCodes('&',
											FileManager.KitsCfg.getString("DiamondSwordname")),
									null));
			P.getInventory().setItem(1, ItemCreator.createunbreakable(
					Material.getMaterial(FileManager.KitsCfg.getInt("DiamondKit.Fishing_Rod")), 1, 0, ChatColor
							.translateAlternateColorCodes('&', FileManager.KitsCfg.getString("DiamondRodname")),
					null));
			P.getInventory().setItem(2,
					ItemCreator.createunbreakable(Material.getMaterial(FileManager.KitsCfg.getInt("DiamondKit.Bow")), 1,
							0, ChatColor.translateAlternateColorCodes('&',
									FileManager.KitsCfg.getString("DiamondBowname")),
							null));
			// The diamond kit gives 8 arrows in slot 4, two more than the lower kits.
			P.getInventory()
					.setItem(4, ItemCreator.createunbreakable(
							Material.getMaterial(FileManager.KitsCfg.getInt("DiamondKit.Arrow")), 8, 0, ChatColor
									.translateAlternateColorCodes('&', FileManager.KitsCfg.getString("DiamondArrowname")),
							null));
			// The inventory is closed and refreshed here just as in the other kits, so the client
			// sees the new items immediately.
			P.closeInventory();
			P.updateInventory();
		}
	}

	/**
	 * Same reset and layout, using the "EmeraldKit.*" ids and the "Emerald*name" display names.
	 */
	public static void setEmerald(Player P) {
		if (P != null) {
			P.getInventory().clear();
			P.setHealth(20);
			P.setFoodLevel(20);
			P.setFlying(false);
			P.setAllowFlight(false);
			P.setGameMode(GameMode.SURVIVAL);
			P.getInventory().clear();
			for (PotionEffect effect : P.getActivePotionEffects())
				P.removePotionEffect(effect.getType());
			P.setFireTicks(0);
			// The emerald armour follows the same two-key pattern, for example "EmeraldKit.Helmet"
			// paired with "EmeraldHelmetname".
			P.getInventory()
					.setHelmet(ItemCreator.createunbreakable(
							Material.getMaterial(FileManager.KitsCfg.getInt("EmeraldKit.Helmet")), 1, 0, ChatColor
									.translateAlternateColorCodes('&', FileManager.KitsCfg.getString("EmeraldHelmetname")),
							null));
			P.getInventory()
					.setChestplate(ItemCreator.createunbreakable(
							Material.getMaterial(FileManager.KitsCfg.getInt("EmeraldKit.Chestplate")), 1, 0, ChatColor
									.translateAlternateColorCodes('&',
											FileManager.KitsCfg.getString("EmeraldChestplatename")),
							null));
			P.getInventory()
					.setLeggings(ItemCreator.createunbreakable(
							Material.getMaterial(FileManager.KitsCfg.getInt("EmeraldKit.Leggings")), 1, 0, ChatColor
									.translateAlternateColorCodes('&', FileManager.KitsCfg.getString("EmeraldLeggingsname")),
							null));
			P.getInventory()
					.setBoots(ItemCreator.createunbreakable(
							Material.getMaterial(FileManager.KitsCfg.getInt("EmeraldKit.Boots")), 1, 0, ChatColor
									.translateAlternateColorCodes('&', FileManager.KitsCfg.getString("EmeraldBootsname")),
							null));
			P.getInventory()
					.setItem(0, ItemCreator
							.createunbreakable(Material.getMaterial(FileManager.KitsCfg.getInt("EmeraldKit.Sword")), 1,
									0, ChatColor.translateAlternateColorCodes('&',
											FileManager.KitsCfg.getString("EmeraldSwordname")),
									null));
			P.getInventory().setItem(1, ItemCreator.createunbreakable(
					Material.getMaterial(FileManager.KitsCfg.getInt("EmeraldKit.Fishing_Rod")), 1, 0, ChatColor
							.translateAlternateColorCodes('&', FileManager.KitsCfg.getString("EmeraldRodname")),
					null));
			P.getInventory().setItem(2,
					ItemCreator.createunbreakable(Material.getMaterial(FileManager.KitsCfg.getInt("EmeraldKit.Bow")), 1,
							0, ChatColor.translateAlternateColorCodes('&',
									FileManager.KitsCfg.getString("EmeraldBowname")),
							null));
			// The emerald kit gives the largest stack, 10 arrows in slot 4, against 8 for diamond
			// and 6 for the rest.
			P.getInventory()
					.setItem(4,
							ItemCreator
									.createunbreakable(Material
											.getMaterial(FileManager.KitsCfg.getInt("EmeraldKit.Arrow")), 10, 0,
											ChatColor.translateAlternateColorCodes('&',
													FileManager.KitsCfg.getString("EmeraldArrowname")),
											null));
			// Closing and refreshing last means the client shows the finished emerald kit rather
			// than a partly filled inventory.
			P.closeInventory();
			P.updateInventory();
		}
	}
}
