// Stand-in of the Bukkit/Spigot 1.12.2 host (see README), not the real server: only what this plug-in calls.
package net.minecraft.server.v1_12_R1;

/** A packet to the client; its toString() is what the console prints of it. */
public interface Packet {
}
