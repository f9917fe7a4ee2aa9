// Stand-in of the Bukkit/Spigot 1.12.2 host (see README), not the real API: only what this plug-in calls.
package org.bukkit.command;

public abstract class Command {

    private final String name;

    protected Command(String name) {
        this.name = name;
    }

    /** The name as plugin.yml declares it. */
    public String getName() {
        return name;
    }

    public abstract boolean execute(CommandSender sender, String label, String[] args);
}
