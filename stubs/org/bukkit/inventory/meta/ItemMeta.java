// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {

	private String displayName;
	private List<String> lore;
	private EnumSet<Enchantment> enchants = EnumSet.noneOf(Enchantment.class);
	private EnumSet<ItemFlag> itemFlags = EnumSet.noneOf(ItemFlag.class);

	public ItemMeta() {}

	public ItemMeta(ItemMeta meta) {
		displayName = meta.displayName;
		lore = meta.lore;
		enchants = meta.enchants.clone();
		itemFlags = meta.itemFlags.clone();
	}

	public String getDisplayName() { return displayName; }
	public void setDisplayName(String displayName) { this.displayName = displayName; }
	public List<String> getLore() { return lore; }
	public void setLore(List<String> lore) { this.lore = lore; }
	public boolean hasEnchants() { return !enchants.isEmpty(); }
	/**
	 * Level and ignoreLevelRestriction are dropped, so only whether an enchantment is present is
	 * kept; Bukkit's stores the level.
	 */
	public void addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) { enchants.add(enchantment); }
	public boolean hasItemFlag(ItemFlag flag) { return itemFlags.contains(flag); }
	public void addItemFlags(ItemFlag... flags) { itemFlags.addAll(Arrays.asList(flags)); }
}
