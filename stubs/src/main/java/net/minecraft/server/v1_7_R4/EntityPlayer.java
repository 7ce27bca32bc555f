// Stand-in for the net.minecraft.server v1_7_R4 server (not the real one): the server's player, with its latency and connection.
package net.minecraft.server.v1_7_R4;

import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;

public class EntityPlayer {
	/** Latency in milliseconds. */
	public int ping;
	public PlayerConnection playerConnection;
	private final CraftPlayer bukkitEntity;

	public EntityPlayer(CraftPlayer bukkitEntity, int ping) {
		this.bukkitEntity = bukkitEntity;
		this.ping = ping;
		this.playerConnection = new PlayerConnection(this);
	}

	public CraftPlayer getBukkitEntity() {
		return bukkitEntity;
	}
}
