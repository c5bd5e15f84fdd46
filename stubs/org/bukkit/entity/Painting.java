// Stand-in for Bukkit's Painting.
package org.bukkit.entity;

import org.bukkit.Art;

public class Painting extends Hanging {

	private Art art;

	public Painting(Art art) {
		super(EntityType.PAINTING);
		this.art = art;
	}

	public Art getArt() { return art; }
	/**
	 * Always sets the art, ignoring force; Bukkit's can fail and returns a boolean.
	 */
	public void setArt(Art art, boolean force) { this.art = art; }
}
