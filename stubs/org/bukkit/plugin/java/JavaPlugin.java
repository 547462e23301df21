// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.Server;

public abstract class JavaPlugin {
    /**
     * A new Server per plugin; Bukkit shares one.
     */
    private final Server server = new Server();
    private final Logger logger = Logger.getLogger(getClass().getSimpleName());

    public void onEnable() {}

    public void onDisable() {}

    public Logger getLogger() { return logger; }

    public Server getServer() { return server; }
}
