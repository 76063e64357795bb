// Bukkit API stand-in.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World {

    private final Map<Location, Block> blocks = new HashMap<>();

    public Block getBlockAt(Location location) {
        return blocks.computeIfAbsent(location, place -> new Block(this, place));
    }

    /**
     * Only prints; the count and offsets are ignored.
     */
    public void spawnParticle(Particle particle, Location location, int count, double dx, double dy, double dz, Object data) {
        System.out.println(particle + " " + data + " at " + location);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println(sound + " at " + location);
    }
}
