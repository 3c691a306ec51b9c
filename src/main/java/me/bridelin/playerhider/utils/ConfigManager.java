/*
 * Makes sure plugins/PlayerHider/config.yml exists, writing a default prefix, permission and
 * no-permission message when the file is new. It then loads the file and copies the three values
 * into the static fields of Strings. Both stages catch every exception and only log it, so a
 * failure leaves Strings with its previous values.
 */
package me.bridelin.playerhider.utils;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigManager {


    File pluginFolder = new File("plugins/PlayerHider");
    public FileConfiguration config = new YamlConfiguration();
    public File configFile = new File("plugins/PlayerHider/config.yml");

    public void setup() {

        //main
        if (!pluginFolder.exists()) {
            pluginFolder.mkdir();
        }


        //config
        if (!configFile.exists()) {
            try {
                configFile.createNewFile();
                config.load(configFile);


                //config bericht


                config.set("prefix", C.TAC("&c&lPlayerHider &8>"));
                config.set("permission", "playerhider.playerhider");
                config.set("geen_perms_message", C.TAC("%prefix% &cU hebt hier geen permissions voor!"));

                config.save(configFile);


            } catch (Exception e) {
                Bukkit.getServer().getConsoleSender().sendMessage("Er is iets mis gegaan!");
                e.printStackTrace();
            }
        }
        try {
            config.load(configFile);


//config

            if (config.get("prefix") == null || config.get("prefix").equals("")) {
                config.set("prefix", C.TAC("&c&lPlayerHider &8>"));

            }
            //prefix als variable toevoegen
            Strings.prefix = config.getString("prefix").replaceAll("&", "§");


            if (config.get("permission") == null || config.get("permission").equals("")) {
                config.set("permission", "playerhider.playerhider");

            }
            //perms toekennen aan variable
            Strings.permission = config.getString("permission");


            // Reading this value must follow the prefix assignment, because %prefix% is replaced
            // with the already converted Strings.prefix. For example, "%prefix% &cU hebt hier geen
            // permissions voor!" becomes the prefix text followed by that message.
            if (config.get("geen_perms_message") == null || config.get("geen_perms_message").equals("")) {
                config.set("geen_perms_message", C.TAC("%prefix% &cU hebt hier geen permissions voor!"));

            }
            //geen perms bericht toevoegen
            Strings.geen_perms_message = config.getString("geen_perms_message").replace("%prefix%", Strings.prefix);

        } catch (Exception ex) {
            Bukkit.getServer().getConsoleSender().sendMessage(C.TAC(Strings.prefix + "Er is iets mis gegaan!"));
            ex.printStackTrace();
        }
    }

}
