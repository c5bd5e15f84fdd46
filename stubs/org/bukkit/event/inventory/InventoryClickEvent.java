// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent {

	private final Player whoClicked;
	private final int rawSlot;
	private final ClickType click;
	private boolean cancelled;

	public InventoryClickEvent(Player whoClicked, int rawSlot, ClickType click) {
		this.whoClicked = whoClicked;
		this.rawSlot = rawSlot;
		this.click = click;
	}

	/**
	 * Reads the player's current top inventory at call time rather than one fixed at creation; it
	 * is null once the menu is closed.
	 */
	public Inventory getInventory() { return whoClicked.getOpenInventory().getTopInventory(); }
	public int getRawSlot() { return rawSlot; }
	public ClickType getClick() { return click; }
	public Player getWhoClicked() { return whoClicked; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
