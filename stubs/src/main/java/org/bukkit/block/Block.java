// Stand-in for the Bukkit 1.7.10 server (not the real one): a block of a world.
package org.bukkit.block;

public interface Block {
	int getTypeId();
}
