// Stand-in for Bukkit's BukkitScheduler.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private final List<Runnable> tasks = new ArrayList<Runnable>();
	private final List<Long> dueTicks = new ArrayList<Long>();
	private long currentTick;

	public void runTask(JavaPlugin plugin, Runnable task) { runTaskLater(plugin, task, 1); }

	/**
	 * Returns nothing, so a scheduled task can't be cancelled, unlike Bukkit's, which returns a
	 * BukkitTask.
	 */
	public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
		tasks.add(task);
		dueTicks.add(currentTick + delay);
	}

	public void passTicks(long ticks) {
		for (long end = currentTick + ticks; currentTick < end;) {
			currentTick++;
			for (int i = 0; i < tasks.size(); i++)
				if (dueTicks.get(i) <= currentTick) {
					dueTicks.remove(i);
					tasks.remove(i--).run();
				}
		}
	}
}
