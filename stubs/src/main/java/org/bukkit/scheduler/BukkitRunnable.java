// Stand-in for the Bukkit API; it keeps no clock, so runTaskTimer runs the task again and again until it cancels.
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
