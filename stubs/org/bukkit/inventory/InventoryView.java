// Stand-in for Bukkit's InventoryView: what a player has open.
package org.bukkit.inventory;

public class InventoryView {

	private final Inventory topInventory;

	public InventoryView(Inventory topInventory) {
		this.topInventory = topInventory;
	}

	/**
	 * @return The open menu, or null if none is open
	 */
	public Inventory getTopInventory() {
		return topInventory;
	}
}
