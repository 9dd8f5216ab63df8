package org.bukkit;

// Bukkit API stand-in.
public class ChatColor {
    public static String translateAlternateColorCodes(char code, String text) {
        // Uppercase codes stay unconverted here, unlike Bukkit, which accepts both cases.
        return text.replaceAll("\\Q" + code + "\\E(?=[0-9a-fk-or])", "\u00a7");
    }
}
