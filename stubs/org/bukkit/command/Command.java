package org.bukkit.command;

// Bukkit API stand-in.
public class Command {
    public CommandExecutor executor;

    /**
     * Bukkit declares setExecutor on PluginCommand, not on Command.
     */
    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }
}
