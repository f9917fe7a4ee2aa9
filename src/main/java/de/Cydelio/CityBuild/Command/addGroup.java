/*
 * Handles addgroup for senders with cb.admin. The first argument is the group name, and every
 * later argument, each followed by a space, forms the prefix passed to GroupAPI.addGroup.
 */
package de.Cydelio.CityBuild.Command;

import de.Cydelio.CityBuild.API.GroupAPI;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class addGroup implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("addgroup")) {
			if (sender.hasPermission("cb.admin")) {
				if (args.length != 0) {
					String gruppe = args[0];
					String prefix = "";
					// Starting at 1 skips the name; with only a name given, the prefix stays
					// empty.
					for (int i = 1 ; i < args.length ; i++) {
						prefix += args[i] + " ";
					}
					GroupAPI.addGroup(gruppe, prefix);
					sender.sendMessage("§eCityBuild §8|§7 Die Gruppe §e" + gruppe + " §7wurde mit dem Prefix §e" + prefix + " §7erfolgreich erstellt!");
				}
			} else {
				sender.sendMessage("§eCityBuild §8|§7 Dafür hast du leider keine Rechte!");
			}
		}
		return false;
	}

}
