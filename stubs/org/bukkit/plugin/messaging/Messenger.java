// Stand-in for Bukkit's Messenger; each plugin has its own, so it keeps channels alone.
package org.bukkit.plugin.messaging;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Messenger {
    private final Map<String, PluginMessageListener> incoming = new HashMap<>();
    public final Set<String> outgoing = new HashSet<>();

    public void registerIncomingPluginChannel(JavaPlugin plugin, String channel, PluginMessageListener listener) {
        // Ignores the plugin and keeps one listener per channel, replacing any earlier one; Bukkit
        // keeps each plugin's.
        incoming.put(channel, listener);
    }

    public void unregisterIncomingPluginChannel(JavaPlugin plugin, String channel) { incoming.remove(channel); }

    public void registerOutgoingPluginChannel(JavaPlugin plugin, String channel) { outgoing.add(channel); }

    public void unregisterOutgoingPluginChannel(JavaPlugin plugin, String channel) { outgoing.remove(channel); }

    public void dispatchIncomingMessage(Player source, String channel, byte[] message) {
        PluginMessageListener listener = incoming.get(channel);
        if (listener != null) listener.onPluginMessageReceived(channel, source, message);
    }
}
