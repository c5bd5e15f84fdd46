// Stand-in for Bukkit's Material: the item kinds the plug-in uses.
package org.bukkit;

public enum Material {
	PAINTING, STICK
}
