// Stand-in for Bukkit's Player; received holds what reached its client.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Player {
    public final List<byte[]> received = new ArrayList<>();
    private final String name;
    private final List<String> permissions;

    public Player(String name, String... permissions) {
        this.name = name;
        this.permissions = List.of(permissions);
    }

    public String getName() { return name; }

    public boolean hasPermission(String permission) { return permissions.contains(permission); }

    public void sendPluginMessage(JavaPlugin plugin, String channel, byte[] message) {
        // Unregistered outgoing channels drop the message here; Bukkit throws
        // ChannelNotRegisteredException.
        if (plugin.getServer().getMessenger().outgoing.contains(channel)) received.add(message);
    }
}
