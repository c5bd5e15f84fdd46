// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.plugin.PluginLoader;

public abstract class JavaPlugin {

	public Server server;

	public void onEnable() {}
	public void onDisable() {}

	public Server getServer() { return server; }
	public Logger getLogger() { return Logger.getLogger(getClass().getSimpleName()); }
	/**
	 * Its disablePlugin only calls onDisable; Bukkit's also unregisters the plugin's listeners and
	 * cancels its tasks.
	 */
	public PluginLoader getPluginLoader() { return new PluginLoader(); }
}
