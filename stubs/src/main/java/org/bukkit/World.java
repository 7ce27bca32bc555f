// Stand-in for the Bukkit 1.7.10 server (not the real one): a world, whose blocks are kept by position.
package org.bukkit;

import org.bukkit.block.Block;

public interface World {
	String getName();

	Block getBlockAt(Location location);
}
