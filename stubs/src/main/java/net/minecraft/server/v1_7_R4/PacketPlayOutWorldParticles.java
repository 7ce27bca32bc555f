// Stand-in for the net.minecraft.server v1_7_R4 server (not the real one): particles shown to a client.
package net.minecraft.server.v1_7_R4;

public class PacketPlayOutWorldParticles extends Packet {
	public final String name;
	public final float x, y, z;
	public final int count;

	public PacketPlayOutWorldParticles(String name, float x, float y, float z, float offsetX, float offsetY,
			float offsetZ, float speed, int count) {
		this.name = name;
		this.x = x;
		this.y = y;
		this.z = z;
		this.count = count;
	}

	@Override
	public String toString() {
		return String.format("particle %s at %.2f %.2f %.2f x%d", name, x, y, z, count);
	}
}
