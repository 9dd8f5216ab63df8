package org.bukkit.plugin.java;

// Bukkit API stand-in, and the stand-in server (main).
import java.io.*;
import java.lang.reflect.Method;
import java.nio.file.*;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final Map<String, Command> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private Path configFile;
    private FileConfiguration config;

    public abstract void onEnable();

    /**
     * Returns the plugin itself, unlike Bukkit, which returns the Server.
     */
    public JavaPlugin getServer() {
        return this;
    }

    /**
     * Also the plugin itself, not a PluginManager.
     */
    public JavaPlugin getPluginManager() {
        return this;
    }

    /**
     * The plugin argument is ignored here.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public Command getCommand(String name) {
        // Any name yields a command here; Bukkit returns null for commands not in plugin.yml.
        return commands.computeIfAbsent(name, n -> new Command());
    }

    public FileConfiguration getConfig() {
        // Null until reloadConfig runs, unlike Bukkit, which loads the file on first call.
        return config;
    }

    public void saveDefaultConfig() {
        if (Files.exists(configFile)) return;
        try {
            Files.createDirectories(configFile.getParent());
            Files.copy(JavaPlugin.class.getResourceAsStream("/config.yml"), configFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void reloadConfig() {
        try {
            config = new FileConfiguration(new Yaml().load(Files.readString(configFile)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        Map<String, Map<String, Object>> permissions = (Map) description.get("permissions");
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.configFile = Path.of("plugins", (String) description.get("name"), "config.yml");
        plugin.onEnable();
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            String[] words = console.nextLine().trim().split("\\s+");
            if (words.length < 2) continue;
            String name = words[0];
            Player player = new Player() {
                public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
                public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
                public boolean hasPermission(String permission) {
                    return name.equals("console") || Boolean.TRUE.equals(permissions.get(permission).get("default"));
                }
            };
            if (words[1].equals("sleep")) {
                PlayerBedEnterEvent event = new PlayerBedEnterEvent(player, PlayerBedEnterEvent.BedEnterResult.OK);
                for (Listener listener : plugin.listeners)
                    for (Method method : listener.getClass().getMethods())
                        if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
                System.out.println(name + (event.cancelled ? " stays awake" : " sleeps"));
            } else if (words[1].startsWith("/")) {
                String label = words[1].substring(1);
                Command command = plugin.getCommand(label);
                command.executor.onCommand(player, command, label, Arrays.copyOfRange(words, 2, words.length));
            }
        }
    }
}
