// Stand-in of the Bukkit/Spigot 1.12.2 host (see README), not the real server: only what this plug-in calls.
package net.minecraft.server.v1_12_R1;

import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;

public class PlayerConnection {

    private final CraftPlayer player;
    private String last;

    public PlayerConnection(CraftPlayer player) {
        this.player = player;
    }

    /** Shows the packet, unless it is the same as the one sent before. */
    public void sendPacket(Packet packet) {
        String text = packet.toString();
        if (!text.equals(last)) {
            last = text;
            player.show(text);
        }
    }
}
