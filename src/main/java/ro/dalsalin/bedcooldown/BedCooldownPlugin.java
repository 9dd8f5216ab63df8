/*
 * Stops a player from getting into bed again until a configured cooldown has passed since their
 * last successful bed entry. The cooldown settings object is built before the listener is
 * registered, since the listener reads it. The last entry time is kept in memory for each player
 * UUID. The command shows the cooldown or reloads settings.
 */
package ro.dalsalin.bedcooldown;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class BedCooldownPlugin extends JavaPlugin implements Listener, CommandExecutor {
    private BedCooldownConfig config;
    private final Map<UUID, Long> lastUse = new ConcurrentHashMap<>();

    @Override
    public void onEnable() {
        saveDefaultConfig();
        this.config = new BedCooldownConfig(this);
        if (getCommand("bedcooldown") != null) getCommand("bedcooldown").setExecutor(this);
        getServer().getPluginManager().registerEvents(this, this);
    }

    @EventHandler
    public void onBed(PlayerBedEnterEvent event) {
        if (!config.enabled) return;
        // Only entries the server would allow count, so failed attempts neither trigger nor reset
        // the cooldown.
        if (event.getBedEnterResult() != PlayerBedEnterEvent.BedEnterResult.OK) return;

        Player player = event.getPlayer();
        // Players without this permission are never limited and never recorded.
        if (!player.hasPermission("bedcooldown.use")) return;

        long now = System.currentTimeMillis();
        // A player with no record gets 0, so their first entry is treated as long past.
        long last = lastUse.getOrDefault(player.getUniqueId(), 0L);
        // The 1000L keeps the multiplication in long arithmetic, so large second values do not
        // overflow an int.
        long cooldownMs = config.cooldownSeconds * 1000L;

        // Example: with a 120s cooldown and 30500ms elapsed, remaining is (120000 - 30500 + 999) /
        // 1000 = 90.
        if (now - last < cooldownMs) {
            // Remaining time rounded up to whole seconds
            long remaining = (cooldownMs - (now - last) + 999) / 1000;
            event.setCancelled(true);
            player.sendMessage(color(config.message.replace("{seconds}", String.valueOf(remaining))));
            return;
        }

        // Only allowed entries set the time, so blocked attempts do not extend the wait.
        lastUse.put(player.getUniqueId(), now);
    }

    private String color(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // With no arguments this falls back to status, which needs no permission.
        if (args.length == 0 || "status".equalsIgnoreCase(args[0])) {
            sender.sendMessage(color(config.prefix + "&fCooldown: &e" + config.cooldownSeconds + "s"));
            return true;
        }
        if ("reload".equalsIgnoreCase(args[0])) {
            if (!sender.hasPermission("bedcooldown.admin")) {
                sender.sendMessage(color("&cNo permission."));
                return true;
            }
            config.reload();
            sender.sendMessage(color(config.prefix + "&aConfig reloaded."));
            return true;
        }
        sender.sendMessage(color(config.prefix + "&eUsage: /bedcooldown status | /bedcooldown reload"));
        return true;
    }
}
