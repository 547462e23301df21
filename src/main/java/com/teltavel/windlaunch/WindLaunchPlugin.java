/*
 * Runs a one-byte handshake over a plugin messaging channel. Enabling registers the channel in
 * both directions and disabling removes both. Each incoming message on that channel is answered
 * with a single byte, either OK or DENY, based on its first byte and the sender's windlaunch.use
 * permission.
 */
package com.teltavel.windlaunch;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.PluginMessageListener;

public class WindLaunchPlugin extends JavaPlugin implements PluginMessageListener {

    /**
     * Both registrations and the check at the top of onPluginMessageReceived use this one name, so
     * messages on other channels are ignored.
     */
    public static final String CHANNEL = "windlaunch:handshake";
    private static final byte MSG_HELLO = 0x01;
    private static final byte MSG_OK    = 0x02;
    private static final byte MSG_DENY  = 0x03;

    @Override
    public void onEnable() {
        getLogger().info("\ud83c\udf2c\ufe0f WindLaunchPlugin enabled, registering messaging channel");
        getServer().getMessenger().registerIncomingPluginChannel(this, CHANNEL, this);
        // Outgoing registration lets the reply in onPluginMessageReceived be sent on this channel.
        getServer().getMessenger().registerOutgoingPluginChannel(this, CHANNEL);
    }

    @Override
    public void onDisable() {
        getServer().getMessenger().unregisterIncomingPluginChannel(this, CHANNEL);
        getServer().getMessenger().unregisterOutgoingPluginChannel(this, CHANNEL);
        getLogger().info("\ud83d\udd0c WindLaunchPlugin disabled");
    }

    @Override
    public void onPluginMessageReceived(String channel, Player player, byte[] message) {
        if (!CHANNEL.equals(channel)) return;

        try {
            ByteArrayDataInput in = ByteStreams.newDataInput(message);
            byte code = in.readByte();
            getLogger().info("\u2194\ufe0f Handshake received from " + player.getName() + " (code=" + code + ")");

            // Starting at DENY means any first byte other than HELLO, such as 0x05, also gets
            // DENY. Only HELLO from a player holding windlaunch.use yields OK.
            byte response = MSG_DENY;
            if (code == MSG_HELLO) {
                if (player.hasPermission("windlaunch.use")) {
                    response = MSG_OK;
                    getLogger().info("\u2705 Allowed WindLaunch for " + player.getName());
                } else {
                    response = MSG_DENY;
                    getLogger().info("\u274c Denied WindLaunch for " + player.getName() + " (no permission)");
                }
            }

            // Bytes after the first in the request are never read.
            ByteArrayDataOutput out = ByteStreams.newDataOutput();
            out.writeByte(response);
            player.sendPluginMessage(this, CHANNEL, out.toByteArray());
            getLogger().info("\ud83d\udce4 Replied to " + player.getName() + " with code=" + response);

        } catch (Exception e) {
            // An empty message makes readByte throw and lands here, so no reply is sent.
            getLogger().severe("\u26a0\ufe0f Handshake failed: " + e.getMessage());
        }
    }
}
