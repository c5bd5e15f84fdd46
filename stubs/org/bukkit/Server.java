// Stand-in for a Minecraft server: loads the plug-in that plugin.yml names and plays one player from commands on standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Properties;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Hanging;
import org.bukkit.entity.Painting;
import org.bukkit.entity.Player;
import org.bukkit.event.hanging.HangingPlaceEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}

	/**
	 * Creates the class that plugin.yml names, hands it this server and enables it
	 * @return The enabled plug-in
	 */
	public JavaPlugin loadPlugin() throws Exception {
		Properties description = new Properties();
		description.load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.setServer(this);
		plugin.onEnable();
		return plugin;
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
		Server server = new Server();
		JavaPlugin plugin = server.loadPlugin();
		Player player = new Player();
		Painting painting = null;
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; ((line = input.readLine()) != null) && !line.trim().equals("stop");) {
			String[] words = line.trim().split("\\s+");
			String argument = (words.length > 1) ? words[1] : "";
			switch (words[0]) {
				case "permission": player.setPermission("canvas.use", argument.equals("on")); break;
				case "sneak": player.setSneaking(argument.equals("on")); break;
				case "place":
					painting = new Painting(Art.valueOf(argument));
					server.pluginManager.callEvent(new HangingPlaceEvent(painting, player));
					break;
				case "frame": server.pluginManager.callEvent(new HangingPlaceEvent(new Hanging(EntityType.ITEM_FRAME), player)); break;
				case "click": case "right":
					ClickType click = words[0].equals("click") ? ClickType.LEFT : ClickType.RIGHT;
					server.pluginManager.callEvent(new InventoryClickEvent(player, Integer.parseInt(argument), click));
					break;
				case "wait": server.scheduler.passTicks(Long.parseLong(argument)); break;
				case "break": painting.remove(); break;
				default: System.out.println("Unknown command: " + line);
			}
			System.out.println("> " + line + "\nPainting: " + ((painting == null) ? "none" : painting.getArt()));
			Inventory menu = player.getOpenInventory().getTopInventory();
			System.out.println((menu == null) ? "No menu open" : "Menu \"" + menu.getName() + "\", " + menu.getSize() + " slots:");
			for (int slot = 0; (menu != null) && (slot < menu.getSize()); slot++) {
				ItemStack item = menu.getItem(slot);
				if (item == null) continue;
				ItemMeta meta = item.getItemMeta();
				System.out.println("  " + slot + " " + meta.getDisplayName() + " " + meta.getLore() + (meta.hasEnchants() ? " glowing" : ""));
			}
		}
		plugin.getPluginLoader().disablePlugin(plugin);
	}
}
