// Stand-in for the Bukkit 1.7.10 server (not the real one): anything that stands in a world.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public interface Entity {
	/** A copy: changing it moves nothing. */
	Location getLocation();

	World getWorld();

	boolean teleport(Location location);

	void setVelocity(Vector velocity);

	Vector getVelocity();

	void setFireTicks(int ticks);

	void remove();
}
