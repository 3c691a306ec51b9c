/*
 * Handles right-clicks with the toggle item. If the player holds the item from on(), it is swapped
 * for the item from off(), every other player is hidden and an "uitgezet" message with the prefix
 * is sent. If the player holds the off() item, the reverse happens.
 */
package me.bridelin.playerhider.event;

import me.bridelin.playerhider.commands.PlayerHiderCommand;
import me.bridelin.playerhider.handler.PlayerVisibilityHandler;
import me.bridelin.playerhider.utils.C;
import me.bridelin.playerhider.utils.Strings;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class Visible implements Listener {

    /**
     * Used only to build the on() and off() items that each click is compared against.
     */
    private final PlayerHiderCommand items = new PlayerHiderCommand();

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        Player player = e.getPlayer();
        // Only the two right-click actions count, so left clicks and physical actions change
        // neither the item nor visibility.
        boolean rightClick = e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK;
        if (rightClick && items.on().isSimilar(e.getItem())) {
            // The hand is swapped before visibility changes, so the next right-click matches the
            // other branch and undoes this one.
            player.setItemInHand(items.off());
            PlayerVisibilityHandler.PLAYERVISIBILITY_OFF(player);
            player.sendMessage(C.TAC(Strings.prefix + " &7De spelers zijn &cuitgezet"));
        } else if (rightClick && items.off().isSimilar(e.getItem())) {
            player.setItemInHand(items.on());
            PlayerVisibilityHandler.PLAYERVISIBILITY_ON(player);
            player.sendMessage(C.TAC(Strings.prefix + " &7De spelers zijn &aaangezet"));
        }
    }
}
