// Stand-in for the Bukkit 1.7.10 server (not the real one): a living entity shoots a bow.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Cancellable;

public class EntityShootBowEvent extends EntityEvent implements Cancellable {
	private final Entity projectile;

	public EntityShootBowEvent(LivingEntity shooter, Entity projectile) {
		super(shooter);
		this.projectile = projectile;
	}

	@Override
	public LivingEntity getEntity() {
		return (LivingEntity) entity;
	}

	public Entity getProjectile() {
		return projectile;
	}
}
