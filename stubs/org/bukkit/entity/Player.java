package org.bukkit.entity;

// Bukkit API stand-in.
import java.util.UUID;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
    UUID getUniqueId();
}
