/*
 * Shows senders holding cb.admin the stored spawn location read from LocationsAPI: world, x, y, z,
 * pitch and yaw, each on its own line, with blank lines between the groups.
 */
package de.Cydelio.CityBuild.Command;

import de.Cydelio.CityBuild.API.LocationsAPI;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class getSpawn implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("getspawn")) {
			if (sender.hasPermission("cb.admin")) {
				sender.sendMessage("§eCityBuild §8|§7 Die aktuelle Spawnlocation lautet:");
				sender.sendMessage("");
				// Each getter is passed a key name for its field, so the world is read under
				// "Spawn" and the coordinates under their lowercase letters.
				sender.sendMessage("§eWorld§7: " + LocationsAPI.getSpawnWorld("Spawn"));
				sender.sendMessage("");
				sender.sendMessage("§eX§7: " + LocationsAPI.getSpawnX("x"));
				sender.sendMessage("§eY§7: " + LocationsAPI.getSpawnY("y"));
				sender.sendMessage("§eZ§7: " + LocationsAPI.getSpawnZ("z"));
				sender.sendMessage("");
				sender.sendMessage("§ePitch§7: " + LocationsAPI.getSpawnPitch("pitch"));
				sender.sendMessage("§eYaw§7: " + LocationsAPI.getSpawnYaw("yaw"));
			}
		}
		return false;
	}

}
