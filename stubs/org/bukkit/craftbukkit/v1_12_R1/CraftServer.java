// Stand-in of the Bukkit/Spigot 1.12.2 host (see README), not the real server: a console that does the
// server's part for this plug-in. It loads the plug-in that plugin.yml on the class path names, enables
// it, and reads lines from standard input until "stop" or their end, then disables it:
//   join NAME [op] [PERMISSION ...]    NAME /COMMAND [ARGS]    console COMMAND [ARGS]    NAME TEXT (chat)
//   NAME click SLOT    NAME close    gamemode NAME MODE    tp NAME X Y Z    wait TICKS    tasks    quit NAME    stop
// What players and the console see is printed, each line headed by its receiver.
package org.bukkit.craftbukkit.v1_12_R1;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

public class CraftServer implements Server, PluginManager, BukkitScheduler {

    private static PrintStream out;

    private final World world = () -> "world";
    private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<Integer, Task> tasks = new TreeMap<>();
    private int lastTaskId;
    private long tick;
    private JavaPlugin plugin;

    private final CommandSender console = new CommandSender() {
        public void sendMessage(String message) {
            print("console", message);
        }

        public boolean hasPermission(String name) {
            return true;
        }

        public String getName() {
            return "CONSOLE";
        }
    };

    public static void print(String receiver, String text) {
        out.println("[" + receiver + "] " + text);
    }

