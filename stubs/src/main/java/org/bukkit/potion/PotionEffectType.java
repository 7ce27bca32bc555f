// Stand-in for the Bukkit 1.7.10 server (not the real one): the type of a potion effect.
package org.bukkit.potion;

public abstract class PotionEffectType {
}
