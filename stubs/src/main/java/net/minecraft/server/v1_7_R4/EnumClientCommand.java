// Stand-in for the net.minecraft.server v1_7_R4 server (not the real one): what a client asks of the server.
package net.minecraft.server.v1_7_R4;

public enum EnumClientCommand {
	PERFORM_RESPAWN
}
