// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.CommandExecutor;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;

public class JavaPlugin {
    Listener listener;
    CommandExecutor executor;

    public void onEnable() {}
    public JavaPlugin getConfig() { return this; }
    /**
     * Config values come from JVM system properties here, not from the plugin's config.yml as in
     * Bukkit.
     */
    public String getString(String path) { return System.getProperty(path); }
    public JavaPlugin getServer() { return this; }
    public JavaPlugin getPluginManager() { return this; }
    /**
     * Keeps only the last listener registered and replaces any earlier one, whereas Bukkit keeps
     * each one.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }
    public JavaPlugin getCommand(String name) { return this; }
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = (JavaPlugin) Class.forName(args[0]).getConstructor().newInstance();
        plugin.onEnable();
        Player player = System.out::println;
        Scanner in = new Scanner(System.in);

        while (in.hasNextLine()) {
            String line = in.nextLine();
            Event event = line.startsWith("/") ? new PlayerCommandPreprocessEvent()
                    : line.equals("move") ? new PlayerMoveEvent()
                    : line.equals("place") ? new BlockPlaceEvent() : new BlockBreakEvent();
            event.player = player;
            event.message = line;
            for (Method method : plugin.listener.getClass().getMethods()) {
                if (method.getParameterCount() == 1 && method.getParameterTypes()[0] == event.getClass()) {
                    method.invoke(plugin.listener, event);
                }
            }
            if (event instanceof PlayerCommandPreprocessEvent && !event.cancelled) {
                String[] words = line.substring(1).split(" ");
                plugin.executor.onCommand(player, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
    }
}
