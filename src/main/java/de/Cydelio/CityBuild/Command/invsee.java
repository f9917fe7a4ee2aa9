/*
 * Lets a sender with cb.mod open the live inventory of one named online player; any argument count
 * other than one prints usage.
 */
package de.Cydelio.CityBuild.Command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class invsee implements CommandExecutor {
	

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("invsee")) {
			if (sender.hasPermission("cb.mod")) {
				if (args.length == 1) {
					Player t = Bukkit.getPlayer(args[0]);
					Player p = (Player) sender;
					// The self check comes before the null check; a null target never equals the
					// sender, so offline names still reach the next branch.
					if (t == p) {
						sender.sendMessage("§eCityBuild §8|§7 Du kannst dein eigenes Inventar nicht öffnen!");
					} else if (t == null) {
						sender.sendMessage("§eCityBuild §8|§7 Der Spieler ist leider nicht Online!");
					} else {
						p.openInventory(t.getInventory());
					}
				} else {
					sender.sendMessage("§eCityBuild §8|§7 Bitte verwende §e/invsee §7<§eSpieler§7>");
				}
			}
		}
		return false;
	}

}
