/*
 * Runs the plugin through the stub messenger with a player who holds windlaunch.use and one who
 * does not, then checks every reply the stub Player recorded: ana must end with exactly {2} then
 * {3}, and bo with only {3}.
 */
package com.teltavel.windlaunch;

import static org.junit.Assert.assertArrayEquals;

import org.bukkit.entity.Player;
import org.junit.Test;

public class WindLaunchPluginTest {
    @Test
    public void answersHandshakesWhileEnabled() {
        WindLaunchPlugin plugin = new WindLaunchPlugin();
        plugin.onEnable();
        var messenger = plugin.getServer().getMessenger();
        String channel = WindLaunchPlugin.CHANNEL;
        Player ana = new Player("ana", "windlaunch.use"), bo = new Player("bo");
        messenger.dispatchIncomingMessage(ana, channel, new byte[] {1, 9});
        messenger.dispatchIncomingMessage(bo, channel, new byte[] {1});
        messenger.dispatchIncomingMessage(ana, channel, new byte[] {7});
        messenger.dispatchIncomingMessage(ana, channel, new byte[0]);
        // Called on the plugin directly, because the stub messenger drops any channel that has no
        // listener.
        plugin.onPluginMessageReceived("other:channel", ana, new byte[] {1});
        plugin.onDisable();
        messenger.dispatchIncomingMessage(ana, channel, new byte[] {1});
        assertArrayEquals(new byte[][] {{2}, {3}}, ana.received.toArray());
        assertArrayEquals(new byte[][] {{3}}, bo.received.toArray());
    }
}
