package org.bukkit.event.player;

// Bukkit API stand-in.
import org.bukkit.entity.Player;

public class PlayerBedEnterEvent {
    /**
     * Only OK exists here; Bukkit also has results for refused entry.
     */
    public enum BedEnterResult { OK }

    private final Player player;
    private final BedEnterResult result;
    public boolean cancelled;

    public PlayerBedEnterEvent(Player player, BedEnterResult result) {
        this.player = player;
        this.result = result;
    }

    public Player getPlayer() {
        return player;
    }

    public BedEnterResult getBedEnterResult() {
        return result;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
