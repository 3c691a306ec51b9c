// Bukkit API stand-in.
package org.bukkit;

import java.util.Collection;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    /**
     * Assigned directly; Bukkit's setServer refuses a second server.
     */
    static Server server;

    public static Server getServer() { return server; }

    public static PluginManager getPluginManager() { return server.pluginManager; }

    public static Collection<? extends Player> getOnlinePlayers() { return server.players.values(); }
}
