/*
 * Saves the sender's current position as a named warp in the spawn configuration and writes that
 * file to disk. The permission check runs first. With no argument the MSGSetwarp text is shown.
 * With one argument World, X, Y, Z, Yaw and Pitch are stored under that name, so "/setwarp arena"
 * writes keys such as arena.X.
 */
package com.NorlaRo.She3eDev.FFA.Commands;

import com.NorlaRo.She3eDev.FFA.FileManager.FileManager;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Setwarp implements Listener, CommandExecutor{
	
	public boolean onCommand(CommandSender Sender, Command Cmd, String Label, String[] Args) {
		// The console stands nowhere, so it sets no warp.
		Player P = Sender instanceof Player ? (Player)Sender : null;
			if(Cmd.getName().equalsIgnoreCase("Setwarp") && P != null){
				if(!Sender.hasPermission("SupeRzFFA.Setwarp")){
					Sender.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + ChatColor.translateAlternateColorCodes('&', FileManager.MSGCfg.getString("MSGP"))));
					return true;
				}
				// The usage text is sent, but this branch falls through to return false, as do two
				// or more arguments.
				if(Args.length == 0){
					P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', FileManager.MSGCfg.getString("MSGSetwarp")));
				}else if(Args.length == 1){
					// cfg is the shared FileManager.SpawnCfg object, so the new values stay in
					// memory even when saving fails.
					FileConfiguration cfg = FileManager.SpawnCfg;

					// Setting a name that already exists replaces its six values.
					cfg.set(Args[0] + ".World", P.getWorld().getName());
					cfg.set(Args[0] + ".X", P.getLocation().getX());
					cfg.set(Args[0] + ".Y", P.getLocation().getY());
					cfg.set(Args[0] + ".Z", P.getLocation().getZ());
					cfg.set(Args[0] + ".Yaw", P.getLocation().getYaw());
					cfg.set(Args[0] + ".Pitch", P.getLocation().getPitch());
					try
					{
						cfg.save(FileManager.SpawnFile);
						P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', FileManager.MSGCfg.getString("MSGWarpset")) + Args[0]);
						return true;
					}
					catch (IOException e)
					{
						// No return runs after this message, so the method ends with false.
						P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix")) + "§cInternal Error. Sorry :(");
					}
				}	
			}
		return false;
	}

}
