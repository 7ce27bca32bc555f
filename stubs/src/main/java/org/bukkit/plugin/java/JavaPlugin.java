// Stand-in for the Bukkit 1.7.10 server (not the real one): the base of a plugin's main class.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_7_R4.CraftServer;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private String name;
	private File dataFolder;

	final void init(String name, File dataFolder) {
		this.name = name;
		this.dataFolder = dataFolder;
	}

	public String getName() {
		return name;
	}

	/** plugins/<name>/ */
	public File getDataFolder() {
		return dataFolder;
	}

	public PluginCommand getCommand(String name) {
		return CraftServer.commands.get(name.toLowerCase());
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
