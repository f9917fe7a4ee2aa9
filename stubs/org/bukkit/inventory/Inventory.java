// Stand-in of the Bukkit/Spigot 1.12.2 host (see README), not the real API: only what this plug-in calls.
package org.bukkit.inventory;

/**
 * This is a concrete class here, whereas Bukkit's Inventory is an interface the server implements.
 */
public class Inventory {

    private final String name;
    private final ItemStack[] items;

    public Inventory(String name, int size) {
        this.name = name;
        this.items = new ItemStack[size];
    }

    /** The title. */
    public String getName() {
        return name;
    }

    public int getSize() {
        return items.length;
    }

    public ItemStack getItem(int index) {
        return items[index];
    }

    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(name + " (" + items.length + ")");
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot] != null) {
                text.append(", ").append(slot).append(": ").append(items[slot]);
            }
        }
        return text.toString();
    }
}
