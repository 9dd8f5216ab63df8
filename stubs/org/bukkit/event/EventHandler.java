package org.bukkit.event;

// Bukkit API stand-in.
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Unlike Bukkit, this stub lacks priority and ignoreCancelled elements and a method-only target.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
