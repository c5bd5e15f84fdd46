// Stand-in for Bukkit's PluginLoader.
package org.bukkit.plugin;

import org.bukkit.plugin.java.JavaPlugin;

public class PluginLoader {

	public void disablePlugin(JavaPlugin plugin) { plugin.onDisable(); }
}
