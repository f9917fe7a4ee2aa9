/*
 * Shows money balances to holders of cb.Money. With no arguments it reports the calling player's
 * own balance. With one name it reports that online player's balance, but only if the sender also
 * has showallMoney. Every path returns true, so Bukkit never adds a usage message.
 */
package de.Cydelio.CityBuild.Command;

import de.Cydelio.CityBuild.API.MoneyAPI;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Money implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("money")) {
			if (sender.hasPermission("cb.Money")) {
				if (args.length == 0) {
					// Only the own-balance form needs a Player, because it reads the sender's
					// UUID.
					if (!(sender instanceof Player)) {
						sender.sendMessage("§eMoney §8|§7 Diesen Command kann die §eCONSOLE§7 leider nicht ausführen!");
						return true;
					}
					Player p = (Player) sender;
					String uuid = p.getUniqueId().toString();
					p.sendMessage("§eMoney §8|§7 Du hast §e" + MoneyAPI.getMoney(uuid) + "€");
				} else if (args.length == 1) {
					// Without showallMoney, or with two or more arguments, the command sends
					// nothing.
					if (sender.hasPermission("showallMoney")) {
						Player t = Bukkit.getPlayer(args[0]);
						if (t != null) {
								String tuuid = t.getUniqueId().toString();
								// Naming oneself switches to the second-person wording.
								if(t.getName().equals(sender.getName())) {
									sender.sendMessage("§eMoney §8|§7 Du hast §e" + MoneyAPI.getMoney(tuuid) + "€");
								} else {
									sender.sendMessage("§eMoney §8|§e " + t.getDisplayName() + " §7hat §e" + MoneyAPI.getMoney(tuuid) + "€");
								}
						} else {
							sender.sendMessage("§eMoney §8|§7 Der Spieler§e " + args[0] + "§7 existiert leider nicht!");
						}
					}
				}
			} else {
				sender.sendMessage("§eMoney §8|§7 Dafür hast du leider keine Rechte!");
			}	
		}
		return true;
	}
}
