/*
 * Handles the Fix and GhostFix commands. onCommand calls fixPlayer on the sender, then sends the
 * configured prefix and MSGFix text and plays the sound named under Successfuly in the sound
 * config. fixPlayer hides the player and every online player from one another and moves the player
 * one block up. A task two ticks later shows them all to each other again.
 */
package com.NorlaRo.She3eDev.FFA.Commands;

import com.NorlaRo.She3eDev.FFA.Cooldown;
import com.NorlaRo.She3eDev.FFA.FileManager.FileManager;
import com.NorlaRo.She3eDev.FFA.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Fix implements Listener, CommandExecutor{
	
	public boolean onCommand(CommandSender Sender, Command Cmd, String Label, String[] Args) {
		Player P = (Player)Sender;
		String Successfuly = FileManager.SoundCfg.getString("Successfuly");
			if(Cmd.getName().equalsIgnoreCase("Fix") || Cmd.getName().equalsIgnoreCase("GhostFix")) {
				fixPlayer(P);
				P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix") + ChatColor.translateAlternateColorCodes('&', FileManager.MSGCfg.getString("MSGFix"))));
				// Sound.valueOf throws if the configured name is not a Sound constant, so a bad
				// config entry fails here after the message has already been sent.
				P.playSound(P.getLocation(), Sound.valueOf(Successfuly), 1.0F, 1.0F);
				return true;
			}
			P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.ConfigCfg.getString("Prefix")) + "§cPlease slow down for §c" + (Cooldown.getCooldown(P, "Fix") / 1000) + " §cseconds!");
		return false;
	}
	public void fixPlayer(final Player p){
		if(p == null)return;
        for(Player on:Bukkit.getOnlinePlayers()){
            on.hidePlayer(p);
            p.hidePlayer(on);
        }
        // Yaw and pitch are kept, so only the height changes: Y 64.0 becomes 65.0.
        p.teleport(new Location(p.getWorld(), p.getLocation().getX(), p.getLocation().getY() + 1, p.getLocation().getZ(), p.getLocation().getYaw(), p.getLocation().getPitch()));
        // The parameter is final so this anonymous Runnable can read it; the reveal runs on the
        // server thread two ticks after the teleport.
        Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
            public void run(){
            	for(Player on:Bukkit.getOnlinePlayers()){
                    on.showPlayer(p);
                    p.showPlayer(on);
                }
            }
        },2L);		
	}
}
