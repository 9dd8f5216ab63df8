/*
 * Loads the plugin's config into public fields, using a built-in default for each missing key; the
 * constructor loads once so the fields are set before first use.
 */
package ro.dalsalin.bedcooldown;

public class BedCooldownConfig {
    private final BedCooldownPlugin plugin;
    public boolean enabled;
    public int cooldownSeconds;
    public String message;
    public String prefix;

    public BedCooldownConfig(BedCooldownPlugin plugin) {
        this.plugin = plugin;
        reload();
    }

    public void reload() {
        // Rereads the file first, so a reload picks up edits.
        plugin.reloadConfig();
        enabled = plugin.getConfig().getBoolean("enabled", true);
        cooldownSeconds = plugin.getConfig().getInt("cooldown-seconds", 120);
        message = plugin.getConfig().getString("message", "&cYou must wait &f{seconds}s &cbefore sleeping again.");
        prefix = plugin.getConfig().getString("prefix", "&6[BedCooldown] ");
    }
}
