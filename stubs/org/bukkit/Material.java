// Stand-in of the Bukkit/Spigot 1.12.2 host (see README), not the real API: only what this plug-in calls.
package org.bukkit;

public enum Material {
    COAL, IRON_NUGGET, GOLD_NUGGET, DIAMOND, BARRIER, STAINED_GLASS_PANE
}
