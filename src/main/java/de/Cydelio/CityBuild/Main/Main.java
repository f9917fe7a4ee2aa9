/*
 * Bukkit plugin entry point that wires the CityBuild features together when the plugin is enabled
 * and tears them down when it is disabled. onEnable stores the instance in the static plugin field
 * and loads config.yml into cfg. It then opens the MySQL connection, creates the tables, registers
 * the listeners and command executors, and starts the repeating broadcast task. Other classes
 * reach this state statically: MySQL reads its connection settings from cfg, and autoBroadcaster
 * schedules through getPlugin(). Both therefore depend on onEnable having set these fields first.
 */
package de.Cydelio.CityBuild.Main;

import de.Cydelio.CityBuild.API.GroupAPI;
import de.Cydelio.CityBuild.Command.Kit;
import de.Cydelio.CityBuild.Command.Money;
import de.Cydelio.CityBuild.Command.PayMoney;
import de.Cydelio.CityBuild.Command.Report;
import de.Cydelio.CityBuild.Command.SetMoney;
import de.Cydelio.CityBuild.Command.SetSpawn;
import de.Cydelio.CityBuild.Command.Spawn;
import de.Cydelio.CityBuild.Command.Warns;
import de.Cydelio.CityBuild.Command.addBroadcast;
import de.Cydelio.CityBuild.Command.addGroup;
import de.Cydelio.CityBuild.Command.addMoney;
import de.Cydelio.CityBuild.Command.addWarn;
import de.Cydelio.CityBuild.Command.adminVanish;
import de.Cydelio.CityBuild.Command.getSpawn;
import de.Cydelio.CityBuild.Command.heal;
import de.Cydelio.CityBuild.Command.invsee;
import de.Cydelio.CityBuild.Command.removeBroadcast;
import de.Cydelio.CityBuild.Command.removeMoney;
import de.Cydelio.CityBuild.Command.setGroup;
import de.Cydelio.CityBuild.Command.test;
import de.Cydelio.CityBuild.Command.warps;
import de.Cydelio.CityBuild.Listener.ChatListener;
import de.Cydelio.CityBuild.Listener.JoinListener;
import de.Cydelio.CityBuild.MySQL.MySQL;
import de.Cydelio.CityBuild.Utils.ScoreBoardManager;
import de.Cydelio.CityBuild.Utils.autoBroadcaster;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

    /**
     * Set at the start of onEnable and null before it, so no static caller may run earlier.
     */
    public static Main plugin;
    public static File file;
    public static FileConfiguration cfg;

    public static Main getPlugin() {
        return plugin;
    }

    public void onEnable(){

        plugin = this;

        // Config

        saveDefaultConfig();
        // Loaded from this fixed path rather than through getConfig(), so cfg is an object of its
        // own; MySQL.connect reads host, database, user and password from it.
        file = new File("plugins/EnergyCityBuild", "config.yml");
        cfg = YamlConfiguration.loadConfiguration(file);

        // Must come after the config load above, because connect builds its JDBC URL from cfg;
        // createTable then uses the connection that connect opened.
        MySQL.connect();
        MySQL.createTable();

        // Sends the prefix that GroupAPI returns for the group name Admin to every online player.
        Bukkit.broadcastMessage(GroupAPI.getPrefix("Admin"));

        Events();
        Commands();

        // Starts the repeating broadcast task, which schedules through getPlugin(); that works
        // only because plugin was assigned at the top of onEnable.
        autoBroadcaster.Count(this);
        // Manager
        new ScoreBoardManager();
        // Listener
         new JoinListener(this);

    }
    public void onDisable(){
     MySQL.disconnect();

     // This plug-in's tasks only, the repeating broadcast task of autoBroadcaster.Count too.
     Bukkit.getScheduler().cancelTasks(this);
    }

    public void Events(){
        Bukkit.getPluginManager().registerEvents(new ChatListener(), this);
        // This Kit object only handles events; the kit command below gets a separate Kit instance,
        // so per-instance fields in Kit are not shared between the two.
        Bukkit.getPluginManager().registerEvents(new Kit(), this);

    }
    /**
     * Each name must be declared in the plugin's plugin.yml: getCommand returns null for an
     * unknown name, the setExecutor call then throws, and the remaining registrations are skipped.
     */
    public void Commands(){
        getCommand("setGroup").setExecutor(new setGroup());
        getCommand("addGroup").setExecutor(new addGroup());
        getCommand("adminvanish").setExecutor(new adminVanish());
        getCommand("invsee").setExecutor(new invsee());
        getCommand("heal").setExecutor(new heal());
        getCommand("money").setExecutor(new Money());
        getCommand("setmoney").setExecutor(new SetMoney());
        getCommand("pay").setExecutor(new PayMoney());
        getCommand("removemoney").setExecutor(new removeMoney());
        getCommand("addmoney").setExecutor(new addMoney());
        getCommand("setspawn").setExecutor(new SetSpawn());
        getCommand("getspawn").setExecutor(new getSpawn());
        getCommand("spawn").setExecutor(new Spawn());
        getCommand("addbroadcast").setExecutor(new addBroadcast());
        getCommand("removebroadcast").setExecutor(new removeBroadcast());
        getCommand("warns").setExecutor(new Warns());
        getCommand("warn").setExecutor(new addWarn());
        getCommand("report").setExecutor(new Report());
        getCommand("kit").setExecutor(new Kit());
        getCommand("test").setExecutor(new test());
        getCommand("warps").setExecutor(new warps());

    }
}
