/*
 * Teleports the sender to the spawn that SetSpawn writes, reading each part from LocationsAPI as
 * text and parsing it.
 */
package de.Cydelio.CityBuild.Command;

import de.Cydelio.CityBuild.API.LocationsAPI;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Spawn implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("spawn")) {
			Player p = (Player) sender;
			World spawn = Bukkit.getWorld(LocationsAPI.getSpawnWorld("Spawn"));
			// Each stored value must be numeric text, because parseDouble and parseFloat throw
			// otherwise and no teleport happens.
			Double x = Double.parseDouble(LocationsAPI.getSpawnX("x"));
			Double y = Double.parseDouble(LocationsAPI.getSpawnY("y"));
			Double z = Double.parseDouble(LocationsAPI.getSpawnZ("z"));
			float pitch = Float.parseFloat(LocationsAPI.getSpawnPitch("pitch"));
			float yaw = Float.parseFloat(LocationsAPI.getSpawnYaw("yaw"));
			// Location takes yaw before pitch, so the two values are in the opposite order to
			// setSpawn's arguments.
			Location loc = new Location(spawn, x, y, z, yaw, pitch);
			p.teleport(loc);
			p.sendMessage("§eCityBuild §8|§7 Du wurdest erfolgreich zum §eSpawn §7teleportiert!");
		}
		return false;
	}

}