    public static void main(String[] args) throws Exception {
        out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
        System.setOut(out);
        CraftServer server = new CraftServer();
        Bukkit.setServer(server);
        Map<?, ?> description = new Yaml().load(CraftServer.class.getClassLoader().getResourceAsStream("plugin.yml"));
        server.plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        server.plugin.init(description);
        print("console", "Enabling " + server.plugin.getName());
        server.plugin.onEnable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            // A comment after " # " is left out.
            line = line.replaceAll("\\s+# .*", "").trim();
            try {
                if (!line.isEmpty() && !line.startsWith("#")) {
                    server.run(line.split(" +"), line);
                }
            } catch (Exception e) {
                e.printStackTrace(out);
            }
        }
        print("console", "Disabling " + server.plugin.getName());
        server.plugin.onDisable();
    }

    private void run(String[] words, String line) throws IOException {
        CraftPlayer player = words.length > 1 ? players.get(words[1].toLowerCase()) : null;
        switch (words[0]) {
            case "join":
                join(words[1], Arrays.asList(words).subList(2, words.length));
                return;
            case "quit":
                quit(player);
                return;
            case "gamemode":
                player.setGameMode(GameMode.valueOf(words[2].toUpperCase()));
                return;
            case "tp":
                Location at = player.getLocation();
                player.teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), at.getYaw(), at.getPitch()));
                return;
            case "wait":
                for (long ticks = Long.parseLong(words[1]); ticks > 0; ticks--) {
                    tick();
                }
                return;
            case "tasks":
                print("console", "tasks " + tasks.keySet());
                return;
            case "console":
                dispatch(console, Arrays.copyOfRange(words, 1, words.length));
                return;
        }
        player = players.get(words[0].toLowerCase());
        if (player == null) {
            print("console", "Unknown line: " + line);
        } else if (words.length > 1 && words[1].startsWith("/")) {
            words[1] = words[1].substring(1);
            dispatch(player, Arrays.copyOfRange(words, 1, words.length));
        } else if (words.length == 3 && words[1].equals("click")) {
            click(player, Integer.parseInt(words[2]));
        } else if (words.length == 2 && words[1].equals("close")) {
            // Escape: closes the inventory open for the player.
            player.closeInventory();
        } else {
            chat(player, line.substring(words[0].length()).trim());
        }
    }

    private void join(String name, List<String> permissions) throws IOException {
        CraftPlayer player = new CraftPlayer(name, permissions.contains("op"), permissions, new Location(world, 0.5, 64, 0.5, 0, 0));
        players.put(name.toLowerCase(), player);
        PlayerJoinEvent event = new PlayerJoinEvent(player, "§e" + name + " joined the game");
        callEvent(event);
        if (event.getJoinMessage() != null) {
            broadcastMessage(event.getJoinMessage());
        }
    }

    /** Takes the player off the server, as leaving or a kick does. */
    public void quit(CraftPlayer player) {
        if (players.get(player.getName().toLowerCase()) != player) {
            return;
        }
        PlayerQuitEvent event = new PlayerQuitEvent(player, "§e" + player.getName() + " left the game");
        callEvent(event);
        players.remove(player.getName().toLowerCase());
        if (event.getQuitMessage() != null) {
            broadcastMessage(event.getQuitMessage());
        }
    }

    private void dispatch(CommandSender sender, String[] words) {
        PluginCommand command = plugin.getCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        try {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (Throwable e) {
            sender.sendMessage("An internal error occurred while attempting to perform this command");
            e.printStackTrace(out);
        }
    }

    private void chat(CraftPlayer player, String message) {
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, message);
        callEvent(event);
        print("chat", String.format(event.getFormat(), player.getDisplayName(), message));
    }

    /** A click in the inventory open for the player; unless cancelled, it takes the item out. */
    private void click(CraftPlayer player, int slot) {
        Inventory inventory = player.getOpenInventory();
        if (inventory == null) {
            return;
        }
        InventoryClickEvent event = new InventoryClickEvent(player, inventory, slot);
        callEvent(event);
        ItemStack item = inventory.getItem(slot);
        if (!event.isCancelled() && item != null) {
            inventory.setItem(slot, null);
            player.show("takes " + item + " from slot " + slot);
        }
    }

    public void callEvent(Object event) {
        for (Listener listener : new ArrayList<>(listeners)) {
            for (Method method : listener.getClass().getMethods()) {
                // Only public annotated methods are found, and they are called with no priority
                // order; Bukkit also registers private handlers and orders them by EventPriority.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        (e.getCause() == null ? e : e.getCause()).printStackTrace(out);
                    }
                }
            }
        }
    }

    private void tick() {
        tick++;
        for (Integer id : new ArrayList<>(tasks.keySet())) {
            Task task = tasks.get(id);
            if (task != null && task.next <= tick) {
                task.next += task.period;
                try {
                    task.run.run();
                } catch (Throwable e) {
                    e.printStackTrace(out);
                }
            }
        }
    }

    @Override
    public int scheduleSyncRepeatingTask(Plugin owner, Runnable task, long delay, long period) {
        // A delay of 0 runs it on the next tick.
        tasks.put(++lastTaskId, new Task(owner, task, tick + Math.max(delay, 1), Math.max(period, 1)));
        return lastTaskId;
    }

    @Override
    public void cancelTask(int taskId) {
        tasks.remove(taskId);
    }

    @Override
    public void cancelTasks(Plugin owner) {
        tasks.values().removeIf(task -> task.owner == owner);
    }

    @Override
    public void registerEvents(Listener listener, Plugin owner) {
        // The owner is ignored, whereas Bukkit keeps listeners per plug-in and drops them when
        // that plug-in is disabled.
        listeners.add(listener);
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return this;
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        // This is a copy, so later joins or quits don't change it; CraftBukkit returns a live,
        // unmodifiable view.
        return new ArrayList<>(players.values());
    }

    @Override
    public Player getPlayer(String name) {
        // Only an exact name matches here; CraftBukkit falls back to the online player whose name
        // starts with the given text.
        return players.get(name.toLowerCase());
    }

    @Override
    public World getWorld(String name) {
        return world.getName().equalsIgnoreCase(name) ? world : null;
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        // The owner is ignored and any size is accepted; CraftBukkit throws unless the size is a
        // multiple of 9.
        return new Inventory(title, size);
    }

    @Override
    public ScoreboardManager getScoreboardManager() {
        // A new manager comes back on each call, unlike CraftBukkit, which returns its single
        // manager.
        return new ScoreboardManager();
    }

    @Override
    public int broadcastMessage(String message) {
        print("broadcast", message);
        // Every player and the console are counted without checking the broadcast permission,
        // unlike CraftBukkit, which counts only permitted receivers.
        return players.size() + 1;
    }

    private static class Task {

        final Plugin owner;
        final Runnable run;
        long next;
        final long period;

        Task(Plugin owner, Runnable run, long next, long period) {
            this.owner = owner;
            this.run = run;
            this.next = next;
            this.period = period;
        }
    }
}
