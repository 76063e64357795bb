// Bukkit API stand-in.
package org.bukkit;

public enum Material {
    AIR, OAK_LOG, OAK_LEAVES, DIAMOND_AXE, NETHERITE_AXE
}
