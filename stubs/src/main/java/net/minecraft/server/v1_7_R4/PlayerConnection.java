// Stand-in for the net.minecraft.server v1_7_R4 server (not the real one): a player's connection: keeps the packets the player received, and
// takes the client's respawn command.
package net.minecraft.server.v1_7_R4;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.craftbukkit.v1_7_R4.CraftServer;

public class PlayerConnection {
	public final EntityPlayer player;
	public final List<Packet> received = new ArrayList<Packet>();

	public PlayerConnection(EntityPlayer player) {
		this.player = player;
	}

	public void sendPacket(Packet packet) {
		received.add(packet);
		CraftServer.print("[to " + player.getBukkitEntity().getName() + "] " + packet);
	}

	/** The client's command: PERFORM_RESPAWN respawns a dead player. */
	public void a(PacketPlayInClientCommand packet) {
		if (packet.command == EnumClientCommand.PERFORM_RESPAWN)
			CraftServer.respawn(player.getBukkitEntity());
	}
}
