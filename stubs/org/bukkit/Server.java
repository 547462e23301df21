// Stand-in for Bukkit's Server.
package org.bukkit;

import org.bukkit.plugin.messaging.Messenger;

public class Server {
    private final Messenger messenger = new Messenger();

    public Messenger getMessenger() { return messenger; }
}
