package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

// Stand-in for Bukkit's runnable, with the server's scheduler.
public abstract class BukkitRunnable implements Runnable, BukkitTask {
	static final List<BukkitRunnable> TASKS = new ArrayList<>();
	long wait, period;

	public BukkitTask runTaskTimer(JavaPlugin plugin, long delay, long period) {
		wait = delay;
		this.period = period;
		TASKS.add(this);
		return this;
	}

	/**
	 * Unscheduled tasks are ignored here; Bukkit's cancel throws IllegalStateException instead.
	 */
	public void cancel() {
		TASKS.remove(this);
	}

	public static void tick() {
		for (BukkitRunnable task : TASKS)
			if (--task.wait <= 0) {
				task.wait = task.period;
				task.run();
			}
	}
}
