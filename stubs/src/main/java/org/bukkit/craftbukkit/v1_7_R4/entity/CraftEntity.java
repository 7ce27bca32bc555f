// Stand-in for the CraftBukkit v1_7_R4 server (not the real one): an entity's location, velocity and fire ticks.
package org.bukkit.craftbukkit.v1_7_R4.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.util.Vector;

/**
 * Unlike CraftBukkit, teleport here always returns true; CraftBukkit returns false for a dead
 * entity or one carrying a passenger.
 */
public abstract class CraftEntity implements Entity {
	public Location location;
	protected Vector velocity = new Vector(0, 0, 0);
	public int fireTicks;
	public boolean removed;

	protected CraftEntity(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location location) {
		this.location = location.clone();
		return true;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	public Vector getVelocity() {
		return velocity;
	}

	public void setFireTicks(int ticks) {
		fireTicks = ticks;
	}

	public void remove() {
		removed = true;
	}
}
