// Stand-in for Bukkit's Inventory: keeps its own copy of each stack.
package org.bukkit.inventory;

public class Inventory {

	private final Object holder;
	private final ItemStack[] items;
	private final String name;

	public Inventory(Object holder, int size, String name) {
		this.holder = holder;
		items = new ItemStack[size];
		this.name = name;
	}

	public Object getHolder() { return holder; }

	public String getName() { return name; }
	public int getSize() { return items.length; }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack item) { items[slot] = (item == null) ? null : new ItemStack(item); }

	public void setContents(ItemStack[] contents) {
		// Slots beyond contents.length keep their old stacks here, while Bukkit empties them.
		for (int slot = 0; slot < contents.length; slot++) setItem(slot, contents[slot]);
	}
}
