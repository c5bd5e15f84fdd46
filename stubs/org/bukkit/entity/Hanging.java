// Stand-in for Bukkit's Hanging.
package org.bukkit.entity;

import java.util.UUID;

public class Hanging {

	private final EntityType type;
	private final UUID uniqueId = UUID.randomUUID();
	/**
	 * isDead only reports this field, which tests set directly.
	 */
	public boolean dead;

	public Hanging(EntityType type) { this.type = type; }

	public EntityType getType() { return type; }
	public UUID getUniqueId() { return uniqueId; }
	public boolean isDead() { return dead; }
}
