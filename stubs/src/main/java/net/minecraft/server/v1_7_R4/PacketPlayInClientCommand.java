// Stand-in for the net.minecraft.server v1_7_R4 server (not the real one): a client's command to the server.
package net.minecraft.server.v1_7_R4;

public class PacketPlayInClientCommand extends Packet {
	final EnumClientCommand command;

	public PacketPlayInClientCommand(EnumClientCommand command) {
		this.command = command;
	}
}
