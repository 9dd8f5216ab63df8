package org.bukkit.configuration.file;

// Bukkit API stand-in.
import java.util.Map;
import java.util.Objects;

/**
 * Keys are looked up whole here; Bukkit follows dotted paths into nested sections.
 */
public record FileConfiguration(Map<String, Object> values) {
    public boolean getBoolean(String path, boolean def) {
        return values.get(path) instanceof Boolean value ? value : def;
    }

    public int getInt(String path, int def) {
        return values.get(path) instanceof Number value ? value.intValue() : def;
    }

    public String getString(String path, String def) {
        return Objects.toString(values.get(path), def);
    }
}
