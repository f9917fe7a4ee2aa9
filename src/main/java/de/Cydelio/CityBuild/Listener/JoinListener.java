/*
 * Sets up each joining player and cleans up on quit. A join sets the player's scoreboard and tab,
 * refreshes both for every online player, and starts a repeating header/footer task whose id is
 * kept by UUID so onQuit can cancel it. First-time players get a users row, a starting balance and
 * a spawn teleport, while returning players get their login counter raised. Join and quit
 * broadcasts are suppressed.
 */
package de.Cydelio.CityBuild.Listener;

import de.Cydelio.CityBuild.API.LocationsAPI;
import de.Cydelio.CityBuild.API.MoneyAPI;
import de.Cydelio.CityBuild.API.PlayerAPI;
import de.Cydelio.CityBuild.API.WarnAPI;
import de.Cydelio.CityBuild.Main.Main;
import de.Cydelio.CityBuild.MySQL.MySQL;
import de.Cydelio.CityBuild.Utils.ScoreBoardManager;
import de.Cydelio.CityBuild.Utils.TabUtils;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinListener implements Listener {

	private Main main;
	// The tab-list task of each online player, cancelled when the player quits.
	private HashMap<UUID, Integer> tab = new HashMap<>();
	
	/**
	 * Registers itself with the plugin manager, so constructing the listener is enough for it to
	 * receive join and quit events.
	 */
	public JoinListener(Main main) {
		
		this.main = main;
		Bukkit.getPluginManager().registerEvents(this, main);
		
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {

	    Player p = e.getPlayer();
	    
	    //Scoreboard und Tablist
	    
	    ScoreBoardManager.getInstance().setScoreboard(p);
	    ScoreBoardManager.getInstance().setTab(p);
	    // Every online player's scoreboard and rank teams are refreshed, not just the joiner's.
	    Bukkit.getOnlinePlayers().forEach((all) -> {
	        
	        ScoreBoardManager.getInstance().updateScoreboard(all);
	        ScoreBoardManager.getInstance().updateTab(all);
	        
	    });
	    
	    // With delay 0 and period 20 ticks, the header and footer are sent at once and then about
	    // every second at 20 ticks per second. The Runnable captures p and runs until onQuit
	    // cancels it by the stored id.
	    tab.put(p.getUniqueId(), Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), new Runnable() {
			
			@Override
			public void run() {
				
				TabUtils.sendTabHeaderFooter(p, "§7Willkommen §e%player%§7,\nauf dem §eTestserver §7von §eNordwind§7!\n", "\n§7Money: §e%money%§7€     §7Uhrzeit: §e%date%");
				
			}
		}, 0, 20));
		
		Date now = new Date();
		SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
		
		String uuid = e.getPlayer().getUniqueId().toString();
		String user = e.getPlayer().getName();
		String prefix = "&6";
		String suffix = "&7";
		String gruppe = "Sklave";
		int warns = 0;
		int login = 1;
		// The login time as day-month-year hour:minute:second text, written to last_login for new
		// players.
		String lastlogin = format.format(now);
		
		e.setJoinMessage(null);
		
		// A warn count of 10 or more kicks the player unless they are op or hold cb.admin, so 9
		// warns still let them in.
		if(WarnAPI.getUserWarns(p.getUniqueId().toString()) >= 10) {
			if(!p.isOp() && !p.hasPermission("cb.admin")) {
				p.kickPlayer("Du wurdest vom Server ausgeschlossen!\n\n&cDu hast zu viele Verwarnungen");
			} 
		}
		
		 // hasPlayedBefore is false only on a first join. The new row gets av 0, warns 0, logins 1
		 // and the rank Sklave.
		 if(!p.hasPlayedBefore()) {
			 
			 try (PreparedStatement st = MySQL.con.prepareStatement("INSERT INTO users (UUID, username, av, prefix, suffix, warns, logins, last_login,ranks) VALUES (?,?,?,?,?,?,?,?,?)")) {
				st.setNString(1, uuid);
				st.setNString(2, user);
				st.setInt(3, 0);
				st.setNString(4, prefix);
				st.setNString(5, suffix);
				st.setInt(6, warns);
				st.setInt(7, login);
				st.setString(8, lastlogin);
				st.setString(9, gruppe);
				st.executeUpdate();
				} catch (SQLException e1) {
				// A failed insert is only printed, and the money and teleport below still run.
				e1.printStackTrace();
			 }
			 MoneyAPI.setMoney(uuid, 10000);
			 // The spawn values are stored as strings and parsed here, after the row and the money
			 // are written: without a stored spawn the parsing throws and only the teleport is lost.
			 World spawn = Bukkit.getWorld(LocationsAPI.getSpawnWorld("Spawn"));
			 Double x = Double.parseDouble(LocationsAPI.getSpawnX("x"));
			 Double y = Double.parseDouble(LocationsAPI.getSpawnY("y"));
			 Double z = Double.parseDouble(LocationsAPI.getSpawnZ("z"));
			 float pitch = Float.parseFloat(LocationsAPI.getSpawnPitch("pitch"));
			 float yaw = Float.parseFloat(LocationsAPI.getSpawnYaw("yaw"));
			 Location loc = new Location(spawn, x, y, z, yaw, pitch);
			 p.teleport(loc);
		 }else {
			 PlayerAPI.addLoginCounter(e.getPlayer().getUniqueId().toString(), 1);
		 }
		
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		
		e.setQuitMessage(null);
		// remove both drops the entry and returns the task id, which is null when no task was
		// stored for this UUID.
		Integer task = tab.remove(e.getPlayer().getUniqueId());
		if(task != null) {
			Bukkit.getScheduler().cancelTask(task);
		}
		
	}
	
}
