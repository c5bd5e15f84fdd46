// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private final List<Listener> listeners = new ArrayList<Listener>();

	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	/**
	 * Hands the event to each handler method that takes it, in priority order
	 */
	public void callEvent(Object event) throws ReflectiveOperationException {
		for (EventPriority priority : EventPriority.values())
			for (Listener listener : listeners)
				for (Method method : listener.getClass().getMethods()) {
					EventHandler handler = method.getAnnotation(EventHandler.class);
					// ignoreCancelled is not honoured here, so handlers still run after an earlier
					// one cancels the event, unlike Bukkit.
					if ((handler != null) && (handler.priority() == priority) && method.getParameterTypes()[0].isInstance(event))
						method.invoke(listener, event);
				}
	}
}
