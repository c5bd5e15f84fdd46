// Stand-in for Bukkit's ItemMeta: display name, lore, enchantments and flags.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {

	private String displayName;
	private List<String> lore = new ArrayList<String>();
	private final Map<Enchantment, Integer> enchants = new EnumMap<Enchantment, Integer>(Enchantment.class);
	private final Set<ItemFlag> itemFlags = EnumSet.noneOf(ItemFlag.class);

	public ItemMeta() {
	}

	public ItemMeta(ItemMeta meta) {
		displayName = meta.displayName;
		lore = new ArrayList<String>(meta.lore);
		enchants.putAll(meta.enchants);
		itemFlags.addAll(meta.itemFlags);
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public List<String> getLore() {
		return new ArrayList<String>(lore);
	}

	public void setLore(List<String> lore) {
		this.lore = new ArrayList<String>(lore);
	}

	public boolean hasEnchants() {
		return !enchants.isEmpty();
	}

	public void addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		enchants.put(enchantment, level);
	}

	public boolean hasItemFlag(ItemFlag flag) {
		return itemFlags.contains(flag);
	}

	public void addItemFlags(ItemFlag... flags) {
		itemFlags.addAll(Arrays.asList(flags));
	}
}
