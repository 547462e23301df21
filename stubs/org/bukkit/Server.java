// Stand-in for Bukkit's Server; main does its part for the plugin.
package org.bukkit;

import com.teltavel.windlaunch.WindLaunchPlugin;
import org.bukkit.entity.Player;
import org.bukkit.plugin.messaging.Messenger;

/**
 * A concrete class here; in Bukkit, Server is an interface.
 */
public class Server {
    private final Messenger messenger = new Messenger();

    public Messenger getMessenger() { return messenger; }

    public static void main(String[] args) {
        WindLaunchPlugin plugin = new WindLaunchPlugin();
        plugin.onEnable();
        for (Player player : new Player[] {new Player("ana", "windlaunch.use"), new Player("bo")})
            plugin.getServer().getMessenger().dispatchIncomingMessage(player, WindLaunchPlugin.CHANNEL, new byte[] {1});
        plugin.onDisable();
    }
}
