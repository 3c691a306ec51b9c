/*
 * Handles /playerhider for players only. Non-players are refused, then the permission stored in
 * Strings.permission gates every subcommand. The first argument picks the action and is compared
 * case-sensitively: help prints the list, reload rebuilds the configuration through the plugin's
 * static instance, on and off pass the player to PlayerVisibilityHandler, and give puts the item
 * built by on() in the hotbar. Messages use the prefix and texts that ConfigManager loaded into
 * Strings.
 */
package me.bridelin.playerhider.commands;

import java.io.File;

import me.bridelin.playerhider.PlayerHider;
import me.bridelin.playerhider.api.ISGen;
import me.bridelin.playerhider.handler.PlayerVisibilityHandler;
import me.bridelin.playerhider.utils.C;
import me.bridelin.playerhider.utils.Strings;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerHiderCommand implements CommandExecutor {

    public FileConfiguration config = new YamlConfiguration();
    public File configFile = new File("plugins/PlayerHider/config.yml");

    /**
     * Builds a new item from an ISGen builder on each call. on() and off() differ only in the data
     * value and the display name.
     */
    public ItemStack on() {
        return new ISGen(Material.INK_SACK, 1, (short) 10).setDisplayName("&7Spelerzichtbaarheid: &aaan").getItem();
    }

    public ItemStack off() {
        return new ISGen(Material.INK_SACK, 1, (short) 1).setDisplayName("&7Spelerzichtbaarheid: &cuit").getItem();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Console and command blocks get a message and true, so the cast below only ever receives
        // a Player.
        if (!(sender instanceof Player)) {
            sender.sendMessage(C.TAC(Strings.prefix + " &cAlleen spelers kunnen dit command gebruiken."));
            return true;
        }
        Player player = (Player) sender;

        if (cmd.getName().equalsIgnoreCase("playerhider")) {
            // This check comes before the argument count, so a player without permission gets the
            // no-permission text even for an empty or unknown subcommand.
            if (!player.hasPermission(Strings.permission)) {
                player.sendMessage(C.TAC(Strings.geen_perms_message));
            } else if (args.length == 0) {
                player.sendMessage(C.TAC(Strings.prefix + " &c&lGebruik /playerhider help voor alle commands."));
            } else if (args[0].equals("help")) {
                player.sendMessage(C.TAC("&7----------------------"));
                player.sendMessage(C.TAC("&7- &c/playerhider help = &6krijg deze lijst"));
                player.sendMessage(C.TAC("&7- &c/playerhider reload = &6reload de configfiles"));
                player.sendMessage(C.TAC("&7- &c/playerhider on = &6zet de spelers uit met een command"));
                player.sendMessage(C.TAC("&7- &c/playerhider off = &6zet de spelers terug aan met een command"));
                player.sendMessage(C.TAC("&7- &c/playerhider give = &6geef je de PlayerHider items"));
                player.sendMessage(C.TAC("&7----------------------"));
            } else if (args[0].equals("reload")) {
                // Rewrites the values in Strings from config.yml. The console lines below are sent
                // whatever the load outcome, because setup catches its own exceptions.
                PlayerHider.p.loadConfigManager();

                player.sendMessage(C.TAC(Strings.prefix + " &aAlle config files zijn herladen."));
                Bukkit.getServer().getConsoleSender().sendMessage(C.TAC(Strings.prefix + " &c&lPlayerHider &7- &aPlayerHiderMap loaded!"));
                Bukkit.getServer().getConsoleSender().sendMessage(C.TAC(Strings.prefix + " &c&lPlayerHider &7- &aConfig.yml loaded!"));
                Bukkit.getServer().getConsoleSender().sendMessage(C.TAC(Strings.prefix + " &c&lPlayerHider &7- &aplugin loaded!"));

            } else if (args[0].equals("on")) {

                PlayerVisibilityHandler.PLAYERVISIBILITY_ON(player);
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', Strings.prefix + " &7De spelers zijn &aaangezet"));
                return true;

            } else if (args[0].equals("off")) {
                PlayerVisibilityHandler.PLAYERVISIBILITY_OFF(player);
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', Strings.prefix + " &7De spelers zijn &cuitgezet"));
                return true;

            } else if (args[0].equals("give")) {
                // Index 8 is the last hotbar slot. setItem replaces whatever was there, and the
                // item given is always the on() variant.
                int slot = 8;
                player.getInventory().setItem(slot, on());
                player.sendMessage(C.TAC(Strings.prefix + " &aU hebt de &c&lPlayerHider &aitem gekregen!"));
            }
        }
        // Unknown subcommands send nothing, and returning true on every path keeps Bukkit from
        // printing the command's usage text.
        return true;
    }
}
