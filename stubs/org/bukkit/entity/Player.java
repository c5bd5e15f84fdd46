// Stand-in for Bukkit's Player: permissions, sneaking and the open menu.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class Player {

	private final Set<String> permissions = new HashSet<String>();
	private boolean sneaking;
	private Inventory openInventory;

	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	public void setPermission(String name, boolean value) {
		if (value) permissions.add(name);
		else permissions.remove(name);
	}

	public boolean isSneaking() {
		return sneaking;
	}

	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}

	public InventoryView getOpenInventory() {
		return new InventoryView(openInventory);
	}

	public void closeInventory() {
		openInventory = null;
	}
}
