// Stand-in for Bukkit's EntityType: the hanging kinds.
package org.bukkit.entity;

public enum EntityType {
	PAINTING, ITEM_FRAME
}
