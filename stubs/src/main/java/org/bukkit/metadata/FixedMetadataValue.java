// Bukkit API stand-in.
package org.bukkit.metadata;

import org.bukkit.plugin.java.JavaPlugin;

public record FixedMetadataValue(JavaPlugin plugin, Object value) implements MetadataValue {

    /**
     * Only Boolean.TRUE is true; Bukkit converts other values.
     */
    public boolean asBoolean() {
        return Boolean.TRUE.equals(value);
    }
}
