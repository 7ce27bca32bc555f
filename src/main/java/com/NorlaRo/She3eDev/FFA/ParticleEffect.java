package com.NorlaRo.She3eDev.FFA;

import net.minecraft.server.v1_7_R4.PacketPlayOutWorldParticles;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * The particles of the moving trails, sent as packets the same way as Protect's arrow trails.
 */
public enum ParticleEffect {
	FLAME("flame"), HEART("heart");

	private final String Name;

	ParticleEffect(String Name) {
		this.Name = Name;
	}

	/**
	 * Sends the particles to each online player in the same world within 16 blocks.
	 */
	public void display(Location Center, float OffsetX, float OffsetY, float OffsetZ, float Speed, int Amount) {
		PacketPlayOutWorldParticles Particles = new PacketPlayOutWorldParticles(Name, (float) Center.getX(),
				(float) Center.getY(), (float) Center.getZ(), OffsetX, OffsetY, OffsetZ, Speed, Amount);
		for (Player Online : Bukkit.getOnlinePlayers()) {
			Location Loc = Online.getLocation();
			if (Loc.getWorld() == Center.getWorld() && Loc.distanceSquared(Center) <= 256) {
				((CraftPlayer) Online).getHandle().playerConnection.sendPacket(Particles);
			}
		}
	}
}
