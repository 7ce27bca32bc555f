/*
 * Answers the Ping command with the latency the server holds for a player, read from the player's
 * server-side handle through the CraftBukkit class for one server version. With no argument it
 * reports the sender's own value after the MSGPing text. With one argument it looks the named
 * player up and reports that value after MSGPingto. Any other count returns false.
 */
package com.NorlaRo.She3eDev.FFA.Commands;

import com.NorlaRo.She3eDev.FFA.FileManager.FileManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Ping implements Listener, CommandExecutor{
	
	public boolean onCommand(CommandSender Sender, Command Cmd, String Label, String[] Args) {
		Player P = (Player)Sender;	
		String Successfuly = FileManager.SoundCfg.getString("Successfuly");
			if(Cmd.getName().equalsIgnoreCase("Ping")){
				int ping = ((CraftPlayer)P).getHandle().ping;
				if(Args.length == 0){
					P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + ChatColor.translateAlternateColorCodes('&', FileManager.MSGCfg.getString("MSGPing") + ping)));
					P.playSound(P.getLocation(), Sound.valueOf(Successfuly), 1.0F, 1.0F);
					return true;
				}else if(Args.length == 1){
					// Bukkit.getPlayer matches online players only, so an offline name gives null
					// and the not-online notice, with true so no usage text follows.
					Player T = Bukkit.getPlayer(Args[0]);
					if(T == null){
						Sender.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + "§cPlayer §e" + Args[0] + " §cis not online."));
						return true;
					}
					int targetPing = ((CraftPlayer)T).getHandle().ping;
					P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix")+  ChatColor.translateAlternateColorCodes('&', FileManager.MSGCfg.getString("MSGPingto") + targetPing)));
					P.playSound(P.getLocation(), Sound.valueOf(Successfuly), 1.0F, 1.0F);
					return true;
				}
			}
		return false;
	}
}
