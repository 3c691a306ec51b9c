// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    final String type;
    String name;

    /**
     * The amount is dropped, which Bukkit keeps; the type and data form the text that isSimilar
     * compares.
     */
    public ItemStack(Material type, int amount, short data) { this.type = type + ":" + data; }

    public ItemMeta getItemMeta() {
        ItemMeta meta = new ItemMeta();
        meta.setDisplayName(name);
        return meta;
    }

    public void setItemMeta(ItemMeta meta) { name = meta.displayName; }

    public boolean isSimilar(ItemStack item) { return item != null && item.toString().equals(toString()); }

    public String toString() { return type + " " + name; }
}
