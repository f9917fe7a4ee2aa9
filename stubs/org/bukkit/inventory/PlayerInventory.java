// Stand-in of the Bukkit/Spigot 1.12.2 host (see README), not the real API: only what this plug-in calls.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {

    public PlayerInventory(String owner) {
        super(owner, 36);
    }
}
