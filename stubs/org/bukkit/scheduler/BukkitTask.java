package org.bukkit.scheduler;

// Stand-in for Bukkit's task.
public interface BukkitTask {
	void cancel();
}
