// Stand-in for the Bukkit 1.7.10 server (not the real one): an arrow.
package org.bukkit.entity;

public interface Arrow extends Projectile {
}
