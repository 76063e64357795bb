// Stand-in for the Bukkit API.
package org.bukkit;

public record Location(double x, double y, double z) {

    public Location add(double dx, double dy, double dz) {
        return new Location(x + dx, y + dy, z + dz);
    }

    public double distance(Location other) {
        return Math.sqrt((x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z));
    }
}
