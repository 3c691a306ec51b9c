// Bukkit server stand-in: runs the plug-in that plugin.yml names on console lines (see README).
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    final PluginManager pluginManager = new PluginManager();
    final Map<String, Player> players = new HashMap<>();

    public CommandSender getConsoleSender() { return new CommandSender("console"); }

    /**
     * Unlike Bukkit, where Server is an interface with no main, this loads the main class named in
     * plugin.yml and registers its commands. It then enables the plug-in, handles each console
     * line until "stop" or end of input, and disables it.
     */
    public static void main(String[] args) throws Exception {
        Server server = Bukkit.server = new Server();
        new File("plugins").mkdir();
        Map<String, Map<String, ?>> yml = new org.yaml.snakeyaml.Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(String.valueOf(yml.get("main"))).newInstance();
        for (String name : yml.get("commands").keySet()) plugin.commands.put(name.toLowerCase(), new Command(name));
        plugin.onEnable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
            String[] w = line.split(" ");
            Player player = server.players.get(w[0]);
            CommandSender sender = w[0].equals("console") ? server.getConsoleSender() : player;
            Command command = w.length > 1 && w[1].startsWith("/") ? plugin.getCommand(w[1].substring(1)) : null;
            if (w[0].equals("join") && w.length > 1) {
                server.players.put(w[1], new Player(w[1], line.endsWith(" op")));
            } else if (sender != null && command != null) {
                command.executor.onCommand(sender, command, w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
            } else if (player != null && line.startsWith(w[0] + " click ")) {
                player.heldSlot = Integer.parseInt(w[2]);
                server.pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, player.getInventory().getItem(player.heldSlot)));
            } else {
                System.out.println("Unknown player or command: " + line);
            }
        }
        plugin.onDisable();
    }
}
