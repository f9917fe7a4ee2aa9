/*
 * Handles /warps for players. With no arguments and the cb.player permission, it sends one line
 * that appends whatever LocationsAPI.getWarps returns for the key Warp.
 */
package de.Cydelio.CityBuild.Command;

import de.Cydelio.CityBuild.API.LocationsAPI;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class warps implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player) {
			
			if(args.length == 0) {
				if(!sender.hasPermission("cb.player")) {
					sender.sendMessage("§eCityBuild §8|§7 Leider hast du dafür keine Rechte!");
				}else {
					sender.sendMessage("§eCityBuild §8|§7 Warps: §e" + LocationsAPI.getWarps("Warp"));
				}
			}else {
				sender.sendMessage("§eCityBuild §8|§7 Bitte verwende §e/warps");
			}
			
		}else {
			// Any non-player sender, such as the console, only gets this refusal line.
			sender.sendMessage("§eReport §8|§7 Diesen Command kann die §eCONOSLE§7 leider nicht ausführen!");
		}
		
		return false;
	}

}
