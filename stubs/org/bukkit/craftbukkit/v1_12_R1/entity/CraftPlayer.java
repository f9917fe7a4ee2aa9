// Stand-in of the Bukkit/Spigot 1.12.2 host (see README), not the real server: only what this plug-in calls.
package org.bukkit.craftbukkit.v1_12_R1.entity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.server.v1_12_R1.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

public class CraftPlayer implements Player {

    private final String name;
    private final boolean op;
    private final Set<String> permissions = new HashSet<>();
    private final boolean playedBefore;
    private final UUID uuid;
    private final EntityPlayer handle = new EntityPlayer(this);
    private final PlayerInventory inventory;
    private final Set<Player> hidden = new HashSet<>();
    private Location location;
    private GameMode gameMode = GameMode.SURVIVAL;
    private Scoreboard scoreboard = new Scoreboard();
    private Inventory openInventory;

    /** An operator has every permission, any other player only those given. */
    public CraftPlayer(String name, boolean op, Iterable<String> permissions, Location location) throws IOException {
        this.name = name;
        this.op = op;
        permissions.forEach(permission -> this.permissions.add(permission.toLowerCase()));
        this.location = location;
        inventory = new PlayerInventory(name);
        // The UUID a server in offline mode gives the name.
        uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        // The player's data in the server's folder tells whether the player has played before.
        File data = new File("world/playerdata", uuid + ".dat");
        playedBefore = data.exists();
        data.getParentFile().mkdirs();
        data.createNewFile();
    }

    /** Prints what this player sees, while online. */
    public void show(String text) {
        if (Bukkit.getPlayer(name) == this) {
            CraftServer.print(name, text);
        }
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    public Inventory getOpenInventory() {
        return openInventory;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    @Override
    public UUID getUniqueId() {
        return uuid;
    }

    @Override
    public void sendMessage(String message) {
        show(message);
    }

    @Override
    public boolean hasPermission(String permission) {
        // An operator passes every check here, even for permissions whose default is false, which
        // Bukkit would deny.
        return op || permissions.contains(permission.toLowerCase());
    }

    @Override
    public boolean isOp() {
        return op;
    }

    @Override
    public boolean hasPlayedBefore() {
        return playedBefore;
    }

    @Override
    public World getWorld() {
        return location.getWorld();
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public boolean teleport(Location to) {
        location = to;
        show("teleported to " + to);
        return true;
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public void openInventory(Inventory inv) {
        openInventory = inv;
        show("opens " + inv);
    }

    @Override
    public void closeInventory() {
        if (openInventory != null) {
            show("closes " + openInventory.getName());
            ((CraftServer) Bukkit.getServer()).callEvent(new InventoryCloseEvent(openInventory));
            openInventory = null;
        }
    }

    @Override
    public GameMode getGameMode() {
        return gameMode;
    }

    @Override
    public void setGameMode(GameMode mode) {
        gameMode = mode;
        show("game mode " + mode);
    }

    @Override
    public void setHealth(double health) {
        // Any value is accepted and only shown; CraftBukkit throws for health below 0 or above the
        // maximum.
        show("health " + health);
    }

    @Override
    public void setFoodLevel(int value) {
        show("food " + value);
    }

    @Override
    public void setInvulnerable(boolean flag) {
        show("invulnerable " + flag);
    }

    @Override
    public void hidePlayer(Player player) {
        if (player != this && hidden.add(player)) {
            show("hides " + player.getName());
        }
    }

    @Override
    public void showPlayer(Player player) {
        if (hidden.remove(player)) {
            show("shows " + player.getName());
        }
    }

    @Override
    public void kickPlayer(String message) {
        show("kicked: " + message);
        ((CraftServer) Bukkit.getServer()).quit(this);
    }

    @Override
    public void playSound(Location at, Sound sound, float volume, float pitch) {
        // The location, volume and pitch are ignored and only the sound's name is shown, whereas
        // Bukkit plays the sound at that spot with them.
        show("sound " + sound);
    }

    @Override
    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    @Override
    public void setScoreboard(Scoreboard board) {
        scoreboard = board;
    }
}
