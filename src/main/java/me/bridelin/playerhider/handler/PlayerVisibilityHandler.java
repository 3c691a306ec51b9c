/*
 * Shows or hides, for the given player, every other player who is online at the moment of the
 * call. The player is skipped by reference, and players who join afterwards are not covered by
 * that call.
 */
package me.bridelin.playerhider.handler;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class PlayerVisibilityHandler {

    public static void PLAYERVISIBILITY_ON(Player player) {
        for (Player other : Bukkit.getOnlinePlayers()) {
            if (other != player) {
                player.showPlayer(other);
            }
        }
    }

    public static void PLAYERVISIBILITY_OFF(Player player) {
        for (Player other : Bukkit.getOnlinePlayers()) {
            if (other != player) {
                player.hidePlayer(other);
            }
        }
    }
}
