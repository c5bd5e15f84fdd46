// Stand-in for Bukkit's HangingPlaceEvent.
package org.bukkit.event.hanging;

import org.bukkit.entity.Hanging;
import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's, this event cannot be cancelled and has no block or face.
 */
public class HangingPlaceEvent {

	private final Hanging entity;
	private final Player player;

	public HangingPlaceEvent(Hanging entity, Player player) {
		this.entity = entity;
		this.player = player;
	}

	public Hanging getEntity() { return entity; }
	public Player getPlayer() { return player; }
}
