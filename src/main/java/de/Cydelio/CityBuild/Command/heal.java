/*
 * Handles heal for senders with cb.admin. With no arguments the sender heals themselves, and with
 * one argument the named online player is healed. Healing sets health to 20 and food level to 40,
 * then sends a German confirmation.
 */
package de.Cydelio.CityBuild.Command;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class heal implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("heal")) {
			if (sender.hasPermission("cb.admin")) {
				if (args.length == 0) {
					Player p = (Player) sender;
					// Self-healing is refused outside survival mode; healing another player has no
					// such check.
					if (! (p.getGameMode().equals(GameMode.SURVIVAL))) {
						p.sendMessage("§eCitybuild §8|§7 Du musst im Survival sein um dich zu heilen!");
					} else {
						p.setHealth(20);
						p.setFoodLevel(40);
						p.sendMessage("§eCitybuild §8|§7 Deine §c♥ §7sind nun wieder voll!");
					}
				} else if (args.length == 1) {
					Player t = Bukkit.getPlayer(args[0]);
					if (t == null) {
						sender.sendMessage("§eCitybuild §8|§7 Der Spieler ist leider nicht Online!");
						return false;
					}
					// The sender is cast to Player so its display name can go into the target's
					// message.
					Player p = (Player) sender;
					t.setHealth(20);
					t.setFoodLevel(40);
					p.sendMessage("§eCitybuild §8|§7 Du hast §e" + t.getDisplayName() + "'s §c♥§7 erfolgreich aufgefüllt!");
					t.sendMessage("§eCitybuild §8|§7 Deine §c♥ §7wurden von §e" + p.getDisplayName() + "§7 aufgefüllt!");
				}
			} else {
				sender.sendMessage("§eCitybuild §8|§7 Dafür hast du leider keine Rechte!");
			}
		}
		return false;
	}

}
