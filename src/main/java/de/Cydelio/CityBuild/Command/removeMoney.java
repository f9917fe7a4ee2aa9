/*
 * Handles removemoney, which takes a whole-number amount from an online player through
 * MoneyAPI.removeMoney. Exactly two arguments are needed, a player name and an amount. An offline
 * target, a bad amount or a wrong count ends with a German usage or error line. The sender may not
 * target themselves, and the deduction happens only when MoneyAPI.getMoney shows the target has at
 * least the amount.
 */
package de.Cydelio.CityBuild.Command;

import de.Cydelio.CityBuild.API.MoneyAPI;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class removeMoney implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("removemoney")) {
			// The node checked here is the plain "removeMoney", not cb.admin.
			if (sender.hasPermission("removeMoney")) {
				if (args.length== 0) {
					sender.sendMessage("§eMoney §8|§7 Bitte verwende §e/removemoney §7<§ename§7> <§ebetrag§7>");
				} else if (args.length== 1) {
					sender.sendMessage("§eMoney §8|§7 Bitte verwende §e/removemoney §7<§ename§7> <§ebetrag§7>");
				} else if (args.length == 2) {
					Player t = Bukkit.getPlayer(args[0]);
					if (t == null) {
						sender.sendMessage("§eMoney §8|§7 Der Spieler ist leider nicht Online!");
						return false;
					}
					int money;
					try {
						money = Integer.parseInt(args[1]);
					} catch (NumberFormatException e) {
						// A non-number becomes -1, so the check below rejects it together with
						// negative input.
						money = -1;
					}
					// A word or a negative amount gets the usage line: removing a negative amount
					// would add money.
					if (money < 0) {
						sender.sendMessage("§eMoney §8|§7 Bitte verwende §e/removemoney §7<§ename§7> <§ebetrag§7>");
						return false;
					}
					// The console has no UUID; its name never equals one.
					String uuid = sender instanceof Player ? ((Player) sender).getUniqueId().toString() : sender.getName();
					String tuuid = t.getUniqueId().toString();
					if (!uuid.equals(tuuid)) {
						// Equality is allowed: with a balance of 100, removing 100 succeeds and
						// leaves 0, while removing 101 is refused.
						if (MoneyAPI.getMoney(t.getUniqueId().toString()) >= money) {
							MoneyAPI.removeMoney(t.getUniqueId().toString(), money);
							sender.sendMessage("§eMoney §8|§7 Du hast §e"+ t.getDisplayName() +"§7 erfolgreich §e" + money + "€ §7abgezogen!");
							t.sendMessage("§eMoney §8|§7 Dir wurden §e" + money + "€ §7abgezogen");
						} else {
							sender.sendMessage("§eMoney §8|§e " + t.getDisplayName() + " §7 hat leider nicht genug Geld!");
						}
					} else  {
						sender.sendMessage("§eMoney §8|§7 Du kannst dir leider kein Geld senden!");
					}
				} else {
					// Three or more arguments land in this branch.
					sender.sendMessage("§eMoney §8|§7 Bitte verwende §e/pay §7<§ename§7> <§ebetrag§7>");
				}
				
			} else {
				sender.sendMessage("§eMoney §8|§7 Dafür hast du leider keine Rechte!");
			}
		}
		return false;
	}

}
