// Stand-in for Bukkit's ItemStack: its meta goes in and out as copies.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private ItemMeta meta;

	public ItemStack(Material type) { this.type = type; }

	public ItemStack(ItemStack item) {
		type = item.type;
		meta = item.meta;
	}

	public boolean hasItemMeta() { return meta != null; }
	public ItemMeta getItemMeta() { return hasItemMeta() ? new ItemMeta(meta) : new ItemMeta(); }
	public void setItemMeta(ItemMeta meta) { this.meta = new ItemMeta(meta); }
}
