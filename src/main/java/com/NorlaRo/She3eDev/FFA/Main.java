/*
 * Starts and stops the plugin. onEnable records the instance, has FileManager create the data
 * folder and write each of its YAML files, then connects to MySQL and creates the tables. After
 * that it registers four listeners and the command executors. onDisable closes the connection that
 * onEnable opened. The database is reached only after every file call has run.
 */
package com.NorlaRo.She3eDev.FFA;

import com.NorlaRo.She3eDev.FFA.Commands.Fix;
import com.NorlaRo.She3eDev.FFA.Commands.Ping;
import com.NorlaRo.She3eDev.FFA.Commands.Records;
import com.NorlaRo.She3eDev.FFA.Commands.Setwarp;
import com.NorlaRo.She3eDev.FFA.Commands.Top;
import com.NorlaRo.She3eDev.FFA.FileManager.FileManager;
import com.NorlaRo.She3eDev.FFA.Information.FFA;
import com.NorlaRo.She3eDev.FFA.Kits.ChooseKits;
import com.NorlaRo.She3eDev.FFA.MySQL.MySQL;
import com.NorlaRo.She3eDev.FFA.Protect.Protect;
import com.NorlaRo.She3eDev.FFA.Store.Store;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin's start. The instance is set before FileManager is first touched, since FileManager
 * reads its files from this plugin's data folder when its class loads.
 */
public class Main extends JavaPlugin {

	private static Main Instance;

	public static Main getInstance() {
		return Instance;
	}

	@Override
	public void onEnable() {
		Instance = this;
		FileManager.mkdir();
		FileManager.ConfigFile();
		FileManager.MySQLFile();
		FileManager.KitsFile();
		FileManager.MessageFile();
		FileManager.InventoryFile();
		FileManager.SoundFile();
		MySQL.Connect();
		MySQL.createTables();
		Bukkit.getPluginManager().registerEvents(new FFA(), this);
		Bukkit.getPluginManager().registerEvents(new ChooseKits(), this);
		Bukkit.getPluginManager().registerEvents(new Protect(), this);
		Bukkit.getPluginManager().registerEvents(new Store(), this);
		// A single executor instance handles several command names: Fix handles Fix and GhostFix,
		// Records handles Stats and Records, and Top handles Top, TopKills and addpoints.
		Fix Fix = new Fix();
		getCommand("Fix").setExecutor(Fix);
		getCommand("GhostFix").setExecutor(Fix);
		getCommand("Ping").setExecutor(new Ping());
		Records Records = new Records();
		getCommand("Stats").setExecutor(Records);
		getCommand("Records").setExecutor(Records);
		getCommand("Setwarp").setExecutor(new Setwarp());
		Top Top = new Top();
		getCommand("Top").setExecutor(Top);
		getCommand("TopKills").setExecutor(Top);
		getCommand("addpoints").setExecutor(Top);
	}

	@Override
	public void onDisable() {
		// Closes the connection opened in onEnable; EnableTest shows that MySQL.Connect can open
		// it again afterwards.
		MySQL.close();
	}
}
