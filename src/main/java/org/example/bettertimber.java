/*
 * Chops a whole tree when a player breaks a log while holding a netherite axe with exactly the
 * required enchantments. Placed logs are tagged with metadata so that player-built log structures
 * are left alone unless they touch unplaced leaves. On a qualifying break, connected logs are
 * gathered by recursive flood fill, ordered nearest-first, then broken one per timer run with
 * particles and sound.
 */
package org.example;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class bettertimber extends JavaPlugin implements Listener {

    /**
     * Key shared by onBlockPlace, which writes the tag, and isPlayerPlaced, which reads it.
     */
    private static final String PLAYER_PLACED_METADATA = "player_placed";

    @Override
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(this, this);
    }

    @EventHandler
    public void onBlockPlace(BlockPlaceEvent event) {
        Block block = event.getBlock();

        // Only log types are tagged, since isPlayerPlaced is only ever asked about logs, or about
        // leaves in isPartOfPlantedTree.
        if (isLog(block.getType())) {
            block.setMetadata(PLAYER_PLACED_METADATA, new FixedMetadataValue(this, true));
        }
    }

    @EventHandler(ignoreCancelled = true)
    public void onBlockBreak(BlockBreakEvent event) {
        Player player = event.getPlayer();
        ItemStack item = player.getInventory().getItemInMainHand();

        if (!isQualifiedAxe(item)) {
            return;
        }

        Block block = event.getBlock();
        if (!isLog(block.getType())) {
            return;
        }
        // A placed log still counts when unplaced leaves touch it, so a log placed into a natural
        // tree does not block the chop.
        if (isPlayerPlaced(block) && !isPartOfPlantedTree(block)) {
            return;
        }

        animateTreeChop(block);
    }

    private boolean isPlayerPlaced(Block block) {
        // Any owner's true value marks the block; no values, or only false ones, leave it
        // unplaced.
        for (MetadataValue value : block.getMetadata(PLAYER_PLACED_METADATA)) {
            if (value.asBoolean()) {
                return true;
            }
        }
        return false;
    }

    private boolean isPartOfPlantedTree(Block block) {
        // Tries every BlockFace constant, diagonals included, with no distance limit here, unlike
        // collectLogBlocks.
        for (BlockFace face : BlockFace.values()) {
            Block relative = block.getRelative(face);
            if (isLeaf(relative.getType()) && !isPlayerPlaced(relative)) {
                return true;
            }
        }
        return false;
    }

    private boolean isLeaf(Material type) {
        return type.name().endsWith("_LEAVES");
    }

    private boolean isQualifiedAxe(ItemStack item) {
        if (item == null || item.getType() != Material.NETHERITE_AXE) {
            return false;
        }
        // Levels must match exactly, so Unbreaking 4 or Efficiency 6 also fails.
        if (item.getEnchantmentLevel(Enchantment.UNBREAKING) != 3) {
            return false;
        }
        if (item.getEnchantmentLevel(Enchantment.MENDING) != 1) {
            return false;
        }
        if (item.getEnchantmentLevel(Enchantment.EFFICIENCY) != 5) {
            return false;
        }
        if (item.getEnchantmentLevel(Enchantment.FORTUNE) != 3) {
            return false;
        }
        return true;
    }

    private boolean isLog(Material type) {
        return type.name().endsWith("_LOG");
    }

    private void animateTreeChop(Block startBlock) {
        Set<Block> treeBlocks = new HashSet<>();
        collectLogBlocks(startBlock, treeBlocks);

        List<Block> sortedBlocks = new ArrayList<>(treeBlocks);
        // Distance is Euclidean from the start block, which sorts first at 0, so the tree falls
        // outward from the cut.
        sortedBlocks.sort((b1, b2) -> Double.compare(
                b1.getLocation().distance(startBlock.getLocation()),
                b2.getLocation().distance(startBlock.getLocation())
        ));

        new BukkitRunnable() {
            int index = 0;

            @Override
            public void run() {
                // Ends the repeating task once every collected block has had its turn.
                if (index >= sortedBlocks.size()) {
                    cancel();
                    return;
                }
                Block currentBlock = sortedBlocks.get(index);
                currentBlock.getWorld().spawnParticle(
                        Particle.BLOCK,
                        currentBlock.getLocation().add(0.5, 0.5, 0.5),
                        20,
                        0.3, 0.3, 0.3,
                        currentBlock.getBlockData()
                );
                currentBlock.getWorld().playSound(
                        currentBlock.getLocation(),
                        Sound.BLOCK_WOOD_BREAK,
                        1.0f, 1.0f
                );
                currentBlock.breakNaturally();
                index++;
            }
        }.runTaskTimer(this, 0L, 5L);
    }

    private void collectLogBlocks(Block block, Set<Block> treeBlocks) {
        // The set never holds more than 500 blocks, so the recursion depth never passes 500.
        final int MAX_BLOCKS = 500;
        // Recursion depth grows with the set.
        if (treeBlocks.size() >= MAX_BLOCKS) {
            return;
        }
        // Stops revisits, which would otherwise let two neighbouring logs recurse into each other
        // forever.
        if (treeBlocks.contains(block)) {
            return;
        }
        treeBlocks.add(block);
        for (BlockFace face : BlockFace.values()) {
            Block relative = block.getRelative(face);
            if (isLog(relative.getType()) && !treeBlocks.contains(relative)
                    && relative.getLocation().distance(block.getLocation()) < 2) {
                // Uses the same placed-log rule as onBlockBreak, so a placed column joined to a
                // tree is not walked into.
                if (isPlayerPlaced(relative) && !isPartOfPlantedTree(relative)) {
                    continue;
                }
                collectLogBlocks(relative, treeBlocks);
            }
        }
    }
}
