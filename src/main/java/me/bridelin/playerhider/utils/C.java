/*
 * Turns '&' colour codes into section-sign codes, so "&7Hi" becomes "§7Hi".
 */
package me.bridelin.playerhider.utils;

import org.bukkit.ChatColor;

public class C {

    public static String TAC(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
