/*
 * Shows a player's stats from Stats: ranking, points, kills, deaths and K/D, each on its own line
 * after the configured prefix, then plays the success sound. With no arguments a player sees their
 * own stats. With two arguments the first names an online player, who receives the lines about
 * themselves. The ranking is that name's place in the list from Stats.getRank, and each other
 * figure is a separate Stats lookup by name.
 */
package com.NorlaRo.She3eDev.FFA.Commands;

import com.NorlaRo.She3eDev.FFA.FileManager.FileManager;
import com.NorlaRo.She3eDev.FFA.MySQL.Stats;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Records implements Listener, CommandExecutor{
	
	public boolean onCommand(CommandSender Sender, Command Cmd, String Label, String[] Args) {
		// The console is no player: it may only ask for another player's stats.
		Player P = Sender instanceof Player ? (Player)Sender : null;
		// Read before the command name is checked; Sound.valueOf later throws if this is not the
		// name of a Sound constant.
		String Successfuly = FileManager.SoundCfg.getString("Successfuly");
		
		if (Cmd.getName().equalsIgnoreCase("Stats") || Cmd.getName().equalsIgnoreCase("Records")) {
			
			if(Args.length == 0 && P != null){
				// The place among all players by kills, counted from 1.
				int Ranking = Stats.getRank().indexOf(P.getName()) + 1;
				
				P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + "§3Username: §e" + P.getName()));
				P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + "§3Ranking: §e#" + Ranking));
				P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + "§3Points: §e" + Stats.getPoints(P.getName())));
				P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + "§3Kills: §e" + Stats.getKills(P.getName())));
				P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + "§3Deaths: §e" + Stats.getDeaths(P.getName())));
				P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + "§3K/D: §e" + Stats.getKD(P.getName())));				
				P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + "§3Username: §e" + P.getName()));
				P.playSound(P.getLocation(), Sound.valueOf(Successfuly), 1.0F, 1.0F);

				return true;
			}
			
			else if(Args.length == 2){
				// Only the first argument is read; the second just has to be present for this
				// branch.
				Player T = Bukkit.getPlayer(Args[0]);
				
				// Bukkit.getPlayer finds online players only, so an offline name ends here with
				// true, which keeps Bukkit from printing the command's usage.
				if(T == null){
					Sender.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + "§cPlayer §e" + Args[0] + " §cis not online."));
					return true;
				}
				// The target's own place, as above.
				int Ranking = Stats.getRank().indexOf(T.getName()) + 1;
				
				T.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + "§3Username: §e" + T.getName()));
				T.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + "§3Ranking: §e#" + Ranking));
				T.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + "§3Points: §e" + Stats.getPoints(T.getName())));
				T.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + "§3Kills: §e" + Stats.getKills(T.getName())));
				T.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + "§3Deaths: §e" + Stats.getDeaths(T.getName())));
				T.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + "§3K/D: §e" + Stats.getKD(T.getName())));
				T.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + "§3Username: §e" + T.getName()));
				// The sound plays at the target's location and is heard by the target, who also
				// received the lines above.
				T.playSound(T.getLocation(), Sound.valueOf(Successfuly), 1.0F, 1.0F);
				return true;
			}
		}

		// Any other argument count, no arguments from the console, or another command name, ends up here.
		return false;
	}

}
