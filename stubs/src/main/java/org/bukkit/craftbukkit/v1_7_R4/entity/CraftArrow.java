// Stand-in for the CraftBukkit v1_7_R4 server (not the real one): an arrow in flight.
package org.bukkit.craftbukkit.v1_7_R4.entity;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_7_R4.CraftServer;
import org.bukkit.entity.Arrow;
import org.bukkit.util.Vector;

public class CraftArrow extends CraftEntity implements Arrow {
	public CraftArrow(Location location, Vector velocity) {
		super(location);
		this.velocity = velocity;
	}

	/** One tick of flight. */
	public void fly() {
		location.add(velocity.getX(), velocity.getY(), velocity.getZ());
	}

	@Override
	public void remove() {
		super.remove();
		CraftServer.print("Arrow removed at " + location);
	}
}
