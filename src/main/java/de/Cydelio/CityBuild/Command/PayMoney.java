/*
 * Transfers money between two online players via /pay <name> <amount>. The checks run in this
 * order: target online, amount parses as an int, amount above zero, target is not the sender, and
 * the sender's balance covers the amount. Each failure sends a message and stops before MoneyAPI
 * is changed. On success the amount is removed from the sender and added to the target, and both
 * players are told. A sender without cb.Money gets no reply.
 */
package de.Cydelio.CityBuild.Command;

import de.Cydelio.CityBuild.API.MoneyAPI;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PayMoney implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("pay")) {
			if (sender.hasPermission("cb.Money")) {
				if(args.length == 0) {
					sender.sendMessage("§eMoney §8|§7 Bitte verwende §e/pay §7<§ename§7> <§ebetrag§7>");
				} else if(args.length == 1) {
					sender.sendMessage("§eMoney §8|§7 Bitte verwende §e/pay §7<§ename§7> <§ebetrag§7>");
				} else if(args.length == 2) {
					if (Bukkit.getPlayer(args[0]) == null) {
						sender.sendMessage("§eMoney §8|§7 Der Spieler ist leider nicht Online!");
						return false;
					}
					Player p = (Player) sender;
					Player t = Bukkit.getPlayer(args[0]);
					int money;
					try {
						// Integer.parseInt accepts only whole numbers within int range, so "10.5"
						// or "3000000000" lead to the usage message.
						money = Integer.parseInt(args[1]);
					} catch (NumberFormatException e) {
						sender.sendMessage("§eMoney §8|§7 Bitte verwende §e/pay §7<§ename§7> <§ebetrag§7>");
						return false;
					}
					if (money <= 0) {
						sender.sendMessage("§eMoney §8|§7 Bitte verwende §e/pay §7<§ename§7> <§ebetrag§7>");
						return false;
					}
					if (p != t) {
						// An equal balance is enough: with a balance of 50, paying 50 leaves 0,
						// while paying 51 is refused.
						if(MoneyAPI.getMoney(p.getUniqueId().toString()) >= money) {
							MoneyAPI.removeMoney(p.getUniqueId().toString(), money);
							MoneyAPI.addMoney(t.getUniqueId().toString(), money);
							p.sendMessage("§eMoney §8|§7 Du hast §e" + t.getDisplayName() + "§7 erfolgreich §e" + money + "€ §7überwiesen!");
							t.sendMessage("§eMoney §8|§e " + p.getDisplayName() + "§7 hat dir §e" + money + "€ §7überwiesen!");
						} else {
							sender.sendMessage("§eMoney §8|§7 Du hast leider nicht genug Geld!");
						}
					} else {
						p.sendMessage("§eMoney §8|§7 Du kannst dir leider kein Geld senden!");
				}
				} else {
					sender.sendMessage("§eMoney §8|§7 Bitte verwende §e/pay §7<§ename§7> <§ebetrag§7>");
				}
			}
		}
		return false;
	}
}
