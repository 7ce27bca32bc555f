// Stand-in for the Bukkit 1.7.10 server (not the real one): a mob spawns.
package org.bukkit.event.entity;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class CreatureSpawnEvent extends Event implements Cancellable {
}
