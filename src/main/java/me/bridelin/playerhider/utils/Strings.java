/*
 * Static holders for configuration text, filled by ConfigManager.setup and read by the command
 * handler.
 */
package me.bridelin.playerhider.utils;

public class Strings {
    public static String prefix = "";
    public static String permission = "";
    public static String geen_perms_message = "";
}
