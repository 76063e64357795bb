// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public record ItemStack(Material type, int... levels) {

    public Material getType() {
        return type;
    }

    /**
     * Indexes by ordinal; Bukkit returns 0 when absent.
     */
    public int getEnchantmentLevel(Enchantment enchantment) {
        return levels[enchantment.ordinal()];
    }
}
