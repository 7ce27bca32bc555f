/*
 * Keeps one File and one loaded FileConfiguration for each YAML file in the plugin's data folder,
 * as static state the rest of the plugin shares. Each configuration is loaded once, when the class
 * is first used. The *File() methods write defaults only when their file is missing: they set
 * values on the already-loaded configuration and save it, so the in-memory copy matches the new
 * file without a reload. getWarp reads a saved location back out of the spawn configuration. mkdir
 * needs to run before the default writers, because createNewFile throws IOException when the
 * folder is absent, and each writer drops that exception silently.
 */
package com.NorlaRo.She3eDev.FFA.FileManager;

import com.NorlaRo.She3eDev.FFA.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * All members are static, so there is one shared copy of each configuration. A change made through
 * one caller's reference is seen by every other caller.
 */
public class FileManager {
   /**
    * These initializers run the first time the class is touched, so Main.getInstance() must
    * already return the plugin by then. Each configuration is paired with the File declared just
    * above it.
    */
   public static File ConfigFile = new File(Main.getInstance().getDataFolder(), "Config.yml");
   /**
    * When Config.yml does not exist yet, loadConfiguration yields an empty configuration.
    * ConfigFile() later fills it in place.
    */
   public static FileConfiguration ConfigCfg = YamlConfiguration.loadConfiguration(ConfigFile);
   public static File MSGFile = new File(Main.getInstance().getDataFolder(), "Message.yml");
   public static FileConfiguration MSGCfg = YamlConfiguration.loadConfiguration(MSGFile);
   public static File SoundFile = new File(Main.getInstance().getDataFolder(), "Sound.yml");
   public static FileConfiguration SoundCfg = YamlConfiguration.loadConfiguration(SoundFile);
   public static File KitsFile = new File(Main.getInstance().getDataFolder(), "Kits.yml");
   public static FileConfiguration KitsCfg = YamlConfiguration.loadConfiguration(KitsFile);
   public static File InventoryFile = new File(Main.getInstance().getDataFolder(), "Inventory.yml");
   public static FileConfiguration InventoryCfg = YamlConfiguration.loadConfiguration(InventoryFile);
   public static File SpawnFile = new File(Main.getInstance().getDataFolder(), "Spawn.yml");
   public static FileConfiguration SpawnCfg = YamlConfiguration.loadConfiguration(SpawnFile);
   public static File MySQLFile = new File(Main.getInstance().getDataFolder(), "MySQL.yml");
   public static FileConfiguration MySQLCfg = YamlConfiguration.loadConfiguration(MySQLFile);
   
   /**
    * Creates only the data folder itself, not any missing parent directories, and ignores mkdir's
    * boolean result.
    */
   public static void mkdir() {
	     if (!Main.getInstance().getDataFolder().exists())
	          Main.getInstance().getDataFolder().mkdir();
	}
	
	/**
	 * Reads a warp saved under the top-level key Warp, with child keys World, X, Y, Z, Yaw and
	 * Pitch. Missing numbers default to 0.0. For example, World: world, X: 0.5, Y: 64, Z: -3.5,
	 * Yaw: 90 and no Pitch gives Location(world, 0.5, 64.0, -3.5, 90f, 0f).
	 */
	public static Location getWarp(String Warp) {
		FileConfiguration cfg = FileManager.SpawnCfg;
		// Returns null only when the whole warp key is absent. A warp missing some of its children
		// still yields a Location.
		if (cfg.get(Warp) == null) {
			return null;
		}
		// Bukkit.getWorld returns null when no loaded world has the stored name, so the Location
		// can carry a null world.
		World world = Bukkit.getWorld(cfg.getString(Warp + ".World"));
		double x = cfg.getDouble(Warp + ".X");
		double y = cfg.getDouble(Warp + ".Y");
		double z = cfg.getDouble(Warp + ".Z");

		// Yaw and pitch are read as doubles and narrowed to float, the type the Location
		// constructor takes for them.
		float yaw = (float) cfg.getDouble(Warp + ".Yaw");
		float pitch = (float) cfg.getDouble(Warp + ".Pitch");
		return new Location(world, x, y, z, yaw, pitch);
	}

