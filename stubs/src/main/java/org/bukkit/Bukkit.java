// Bukkit API and server stand-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {

    private static final PluginManager PLUGIN_MANAGER = new PluginManager();

    public static PluginManager getPluginManager() {
        return PLUGIN_MANAGER;
    }

    /**
     * Bukkit has no main; this one enables the plugin named by plugin.yml and replays hold, set,
     * place and break commands from stdin.
     */
    public static void main(String[] args) throws Exception {
        Properties description = new Properties();
        description.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
        plugin.onEnable();
        World world = new World();
        ItemStack[] hand = new ItemStack[1];
        Player player = () -> () -> hand[0];
        Scanner input = new Scanner(System.in);
        while (input.hasNext()) {
            String action = input.next();
            if (action.equals("hold")) {
                hand[0] = new ItemStack(Material.valueOf(input.next()), input.nextInt(), input.nextInt(), input.nextInt(), input.nextInt());
                continue;
            }
            Block block = world.getBlockAt(new Location(input.nextInt(), input.nextInt(), input.nextInt()));
            if (action.equals("break")) {
                PLUGIN_MANAGER.callEvent(new BlockBreakEvent(block, player));
                block.breakNaturally();
                continue;
            }
            block.setType(Material.valueOf(input.next()));
            if (action.equals("place")) {
                PLUGIN_MANAGER.callEvent(new BlockPlaceEvent(block));
            }
        }
    }

    public static class PluginManager {

        private final List<Listener> listeners = new ArrayList<>();

        /**
         * The plugin is ignored; Bukkit ties each handler to it.
         */
        public void registerEvents(Listener listener, JavaPlugin plugin) {
            listeners.add(listener);
        }

        public void callEvent(Object event) throws ReflectiveOperationException {
            for (Listener listener : listeners) {
                for (Method method : listener.getClass().getMethods()) {
                    // There is no priority order or cancel check, unlike Bukkit.
                    if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                        method.invoke(listener, event);
                    }
                }
            }
        }
    }
}
