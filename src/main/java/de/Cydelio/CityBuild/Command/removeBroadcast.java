/*
 * Handles removebroadcast for senders with cb.admin. A single numeric argument is passed as an ID
 * to BroadCastAPI.removeBroadcast; this is the ID that addbroadcast shows after saving. No
 * arguments or a non-number print usage, and two or more arguments do nothing.
 */
package de.Cydelio.CityBuild.Command;

import de.Cydelio.CityBuild.API.BroadCastAPI;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class removeBroadcast implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("removebroadcast")) {
			if (sender.hasPermission("cb.admin")) {
				if (args.length == 0 ) {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&eBroadcast &8|&7 Bitte verwende §e/removebroadcast §7<§eID§7>"));
				} else if (args.length == 1) {
					int id;
					try {
						id = Integer.parseInt(args[0]);
					} catch (NumberFormatException e) {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&eBroadcast &8|&7 Bitte verwende §e/removebroadcast §7<§eID§7>"));
						return false;
					}
					// Any integer, including 0 or a negative number, is passed straight on without
					// comparing it to the saved count.
					BroadCastAPI.removeBroadcast(id);
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&eBroadcast &8|&7 Dein Broadcast wurde &eerfolgreich &7gelöscht!"));
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', ""));
					// The reply asks for a server reload so that the removal is fully applied.
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&eBroadcast &8|&7 Damit alles ordnungsgemäß übernommen wird, bitte den Server einmal &eReloaden"));
				}
			}
		}
		return false;
	}

}