	/**
	 * Defaults are written only when the file is created. An existing Config.yml is never topped
	 * up, so a key added here does not reach a file that already exists.
	 */
	public static void ConfigFile() {
	     // One try covers both createNewFile and save. If creation succeeds but save fails, an
	     // empty file remains and later calls skip the defaults because the file now exists.
	     try {
	       if (!ConfigFile.exists()) {
	           ConfigFile.createNewFile();
	           // The prefix is stored as literal text, & sequences and the two escaped Unicode
	           // characters included. Nothing here converts the colour codes.
	           ConfigCfg.set("Prefix", "&8\u258e &6FFA &8\u258f ");
	           ConfigCfg.save(ConfigFile);
	       }
	     } catch (IOException e) {
	     } 
	   }
	 
	   /**
	    * Writes the database connection defaults under the MySQL section. The port is stored as a
	    * YAML integer, not as a string.
	    */
	   public static void MySQLFile() {
			     try {
			       if (!MySQLFile.exists()) {
			            MySQLFile.createNewFile();
			            MySQLCfg.set("MySQL.Host", "localhost");
			        	MySQLCfg.set("MySQL.Port", Integer.valueOf(3306));
			        	MySQLCfg.set("MySQL.User", "root");
			        	MySQLCfg.set("MySQL.Password", "");
			        	MySQLCfg.set("MySQL.DataBase", "FFA");
			        	MySQLCfg.save(MySQLFile);
			       }
			     } catch (IOException e) {
			     } 
			   }
	
