/*
 * Shows warning counts to players with cb.admin. With no arguments it shows their own count,
 * otherwise the count of the online player named by the first argument; further arguments are
 * ignored. A count of zero or less gets the "no warnings" wording, and any other count is printed.
 */
package de.Cydelio.CityBuild.Command;

import de.Cydelio.CityBuild.API.WarnAPI;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Warns implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console senders and players without cb.admin fall through to return false with no
		// message.
		if(cmd.getName().equalsIgnoreCase("warns") && sender instanceof Player && sender.hasPermission("cb.admin")) {
			
			if(args.length == 0) {
				Player p = (Player) sender;
				// getUserWarns is called again to build the message, so the count shown comes from
				// a second lookup.
				if(WarnAPI.getUserWarns(p.getUniqueId().toString()) <= 0) {
					sender.sendMessage("§eWarnsystem §8|§7 Du hast momentan keine Verwarnungen");
				} else {
					sender.sendMessage("§eWarnsystem §8|§7 Du hast momentan §e" + WarnAPI.getUserWarns(p.getUniqueId().toString()) + "§7 Verwarnungen!");
				}
			} else {
				Player target = Bukkit.getPlayer(args[0]);
				if(target == null) {
					sender.sendMessage("§eWarnsystem §8|§7 Der Spieler ist leider nicht Online!");
					return false;
				}
				if(WarnAPI.getUserWarns(target.getUniqueId().toString()) <= 0) {
					sender.sendMessage("§eWarnsystem §8|§7 Der Spieler §e" + target.getDisplayName() + "§7 hat momentan keine Verwarnungen");
				} else {
					sender.sendMessage("§eWarnsystem §8|§e" + target.getDisplayName() + "§7hat momentan §e" + WarnAPI.getUserWarns(target.getUniqueId().toString()) + "§7 Verwarnungen!");
				}
			}
		}
		return false;
	}
}
