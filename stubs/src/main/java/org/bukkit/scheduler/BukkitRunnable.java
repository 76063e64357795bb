// Bukkit API stand-in; it keeps no clock: runTaskTimer runs the task until it cancels.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

    private boolean cancelled;

    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        while (!cancelled) {
            run();
        }
    }

    public void cancel() {
        cancelled = true;
    }
}
