/*
 * Builds an ItemStack from a material, amount and data value and sets its display name through a
 * chained setter that turns '&' colour codes into section-sign codes. getItem returns the finished
 * item.
 */
package me.bridelin.playerhider.api;

import me.bridelin.playerhider.utils.C;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ISGen {

    private final ItemStack item;

    public ISGen(Material material, int amount, short data) {
        item = new ItemStack(material, amount, data);
    }

    public ISGen setDisplayName(String name) {
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(C.TAC(name));
        item.setItemMeta(meta);
        return this;
    }

    public ItemStack getItem() {
        return item;
    }
}
