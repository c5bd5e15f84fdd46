// Stand-in for Bukkit's Hanging: an entity hung on a wall.
package org.bukkit.entity;

import java.util.UUID;

public class Hanging {

	private final EntityType type;
	private final UUID uniqueId = UUID.randomUUID();
	private boolean dead;

	public Hanging(EntityType type) {
		this.type = type;
	}

	public EntityType getType() {
		return type;
	}

	public UUID getUniqueId() {
		return uniqueId;
	}

	public boolean isDead() {
		return dead;
	}

	/**
	 * Breaks the entity
	 */
	public void remove() {
		dead = true;
	}
}
