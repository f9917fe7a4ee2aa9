// Stand-in of the Bukkit/Spigot 1.12.2 host (see README), not the real API: only what this plug-in calls.
package org.bukkit.scoreboard;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Team {

    private final Scoreboard board;
    private final String name;
    private String prefix = "";
    private String suffix = "";

    Team(Scoreboard board, String name) {
        this.board = board;
        this.name = name;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    /** Moves the entry into this team; the players who view this board see it in their tab list. */
    public void addEntry(String entry) {
        for (Player viewer : Bukkit.getOnlinePlayers()) {
            if (viewer.getScoreboard() == board) {
                ((CraftPlayer) viewer).show("team " + name + ": " + prefix + entry + suffix);
            }
        }
    }
}
