package com.NorlaRo.She3eDev.FFA.Commands;

import com.NorlaRo.She3eDev.FFA.FileManager.FileManager;
import com.NorlaRo.She3eDev.FFA.MySQL.Stats;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Top implements Listener, CommandExecutor{
	
	public boolean onCommand(CommandSender Sender, Command Cmd, String Label, String[] Args) {
		// The console gets the list without the sound, and has no points to add to.
		Player P = Sender instanceof Player ? (Player)Sender : null;
		String Successfuly = FileManager.SoundCfg.getString("Successfuly");
			// Top and TopKills are aliases for the same listing.
			if(Cmd.getName().equalsIgnoreCase("Top") || Cmd.getName().equalsIgnoreCase("TopKills")){
				int ranking = 0;
				
				// Ranking counts up from 1 in the order the list returns, one line a player.
				for(String player : Stats.getTopPlayers(10))
					{
				  		ranking = ranking + 1;
				  		// Every line makes its own Stats.getKills lookup.
				  		Sender.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix")) + "§3#" + ranking + " §e" + player + " §3with §e" + Stats.getKills(player) + " §3Kills");
				}
				if(P != null) P.playSound(P.getLocation(), Sound.valueOf(Successfuly), 1.0F, 1.0F);
				return true;
	}
			
			// Needs the Points.add permission and reads no arguments. It always adds a fixed 5000
			// to the sender's own points. Without the permission nothing happens.
			if(Cmd.getName().equalsIgnoreCase("addpoints") && Sender.hasPermission("Points.add") && P != null){
				Stats.addPoints(P.getName(), 5000);
				P.sendMessage("§d5000");
			}
	// The addpoints path also reaches this return false.
	return false;
}
}
