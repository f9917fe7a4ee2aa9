/*
 * Broadcasts stored messages 1 and 2 from BroadCastAPI to the whole server in turn, one message
 * per run of a repeating task. bcNumber is the cursor shared between the scheduling call and each
 * tick.
 */
package de.Cydelio.CityBuild.Utils;

import de.Cydelio.CityBuild.API.BroadCastAPI;
import de.Cydelio.CityBuild.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class autoBroadcaster {

    static int bcNumber = BroadCastAPI.getlastBroadcast();

    public static void Count(Main plugin) {

        // Resets the cursor so that the first tick sends message 1, whatever value was read when
        // the class loaded.
        bcNumber = 0;

        // Delay 0 and period 1200 ticks: the first message goes out at once, then one every 1200
        // ticks, about a minute at the normal 20 ticks per second.
        Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), new Runnable() {

        public void run() {
        counter();

        }

        }, 0, 1200);

    } private static void counter() {

        // Wraps the cursor: 0 becomes 1, 1 becomes 2, and 2 resets to 0 and becomes 1, so the
        // output alternates 1, 2, 1, 2.
        if(bcNumber == 2){
            bcNumber = 0;
        }
        bcNumber++;

        switch (bcNumber){

            case 1:
                Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&eBroadcast &8|&7 " + BroadCastAPI.getBroadcast(1)));
                break;
            case 2:
                Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&eBroadcast &8|&7 " + BroadCastAPI.getBroadcast(2)));
                break;

        }

    }
}
