// Bukkit API stand-in: an op has every permission.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public class Player extends CommandSender {
    final boolean op;
    final Inventory inventory = new Inventory(name);
    public int heldSlot;

    public Player(String name, boolean op) {
        super(name);
        this.op = op;
    }

    public boolean hasPermission(String permission) { return op; }

    public Inventory getInventory() { return inventory; }

    public void setItemInHand(ItemStack item) { inventory.setItem(heldSlot, item); }

    /**
     * Only prints a line; unlike Bukkit, no hidden state is kept.
     */
    public void hidePlayer(Player player) { System.out.println("[" + name + "] no longer sees " + player.name); }

    public void showPlayer(Player player) { System.out.println("[" + name + "] sees " + player.name + " again"); }
}
