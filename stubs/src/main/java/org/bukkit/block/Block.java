// Bukkit API stand-in.
package org.bukkit.block;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.metadata.MetadataValue;

public class Block {

    private final World world;
    private final Location location;
    private final Map<String, List<MetadataValue>> metadata = new HashMap<>();
    private Material type = Material.AIR;

    public Block(World world, Location location) {
        this.world = world;
        this.location = location;
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }

    public Material getBlockData() {
        return type;
    }

    public World getWorld() {
        return world;
    }

    public Location getLocation() {
        return location;
    }

    public Block getRelative(BlockFace face) {
        return world.getBlockAt(location.add(face.x, face.y, face.z));
    }

    public void setMetadata(String key, MetadataValue value) {
        // Appends every value, while Bukkit keeps one per plugin.
        metadata.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }

    public List<MetadataValue> getMetadata(String key) {
        return metadata.getOrDefault(key, List.of());
    }

    /**
     * Prints and sets air; unlike Bukkit, no items drop.
     */
    public void breakNaturally() {
        System.out.println("broke " + type + " " + location);
        type = Material.AIR;
    }
}
