// Bukkit API stand-in.
package org.bukkit.inventory;

public class Inventory {
    final String owner;
    final ItemStack[] items = new ItemStack[36];

    public Inventory(String owner) { this.owner = owner; }

    public ItemStack getItem(int slot) { return items[slot]; }

    /**
     * Also prints the slot and item, which Bukkit's setItem does not do.
     */
    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
        System.out.println("[" + owner + "] slot " + slot + ": " + item);
    }
}
