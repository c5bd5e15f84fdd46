// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class Player {

	public final Set<String> permissions = new HashSet<String>();
	public boolean sneaking;
	private Inventory openInventory;

	public boolean hasPermission(String name) { return permissions.contains(name); }
	public boolean isSneaking() { return sneaking; }
	public void openInventory(Inventory inventory) { openInventory = inventory; }
	/**
	 * With no menu open, the top inventory is null here; in Bukkit it is the player's crafting
	 * inventory.
	 */
	public InventoryView getOpenInventory() { return new InventoryView(openInventory); }
	public void closeInventory() { openInventory = null; }
}
