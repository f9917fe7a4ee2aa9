/*
 * Answers the test command with one of three chat lines: the connection stands, it does not, or
 * the sender lacks the permission.
 */
package de.Cydelio.CityBuild.Command;

import de.Cydelio.CityBuild.MySQL.MySQL;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * /test tells holders of cb.admin whether the database connection stands.
 */
public class test implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("test")) {
			if (sender.hasPermission("cb.admin")) {
				if (MySQL.isConnected()) {
					sender.sendMessage("§eCityBuild §8|§7 Die Verbindung zur Datenbank §esteht§7!");
				} else {
					sender.sendMessage("§eCityBuild §8|§7 Es besteht §ckeine §7Verbindung zur Datenbank!");
				}
			} else {
				sender.sendMessage("§eCityBuild §8|§7 Dafür hast du leider keine Rechte!");
			}
		}
		// Returning false even after a handled command makes Bukkit also send the command's usage
		// text, if plugin.yml sets one.
		return false;
	}

}
