/*
 * Toggles an admin vanish state for a sender with cb.mod who gives no arguments. The flag stored
 * in PlayerAPI decides whether every online player is shown or hidden the sender, and the flag is
 * then flipped to match.
 */
package de.Cydelio.CityBuild.Command;

import de.Cydelio.CityBuild.API.PlayerAPI;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class adminVanish implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("adminvanish")) {
			if (sender.hasPermission("cb.mod")) {
				if (args.length == 0) {
					Player p = (Player) sender;
					// Invulnerability is switched on at every use, in both directions of the
					// toggle, and is never cleared here.
					p.setInvulnerable(true);
					int PlayerAdminVanish = PlayerAPI.getAdminVanish(p.getUniqueId().toString());
					// A flag of 1 means hidden and 0 means visible; any other stored value changes
					// nothing.
					if (PlayerAdminVanish == 1) {
						for (Player all : Bukkit.getOnlinePlayers()) {
							all.showPlayer(p);
							PlayerAPI.setAdminVanish(p.getUniqueId().toString(), 0);
						}
					} else if (PlayerAdminVanish == 0) {
						for (Player all : Bukkit.getOnlinePlayers()) {
							all.hidePlayer(p);
							PlayerAPI.setAdminVanish(p.getUniqueId().toString(), 1);
						}
					}
				}
			}
		}
		return false;
	}

}
