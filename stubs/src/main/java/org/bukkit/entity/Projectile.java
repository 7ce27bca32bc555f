// Stand-in for the Bukkit 1.7.10 server (not the real one): a projectile.
package org.bukkit.entity;

public interface Projectile extends Entity {
}
