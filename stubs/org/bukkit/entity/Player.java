// Stand-in of the Bukkit/Spigot 1.12.2 host (see README), not the real API: only what this plug-in calls.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

/**
 * Declares only a small part of Bukkit's Player interface, which has many more methods.
 */
public interface Player extends HumanEntity, CommandSender {

    UUID getUniqueId();

    String getDisplayName();

    boolean isOp();

    World getWorld();

    Location getLocation();

    boolean teleport(Location location);

    void setHealth(double health);

    void setFoodLevel(int value);

    void setInvulnerable(boolean flag);

    void showPlayer(Player player);

    void hidePlayer(Player player);

    void kickPlayer(String message);

    void playSound(Location location, Sound sound, float volume, float pitch);

    Scoreboard getScoreboard();

    void setScoreboard(Scoreboard scoreboard);

    boolean hasPlayedBefore();
}
