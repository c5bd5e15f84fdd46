// Stand-in for Bukkit's PluginManager: hands events to the registered listeners.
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

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Hands the event to each registered handler method whose parameter takes it, in priority order
	 * @param event Object
	 */
	public void callEvent(Object event) {
		for (EventPriority priority : EventPriority.values())
			for (Listener listener : listeners)
				for (Method method : listener.getClass().getMethods()) {
					EventHandler handler = method.getAnnotation(EventHandler.class);
					if ((handler == null) || (handler.priority() != priority) || (method.getParameterTypes().length != 1)
							|| !method.getParameterTypes()[0].isInstance(event)) continue;
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException exception) {
						throw new IllegalStateException(exception.getCause());
					}
				}
	}
}
