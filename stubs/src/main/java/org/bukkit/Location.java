// Bukkit API stand-in.
package org.bukkit;

public record Location(double x, double y, double z) {

    /**
     * Returns a copy; Bukkit's add changes this location.
     */
    public Location add(double dx, double dy, double dz) {
        return new Location(x + dx, y + dy, z + dz);
    }

    public double distance(Location other) {
        return Math.hypot(Math.hypot(x - other.x, y - other.y), z - other.z);
    }
}
