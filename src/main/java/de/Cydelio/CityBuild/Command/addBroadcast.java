/*
 * Handles the addbroadcast command by joining all arguments into one message and storing it
 * through BroadCastAPI. Console senders with cb.admin get the message broadcast to everyone at
 * once and saved with no limit check. Players who are op or hold cb.admin only save it, and only
 * while BroadCastAPI.getlastBroadcast() is below 10. They then get a preview, the new ID and a
 * clickable hint for removebroadcast.
 */
package de.Cydelio.CityBuild.Command;

import de.Cydelio.CityBuild.API.BroadCastAPI;

import net.minecraft.server.v1_12_R1.IChatBaseComponent;
import net.minecraft.server.v1_12_R1.PacketPlayOutChat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class addBroadcast implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("addbroadcast")) {
			if (! (sender instanceof Player)) {
				if (sender.hasPermission("cb.admin"))  {
					if (args.length != 0) {
						String msg = "";
						// Each argument is followed by a space, so "&aHi there" becomes "&aHi
						// there " with a trailing space that is also stored.
						for (int i = 0 ; i < args.length ; i++) {
							msg += args[i] + " ";
							}
						// Only the broadcast copy has its & codes translated; the stored text
						// keeps them raw.
						Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', msg));
						BroadCastAPI.addBroadCast(msg);
						return true;
					} else {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "§7Bitte verwende §c/broadcast <§7Nachricht§c>§7!"));
					}
				}
			} else {				
				Player p = (Player) sender;
				if (p.isOp() || p.hasPermission("cb.admin")) {
					if (args.length != 0) {
						String msg = "";
						for (int i = 0 ; i < args.length ; i++) {
							msg += args[i] + " ";
						}
						// The count must be below 10 before the add, so at most ten entries get in
						// this way; the ID shown below is read again after the add.
						if (BroadCastAPI.getlastBroadcast() < 10) {
							BroadCastAPI.addBroadCast(msg);
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&eBroadcast &8|&7 Dein Broadcast wurde &eerfolgreich &7gespeichert!"));
							p.sendMessage("");
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&eVorschau &8|&7 " + msg));
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&eID &8|&7 " + BroadCastAPI.getlastBroadcast()));
							p.sendMessage("");
							// The JSON builds a chat line whose extra part shows a tooltip on
							// hover and, when clicked, puts "/removebroadcast " into the player's
							// chat box for them to finish with the ID.
							IChatBaseComponent comp = IChatBaseComponent.ChatSerializer.a("{\"text\":\"§eLösche §7deinen Broadcast mit \",\"extra\":[{\"text\":\"§e/removebroadcast §7<§eID§7>\",\"hoverEvent\":{\"action\":\"show_text\",\"value\":\"§eKlick zum §clöschen§e!\"},\"clickEvent\":{\"action\":\"suggest_command\",\"value\":\"/removebroadcast \"}}]}");
							PacketPlayOutChat packet = new PacketPlayOutChat(comp);
							((CraftPlayer)p).getHandle().playerConnection.sendPacket(packet);
							return true;
						} else {
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&eBroadcast &8|&7 Es können keine weiteren Broadcasts gespeichert werden!"));
						}
					} else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', "§7Bitte verwende §c/broadcast <§7Nachricht§c>§7!"));
					}
				}
			}
		}
		return true;
	}

}
