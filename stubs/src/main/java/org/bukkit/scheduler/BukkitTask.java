// Stand-in for the Bukkit 1.7.10 server (not the real one): a scheduled task.
package org.bukkit.scheduler;

public interface BukkitTask {
	int getTaskId();

	void cancel();
}
