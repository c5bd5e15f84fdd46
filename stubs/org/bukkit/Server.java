// Stand-in for a Minecraft server, played from standard input.
package org.bukkit;

import java.util.Properties;
import java.util.Scanner;

import org.bukkit.entity.*;
import org.bukkit.event.hanging.HangingPlaceEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();

	public PluginManager getPluginManager() { return pluginManager; }
	public BukkitScheduler getScheduler() { return scheduler; }
	/**
	 * Unlike Bukkit, which rejects a chest size that is not a multiple of 9, this stub accepts any
	 * size.
	 */
	public Inventory createInventory(Object holder, int size, String title) { return new Inventory(holder, size, title); }

	public JavaPlugin loadPlugin() throws Exception {
		Properties description = new Properties();
		// Reads plugin.yml as Java properties rather than YAML, so only plain key: value lines
		// such as main are understood.
		description.load(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).newInstance();
		plugin.server = this;
		plugin.onEnable();
		return plugin;
	}

	/**
	 * Commands from standard input drive this stub; after each line it prints the painting's art
	 * and every slot of the open menu.
	 */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin plugin = server.loadPlugin();
		Player player = new Player();
		Painting painting = null;
		for (Scanner input = new Scanner(System.in); input.hasNextLine();) {
			String line = input.nextLine().trim(), argument = line.replaceFirst("^\\S+\\s*", "");
			String command = line.split("\\s")[0];
			if (command.equals("stop")) break;
			else if (command.equals("permission") && argument.equals("on")) player.permissions.add("canvas.use");
			else if (command.equals("permission")) player.permissions.remove("canvas.use");
			else if (command.equals("sneak")) player.sneaking = argument.equals("on");
			else if (command.equals("place")) server.pluginManager.callEvent(new HangingPlaceEvent(painting = new Painting(Art.valueOf(argument)), player));
			else if (command.equals("frame")) server.pluginManager.callEvent(new HangingPlaceEvent(new Hanging(EntityType.ITEM_FRAME), player));
			else if (command.matches("click|right"))
				server.pluginManager.callEvent(new InventoryClickEvent(player, Integer.parseInt(argument), command.equals("click") ? ClickType.LEFT : ClickType.RIGHT));
			else if (command.equals("wait")) server.scheduler.passTicks(Long.parseLong(argument));
			else if (command.equals("break")) painting.dead = true;
			Inventory menu = player.getOpenInventory().getTopInventory();
			System.out.println("> " + line + "\nPainting: " + ((painting == null) ? "none" : painting.getArt()) + "\nMenu: " + ((menu == null) ? "none" : menu.getName()));
			for (int slot = 0; (menu != null) && (slot < menu.getSize()); slot++) {
				ItemMeta meta = menu.getItem(slot).getItemMeta();
				System.out.println("  " + slot + " " + meta.getDisplayName() + " " + meta.getLore() + (meta.hasEnchants() ? " glowing" : ""));
			}
		}
		plugin.getPluginLoader().disablePlugin(plugin);
	}
}
