package xyz.zenvolia.canvas;

import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.Art;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Painting;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.hanging.HangingPlaceEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Canvas extends JavaPlugin implements Listener {
	
	/**
	 * The title marks this menu for the timer, and with no holder, for click events.
	 */
	public static final String paintingMenuName = "Painting Selector Menu";
	public static final long waitTime = 600;
	
	private ItemStack[] paintingItemStackArray;
	private ArrayList<Painting> paintingEditingCache;
	
	@Override
	public void onEnable() {
		// Try to make an item stack array, if fails to (due to unsupported amount of painting variety that cannot be put in a single inventory), disable the plugin
		if (!makeArtItemStackArray()) return;
		// Initialize all the fields and register event listeners
		paintingEditingCache = new ArrayList<Painting>();
		getServer().getPluginManager().registerEvents(this, this);
		getLogger().info("Successfully enabled");
	}
	
	@Override
	public void onDisable() {
		getLogger().info("Successfully disabled");
	}
	
	/**
	 * A handler for when a player tries to hang a painting
	 * @param event HangingPlaceEvent
	 */
	@EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
	public void onHangingPlaceEvent(final HangingPlaceEvent event) {
		
		// Proceed if the entity is a painting
		if (event.getEntity().getType() != EntityType.PAINTING) return;
		
		final Player player = event.getPlayer();
		
		// Proceed if the player has necessary permission and is sneaking
		if (!(player.hasPermission("canvas.use")) || !player.isSneaking()) return;
		
		final Painting painting = (Painting) event.getEntity();
		// Paintings fill slots 0 to length-1 and the target stick goes in slot length, so the menu
		// needs length+1 slots; 27 fits up to 26 paintings, otherwise 54 is used, which the 53 cap
		// at enable keeps in range.
		Inventory catalogue = getServer().createInventory(null, (paintingItemStackArray.length + 1 > 27) ? 54: 27, paintingMenuName);
		makePaintingCatalogue(catalogue, painting.getUniqueId().toString(), painting.getArt().ordinal());
		player.openInventory(catalogue);

		// After the grace period, stop editing this painting and close the menu if it still targets it
		getServer().getScheduler().runTaskLater(this, new Runnable() {
			@Override
			public void run() {
				paintingEditingCache.remove(painting);
				Inventory inventory = player.getOpenInventory().getTopInventory();
				// The menu is matched by title and by the stick's display name, so a different
				// painting's menu opened later is left open when this timer fires.
				if ((inventory != null) && (paintingMenuName.equals(inventory.getName())) && (inventory.getSize() >= paintingItemStackArray.length + 1)) {
					ItemStack item = inventory.getItem(paintingItemStackArray.length);
					if ((item != null) && item.hasItemMeta())
						if (painting.getUniqueId().toString().equals(item.getItemMeta().getDisplayName()))
							player.closeInventory();
				}
			}
		}, waitTime);
		// Added after scheduling, but the task runs waitTime ticks later (600 ticks, 30 seconds at
		// 20 ticks per second), so the removal always comes after this add.
		paintingEditingCache.add(painting);
	}
	
	/**
	 * A handler for when an inventory click is being made
	 * @param event InventoryClickEvent
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onInventoryClick(final InventoryClickEvent event) {
		
		// Proceed if the inventory is the predefined menu
		if (!paintingMenuName.equals(event.getInventory().getName()) || (event.getInventory().getHolder() != null)) return;
			
		// To prevent taking out items
		event.setCancelled(true);
								
		boolean close = false;
		int slot = event.getRawSlot();
		
		// Proceed if the click is made on a painting inside the menu and not anywhere else, including the bottom inventory
		if ((slot < 0) || (slot >= paintingItemStackArray.length)) return;
		
		// From here on the menu closes unless a preview click clears this flag, including when the
		// target painting is gone or dead.
		close = true;
		
		Inventory inventory = event.getInventory();
		
		// Proceed if the menu has the slot after the paintings, where the item naming the target painting is placed
		if (inventory.getSize() >= paintingItemStackArray.length + 1) {
		
			ItemStack item = inventory.getItem(paintingItemStackArray.length);
			
			// Proceed if the item in the last slot has meta
			if (item.hasItemMeta()) {
			
				ItemMeta meta = item.getItemMeta();
				String target = meta.getDisplayName();
				
				Painting potential = null;
				
				// Painting Comparison
				for (Painting p : paintingEditingCache)
					if (p.getUniqueId().toString().equals(target)) {
						potential = p;
						break;
					}
				
				// Proceed if painting is found and valid
				if ((potential != null) && (!potential.isDead())) {
				
					final Painting painting = potential;
					int prevSelected = painting.getArt().ordinal();
					ItemStack selected = paintingItemStackArray[slot];
					// Each item's display name was set to Art.name() when the array was built, so
					// valueOf maps it back to the same constant.
					Art art = Art.valueOf(selected.getItemMeta().getDisplayName());
					painting.setArt(art, true);
					
					// A right click applies the painting and closes the menu, any other click keeps the menu open for previewing
					if (event.getClick() != ClickType.RIGHT) {
						
						close = false;
						
						// Fancify the changes
						inventory.setItem(prevSelected, paintingItemStackArray[prevSelected]);
						// The shared array entry is placed and then made to glow in the
						// inventory's copy, so the cached template stays plain for later menus.
						inventory.setItem(slot, selected);
						makeItemStackGlow(inventory.getItem(slot));
						// The stick's meta is written back with the same target UUID, so the timer
						// and later clicks still find this painting.
						meta.setDisplayName(painting.getUniqueId().toString());
						item.setItemMeta(meta);
					}
				}
			}
		}
								
		if (close) {
			// Closing is deferred one tick because the inventory cannot be closed safely from
			// inside its own click event.
			getServer().getScheduler().runTask(this, new Runnable() {
			    @Override
			    public void run() {
			        event.getWhoClicked().closeInventory();
			    }
			});
		}
	}
	
	/**
	 * Tries to construct an ItemStack corresponds to Art enum count
	 * @return If possible, true, if not and fails to construct disables the plugin and return false
	 */
	private boolean makeArtItemStackArray() {
		
		Art[] artArray = Art.values();
		
		// If exceeds the limit of 53, disable the plugin and return false with a message
		if (artArray.length > 53) {
			getLogger().info("Plugin will disable due to unsupported exceeding painting variety amount that cannot be put on a sigle menu");
			getPluginLoader().disablePlugin(this);
			return false;
		}
			
		paintingItemStackArray = new ItemStack[artArray.length];
		ItemStack item;
		ItemMeta meta;
		
		// Make an item stacks and put them corresponding arrays according to their enumaration
		for (Art a : artArray) {
			item = new ItemStack(Material.PAINTING);
			meta = item.getItemMeta();
			meta.setDisplayName(a.name());
			meta.setLore(Arrays.asList(a.getBlockWidth() + " x " + a.getBlockHeight()));
			item.setItemMeta(meta);
			// Indexed by ordinal so that a menu slot number, an array index and Art.ordinal() all
			// agree.
			paintingItemStackArray[a.ordinal()] = item;
		}
		
		return true;
	}
	
	/**
	 * Makes a catalogue for the menu according to painting enum array count
	 * @param catalogue Inventory
	 * @param paintingUUID String
	 * @param selected int
	 */
	private void makePaintingCatalogue(Inventory catalogue, String paintingUUID, int selected) {
			
			ItemStack item = new ItemStack(Material.STICK);
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName(paintingUUID);
			meta.setLore(Arrays.asList("Target painting"));
			item.setItemMeta(meta);
			catalogue.setContents(paintingItemStackArray);
			catalogue.setItem(paintingItemStackArray.length, item);
			// selected is the current art's ordinal, which is also its slot.
			makeItemStackGlow(catalogue.getItem(selected));
	}
	
	/**
	 * Makes a selection effect by adding a durability enchantment to it and hiding the enchants
	 * @param item ItemStack
	 */
	private void makeItemStackGlow(ItemStack item) {
		ItemMeta meta = item.getItemMeta();
		meta.addEnchant(Enchantment.DURABILITY, 1, true );
		// The flag is applied only where the server provides ItemFlag; without it the enchantment
		// stays visible but the glow still works.
		try {
			meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		} catch (NoClassDefFoundError error) {}
		item.setItemMeta(meta);
	}
}
