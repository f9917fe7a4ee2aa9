/*
 * Stores a cb.admin player's current world and position as the spawn through LocationsAPI. It then
 * reads each value back and shows it, so the messages reflect what LocationsAPI returns after the
 * write. Senders that are not players get no reply.
 */
package de.Cydelio.CityBuild.Command;

import de.Cydelio.CityBuild.API.LocationsAPI;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetSpawn implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(p.hasPermission("cb.admin")) {
				// Pitch is passed before yaw here; Spawn builds its Location from separately read
				// values, so this order only has to match LocationsAPI.setSpawn.
				LocationsAPI.setSpawn(p.getWorld().getName(), p.getLocation().getX(), p.getLocation().getY(), p.getLocation().getZ(), p.getLocation().getPitch(), p.getLocation().getYaw());
				sender.sendMessage("§eCityBuild §8|§7 Die Spawnlocation wurde geändert!");
				sender.sendMessage("");
				sender.sendMessage("§eCityBuild §8|§7 §eWorld§7: " + LocationsAPI.getSpawnWorld("Spawn"));
				sender.sendMessage("");
				sender.sendMessage("§eCityBuild §8|§7 §eX§7: " + LocationsAPI.getSpawnX("x"));
				sender.sendMessage("§eCityBuild §8|§7 §eY§7: " + LocationsAPI.getSpawnY("y"));
				sender.sendMessage("§eCityBuild §8|§7 §eZ§7: " + LocationsAPI.getSpawnZ("z"));
				sender.sendMessage("");
				sender.sendMessage("§eCityBuild §8|§7 §ePitch§7: " + LocationsAPI.getSpawnPitch("pitch"));
				sender.sendMessage("§eCityBuild §8|§7 §eYaw§7: " + LocationsAPI.getSpawnYaw("yaw"));
				sender.sendMessage("");
			} else {
				sender.sendMessage("§eCityBuild §8|§7 Dafür hast du leider keine Rechte!");
			}
		}
		return false;
	}

}
