// Stand-in of the Bukkit/Spigot 1.12.2 host (see README), not the real server: only what this plug-in calls.
package net.minecraft.server.v1_12_R1;

public class PacketPlayOutChat implements Packet {

    private final IChatBaseComponent a;

    public PacketPlayOutChat(IChatBaseComponent component) {
        a = component;
    }

    @Override
    public String toString() {
        return "chat " + a;
    }
}
