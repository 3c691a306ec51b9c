// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {
    public final Map<String, Command> commands = new HashMap<>();

    public void onEnable() { }

    public void onDisable() { }

    /**
     * Unlike Bukkit, no owner check or plugin-prefixed fallback.
     */
    public Command getCommand(String name) { return commands.get(name.toLowerCase()); }
}
