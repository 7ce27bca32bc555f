// Stand-in for the CraftBukkit v1_7_R4 server (not the real one): the one world, "world", whose blocks are kept by position.
package org.bukkit.craftbukkit.v1_7_R4;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;

public class CraftWorld implements World {
	private final String name;
	private final Map<String, Integer> blocks = new HashMap<String, Integer>();

	public CraftWorld(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Block getBlockAt(Location location) {
		Integer id = blocks.get(location.getBlockX() + " " + location.getBlockY() + " " + location.getBlockZ());
		final int typeId = id == null ? 0 : id;
		return () -> typeId;
	}

	public void setTypeId(int x, int y, int z, int id) {
		blocks.put(x + " " + y + " " + z, id);
	}

	public Location getSpawnLocation() {
		return new Location(this, 0.5, 64, 0.5);
	}
}
