// Stand-in of the Bukkit/Spigot 1.12.2 host (see README), not the real server: only what this plug-in calls.
package net.minecraft.server.v1_12_R1;

/** As in 1.12, the header (a) and the footer (b) have no setters. */
public class PacketPlayOutPlayerListHeaderFooter implements Packet {

    private IChatBaseComponent a;
    private IChatBaseComponent b;

    @Override
    public String toString() {
        return "tab header " + a + " footer " + b;
    }
}
