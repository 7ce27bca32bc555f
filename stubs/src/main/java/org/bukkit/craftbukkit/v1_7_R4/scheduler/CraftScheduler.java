// Stand-in for the CraftBukkit v1_7_R4 server (not the real one): runs delayed and repeating tasks by a tick counter.
package org.bukkit.craftbukkit.v1_7_R4.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

public class CraftScheduler implements BukkitScheduler {
	private final List<Task> tasks = new ArrayList<Task>();
	private long currentTick;
	private int lastId;

	private final class Task implements BukkitTask {
		private final int id = ++lastId;
		private final Runnable runnable;
		private final long period;
		private long due;
		private boolean cancelled;

		Task(Runnable runnable, long delay, long period) {
			this.runnable = runnable;
			this.due = currentTick + Math.max(1, delay);
			this.period = period;
		}

		public int getTaskId() {
			return id;
		}

		public void cancel() {
			cancelled = true;
		}
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		return runTaskTimer(plugin, task, delay, -1).getTaskId();
	}

	public BukkitTask runTaskTimer(Plugin plugin, Runnable runnable, long delay, long period) {
		Task task = new Task(runnable, delay, period);
		tasks.add(task);
		return task;
	}

	/** One tick: each task that is due runs, a repeating one comes again after its period. */
	public void tick() {
		currentTick++;
		for (Task task : new ArrayList<Task>(tasks)) {
			if (!task.cancelled && task.due <= currentTick) {
				try {
					task.runnable.run();
				} catch (Throwable e) {
					System.err.println("Task #" + task.id + " threw:");
					e.printStackTrace();
				}
				task.due = currentTick + task.period;
			}
			if (task.cancelled || task.period <= 0 && task.due <= currentTick)
				tasks.remove(task);
		}
	}
}
