// Stand-in for the Bukkit 1.7.10 server (not the real one): a living entity.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public interface LivingEntity extends Damageable {
	/** The player who killed this entity, or null. */
	Player getKiller();

	/** A copy of the effects. */
	Collection<PotionEffect> getActivePotionEffects();

	void removePotionEffect(PotionEffectType type);
}
