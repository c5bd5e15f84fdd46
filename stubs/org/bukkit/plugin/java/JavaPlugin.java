// Stand-in for Bukkit's JavaPlugin: a plug-in's base, handed its server when loaded.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.plugin.PluginLoader;

public abstract class JavaPlugin {

	private final Logger logger = Logger.getLogger(getClass().getSimpleName());
	private final PluginLoader pluginLoader = new PluginLoader();
	private Server server;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public final void setServer(Server server) {
		this.server = server;
	}

	public Server getServer() {
		return server;
	}

	public Logger getLogger() {
		return logger;
	}

	public PluginLoader getPluginLoader() {
		return pluginLoader;
	}
}
