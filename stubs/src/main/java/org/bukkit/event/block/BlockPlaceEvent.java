// Bukkit API stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;

/**
 * Carries no player or cancel flag.
 */
public record BlockPlaceEvent(Block block) {

    public Block getBlock() {
        return block;
    }
}
