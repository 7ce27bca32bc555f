// Stand-in for the net.minecraft.server v1_7_R4 server (not the real one): a packet between the server and a client.
package net.minecraft.server.v1_7_R4;

public abstract class Packet {
}
