// Bukkit API stand-in.
package org.bukkit;

public enum Sound {
    BLOCK_WOOD_BREAK
}