	   /**
	    * Writes five kits: Player, Youtuber, Gold, Diamond and Emerald. Each kit stores numeric
	    * item ids under <Kit>Kit.<Piece>. Its display names are kept at the top level under
	    * <Kit><Piece>name, outside the kit section.
	    */
	   public static void KitsFile() {
		     try {
		       if (!KitsFile.exists()) {
		            KitsFile.createNewFile();
		            // Id and name keys do not always share the piece word. PlayerKit.Fishing_Rod
		            // pairs with PlayerRodname, not PlayerFishing_Rodname.
		            KitsCfg.set("PlayerKit.Sword", Integer.valueOf(272));
					KitsCfg.set("PlayerSwordname", "&eSword");
					KitsCfg.set("PlayerKit.Helmet", Integer.valueOf(306));
					KitsCfg.set("PlayerHelmetname", "&eHelmet");
					KitsCfg.set("PlayerKit.Chestplate", Integer.valueOf(303));
					KitsCfg.set("PlayerChestplatename", "&eChestplate");
					KitsCfg.set("PlayerKit.Leggings", Integer.valueOf(308));
					KitsCfg.set("PlayerLeggingsname", "&eLeggings");
					KitsCfg.set("PlayerKit.Boots", Integer.valueOf(309));
					KitsCfg.set("PlayerBootsname", "&eBoots");
					KitsCfg.set("PlayerKit.Fishing_Rod", Integer.valueOf(346));
					KitsCfg.set("PlayerRodname", "&eFishing Rod");
					KitsCfg.set("PlayerKit.Bow", Integer.valueOf(261));
					KitsCfg.set("PlayerBowname", "&eBow");
					KitsCfg.set("PlayerKit.Arrow", Integer.valueOf(262));
					KitsCfg.set("PlayerArrowname", "&eArrow");
					
					// Same eight pieces as the Player kit in the same order; only some ids differ,
					// for example the sword and the chestplate.
					KitsCfg.set("YoutuberKit.Sword", Integer.valueOf(267));
					KitsCfg.set("YoutuberSwordname", "&eSword");
					KitsCfg.set("YoutuberKit.Helmet", Integer.valueOf(306));
					KitsCfg.set("YoutuberHelmetname", "&eHelmet");
					KitsCfg.set("YoutuberKit.Chestplate", Integer.valueOf(307));
					KitsCfg.set("YoutuberChestplatename", "&eChestplate");
					KitsCfg.set("YoutuberKit.Leggings", Integer.valueOf(308));
					KitsCfg.set("YoutuberLeggingsname", "&eLeggings");
					KitsCfg.set("YoutuberKit.Boots", Integer.valueOf(309));
					KitsCfg.set("YoutuberBootsname", "&eBoots");
					KitsCfg.set("YoutuberKit.Fishing_Rod", Integer.valueOf(346));
					KitsCfg.set("YoutuberRodname", "&eFishing Rod");
					KitsCfg.set("YoutuberKit.Bow", Integer.valueOf(261));
					KitsCfg.set("YoutuberBowname", "&eBow");
					KitsCfg.set("YoutuberKit.Arrow", Integer.valueOf(262));
					KitsCfg.set("YoutuberArrowname", "&eArrow");
					
					// Gold repeats the eight-piece layout; its helmet id differs from the two kits
					// above.
					KitsCfg.set("GoldKit.Sword", Integer.valueOf(267));
					KitsCfg.set("GoldSwordname", "&eSword");
					KitsCfg.set("GoldKit.Helmet", Integer.valueOf(310));
					KitsCfg.set("GoldHelmetname", "&eHelmet");
					KitsCfg.set("GoldKit.Chestplate", Integer.valueOf(307));
					KitsCfg.set("GoldChestplatename", "&eChestplate");
					KitsCfg.set("GoldKit.Leggings", Integer.valueOf(308));
					KitsCfg.set("GoldLeggingsname", "&eLeggings");
					KitsCfg.set("GoldKit.Boots", Integer.valueOf(309));
					KitsCfg.set("GoldBootsname", "&eBoots");
					KitsCfg.set("GoldKit.Fishing_Rod", Integer.valueOf(346));
					KitsCfg.set("GoldRodname", "&eFishing Rod");
					KitsCfg.set("GoldKit.Bow", Integer.valueOf(261));
					KitsCfg.set("GoldBowname", "&eBow");
					KitsCfg.set("GoldKit.Arrow", Integer.valueOf(262));
					KitsCfg.set("GoldArrowname", "&eArrow");
					
					// Diamond repeats the layout with its own sword and boots ids.
					KitsCfg.set("DiamondKit.Sword", Integer.valueOf(272));
					KitsCfg.set("DiamondSwordname", "&eSword");
					KitsCfg.set("DiamondKit.Helmet", Integer.valueOf(310));
					KitsCfg.set("DiamondHelmetname", "&eHelmet");
					KitsCfg.set("DiamondKit.Chestplate", Integer.valueOf(307));
					KitsCfg.set("DiamondChestplatename", "&eChestplate");
					KitsCfg.set("DiamondKit.Leggings", Integer.valueOf(308));
					KitsCfg.set("DiamondLeggingsname", "&eLeggings");
					KitsCfg.set("DiamondKit.Boots", Integer.valueOf(313));
					KitsCfg.set("DiamondBootsname", "&eBoots");
					KitsCfg.set("DiamondKit.Fishing_Rod", Integer.valueOf(346));
					KitsCfg.set("DiamondRodname", "&eFishing Rod");
					KitsCfg.set("DiamondKit.Bow", Integer.valueOf(261));
					KitsCfg.set("DiamondBowname", "&eBow");
					KitsCfg.set("DiamondKit.Arrow", Integer.valueOf(262));
					KitsCfg.set("DiamondArrowname", "&eArrow");
					
					// Emerald repeats the layout; its ids match Diamond's except for the sword.
					KitsCfg.set("EmeraldKit.Sword", Integer.valueOf(267));
					KitsCfg.set("EmeraldSwordname", "&eSword");
					KitsCfg.set("EmeraldKit.Helmet", Integer.valueOf(310));
					KitsCfg.set("EmeraldHelmetname", "&eHelmet");
					KitsCfg.set("EmeraldKit.Chestplate", Integer.valueOf(307));
					KitsCfg.set("EmeraldChestplatename", "&eChestplate");
					KitsCfg.set("EmeraldKit.Leggings", Integer.valueOf(308));
					KitsCfg.set("EmeraldLeggingsname", "&eLeggings");
					KitsCfg.set("EmeraldKit.Boots", Integer.valueOf(313));
					KitsCfg.set("EmeraldBootsname", "&eBoots");
					KitsCfg.set("EmeraldKit.Fishing_Rod", Integer.valueOf(346));
					KitsCfg.set("EmeraldRodname", "&eFishing Rod");
					KitsCfg.set("EmeraldKit.Bow", Integer.valueOf(261));
					KitsCfg.set("EmeraldBowname", "&eBow");
					KitsCfg.set("EmeraldKit.Arrow", Integer.valueOf(262));
					KitsCfg.set("EmeraldArrowname", "&eArrow");
					
					// The kit message sits at the top level of Kits.yml, not in Message.yml.
					KitsCfg.set("TakeKit", "&3You've taken your kit.");
					KitsCfg.save(KitsFile);
		       }
		     } catch (IOException e) {
		     } 
		   }
	  /**
	   * Writes chat messages. Several of them end in a colour code and no text (MSGWarpset,
	   * MSGPing, MSGPingto), so the caller appends a value after them.
	   */
	  public static void MessageFile() {
		     try {
		       if (!MSGFile.exists()) {
		            MSGFile.createNewFile();
		            MSGCfg.set("MSGP", "&cYou do not have any permission to execute this command.");
		            // This default mixes & and § colour codes and contains a \n, which YAML stores
		            // as an escaped line break inside one value.
		            MSGCfg.set("MSGKick", "&cYou have been kicked to make space for a Premium member.\n &8> §a§ohttp://store.(yourstore).net");
		    		MSGCfg.set("MSGFull", "&cThe server is full! &8> §a§ohttp://store.(yourstore).net");
		    		MSGCfg.set("MSGJoin", "&3Welcome to &eFFA.");
		            MSGCfg.set("MSGSetwarp", "&c/Setwarp <Warpname>.");
		            MSGCfg.set("MSGWarpset", "&3You have set &e");
		            MSGCfg.set("MSGSoon", "&cComming soon.");
		            MSGCfg.set("MSGEnough", "&cYou do not have enough points.");
		            MSGCfg.set("MSGBuy", "&8» &7Successfully bought effect ");
		            MSGCfg.set("MSGSelect", "&8» &7Successfully select ");
		            MSGCfg.set("MSGFix", "&aYou've been fixed.");
		            MSGCfg.set("MSGPing", "&aYour latency (ping) is: &e");
		            MSGCfg.set("MSGPingto", "&aThe latency player (ping) is: §e");
		            MSGCfg.save(MSGFile);
		       }
		     } catch (IOException e) {
		     } 
		   }
	  /**
	   * Writes inventory titles, item names, lore lines and numeric item ids. Lore lines are told
	   * apart only by the numeric suffix on their keys, such as ShopLore and ShopLore2.
	   */
	  public static void InventoryFile() {
		     try {
		       if (!InventoryFile.exists()) {
		            InventoryFile.createNewFile();
		            InventoryCfg.set("StoreInventory", "&eYour profile");
		            InventoryCfg.set("Coinsname", "&3Your coins");
		            InventoryCfg.set("ItemCoins", Integer.valueOf(266));
		            InventoryCfg.set("Shopname", "&6Shop FFA");
		            InventoryCfg.set("ItemShop", Integer.valueOf(130));
		            InventoryCfg.set("Howtousename", "&6How to buy and use");
		            InventoryCfg.set("ItemHowtouse", Integer.valueOf(386));
		            InventoryCfg.set("Customisername", "&6Customiser");
		            InventoryCfg.set("ItemCustomiser", Integer.valueOf(389));
		            InventoryCfg.set("Itemname", "&8» &6Store FFA");
		            InventoryCfg.set("ShopLore", "&cnote&8: &3Payment is &6coins &3system.");
		            InventoryCfg.set("ShopLore2", "&3use command &6/coins &3to see your coins.");
		            InventoryCfg.set("CustomiserLore", "&cnote&8: &3you need to buy in order &6shop ffa");
		            InventoryCfg.set("CustomiserLore2", "&3to use the &6features &3FFA.");
		            InventoryCfg.set("HowtouseLore", "&61. &eJoin ffa shop and buy feature.");
		            InventoryCfg.set("HowtouseLore2", "&62. &eBack and come in customiser for use features.");
		            InventoryCfg.set("HowtouseLore3", "&63. &eUse your feature buying for &aON &efeature.");
		            InventoryCfg.set("HowtouseLore4", "&64. &eYour watch feature is closing ? read here.");
		            InventoryCfg.set("HowtouseLore5", "&3come in customiser and choose feature for &aON");
		            InventoryCfg.set("HowtouseLore6", "&3your feature.");
		            // Slot, FSlot and KSlot hold the slot indexes 0, 8 and 4, each a separate key.
		            InventoryCfg.set("Slot", Integer.valueOf(0));
		            InventoryCfg.set("FSlot", Integer.valueOf(8));
		            InventoryCfg.set("FFAInventory", "&8» &aFFA &8\u258f &eInformation");
		            InventoryCfg.set("Nick", "&8» &eNick &8\u258f &cSoon");
		            InventoryCfg.set("TopKills", "&8» &eTopKills");
		            // ItemTopKills reuses the same id as ItemCustomiser, and ItemRecords the same
		            // as ItemFFA. Readers must tell these entries apart by key, not by id.
		            InventoryCfg.set("ItemTopKills", Integer.valueOf(389));
		            InventoryCfg.set("Records", "&8» &eStats &8- &eRecords");
		            InventoryCfg.set("ItemRecords", Integer.valueOf(421));
		            InventoryCfg.set("FItemname", "&8» &6FFA");
		            InventoryCfg.set("ItemStore", Integer.valueOf(380));
		            InventoryCfg.set("ItemFFA", Integer.valueOf(421));
		            InventoryCfg.set("KSlot", Integer.valueOf(4));
		            InventoryCfg.set("ItemKit", Integer.valueOf(399));
		            InventoryCfg.set("KItemname", "&8» &6Choose Kit");
		            InventoryCfg.set("KitInventory", "Kits");
		            InventoryCfg.set("Player", "&9Player");
		            InventoryCfg.set("Youtuber", "&5Youtuber");
		            InventoryCfg.set("Gold", "&5Gold");
		            InventoryCfg.set("Diamond", "&bDiamond");
		            InventoryCfg.set("Emerald", "&aEmerald");
		            InventoryCfg.set("ItemPlayer", Integer.valueOf(263));
		            InventoryCfg.set("ItemYoutuber", Integer.valueOf(265));
		            InventoryCfg.set("ItemGold", Integer.valueOf(266));
		            InventoryCfg.set("ItemDiamond", Integer.valueOf(264));
		            InventoryCfg.set("ItemEmerald", Integer.valueOf(388));
		            InventoryCfg.set("ShopInventory", "&8» &bStore");
		            InventoryCfg.set("CustomiserInventory", "&8» &eCustomiser");
		            InventoryCfg.set("ItemBack", Integer.valueOf(385));
		            InventoryCfg.set("ItemBackname", "&8» &eBack");
		            InventoryCfg.set("ItemHeart", Integer.valueOf(260));
		            InventoryCfg.set("ItemHeartname", "&8» &eHeart trail");
		            InventoryCfg.set("ItemFire", Integer.valueOf(377));
		            InventoryCfg.set("ItemFirename", "&8» &eFire trail");
		            // Both arrow entries share one id; only their name keys differ.
		            InventoryCfg.set("ArrowHappy", Integer.valueOf(262));
		            InventoryCfg.set("ArrowHappyname", "&8» &eHappy effect");
		            InventoryCfg.set("ArrowWitchMagic", Integer.valueOf(262));
		            InventoryCfg.set("ArrowWitchMagicname", "&8» &eWitchMagic effect");
		            InventoryCfg.set("ItemStop", Integer.valueOf(373));
		            InventoryCfg.set("ItemStopname", "&8» &cStop your trail.");
		            InventoryCfg.save(InventoryFile);
		       }
		     } catch (IOException e) {
		     } 
		   }
	  /**
	   * Sound names are stored as upper-case constant-style strings. Matching them against the
	   * server's sound list is left to whatever reads them.
	   */
	  public static void SoundFile() {
		     try {
		       if (!SoundFile.exists()) {
		            SoundFile.createNewFile();
		            SoundCfg.set("Sound", "SPLASH");
		            SoundCfg.set("Successfuly", "SUCCESSFUL_HIT");
		            SoundCfg.set("Battakeoff", "BAT_TAKEOFF");
		            SoundCfg.set("GhastScream2", "GHAST_SCREAM2");
		            SoundCfg.set("ChestOpen", "CHEST_OPEN");
		            SoundCfg.set("ChickenPOP", "CHICKEN_EGG_POP");
		            SoundCfg.save(SoundFile);
		       }
		     } catch (IOException e) {
		     } 
		   }
}
