/*
 * Starts the plugin: on enable it stores itself in the static p, registers the Visible listener
 * and the playerhider command executor, then has a new ConfigManager load config.yml into the
 * shared Strings values. Enabling and disabling each print a colored console line.
 */
package me.bridelin.playerhider;

import java.io.File;

import me.bridelin.playerhider.commands.PlayerHiderCommand;
import me.bridelin.playerhider.event.Visible;
import me.bridelin.playerhider.utils.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public final class PlayerHider extends JavaPlugin {

    File pluginFolder = new File("plugins/PlayerHider");
    private ConfigManager cfgm;

    /**
     * Set at the start of onEnable and null before that; the reload subcommand calls
     * loadConfigManager through it.
     */
    public static PlayerHider p;


    @Override
    public void onEnable() {
        p = this;
        Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&aThe PlayerHider plugin has been enabled"));
        registerListeners();
        registerCommands();
        loadConfigManager();
        if (!pluginFolder.exists()) {
            pluginFolder.mkdir();
        }
    }



    public void loadConfigManager() {
        cfgm = new ConfigManager();
        cfgm.setup();

    }





    @Override
    public void onDisable() {
        Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&4The PlayerHider plugin has been disabled"));
    }


    public void registerListeners() {
        Bukkit.getPluginManager().registerEvents(new Visible(), this);
    }

    public void registerCommands() {
        // The playerhider command must be declared in the plugin descriptor, because getCommand
        // returns null for an undeclared name.
        this.getCommand("playerhider").setExecutor(new PlayerHiderCommand());

    }


}
