package de.Cydelio.CityBuild.Listener;

import de.Cydelio.CityBuild.API.PlayerAPI;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		
		Player p = e.getPlayer();
		
		if(p.hasPermission("cb.admin")) {		
			
			 // %2$s puts the message in as typed, so a % in it is no format code. cb.admin holders
			 // get a star marker and a red separator, and the prefix is looked up again for every
			 // chat line.
			 e.setFormat("§6✯§f " + PlayerAPI.getPrefix(p.getUniqueId().toString()) + p.getName() + " §c>>§7 %2$s");
		
		}else {
			
			e.setFormat(PlayerAPI.getPrefix(p.getUniqueId().toString()) + p.getName() + " §8>>§7 %2$s");
			
		}
	}

}
