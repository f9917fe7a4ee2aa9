/*
 * Handles addmoney, which credits a whole-number amount to an online player through
 * MoneyAPI.addMoney. It needs exactly two arguments, a player name and an amount. An offline
 * target, a non-numeric amount or a wrong argument count ends with a German usage or error line.
 * Senders cannot credit themselves: the sender's UUID string, or the console's name, is compared
 * with the target's UUID first.
 */
package de.Cydelio.CityBuild.Command;

import de.Cydelio.CityBuild.API.MoneyAPI;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class addMoney implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("addmoney")) {
			// The node checked here is the plain "addMoney", not the cb.admin node most other
			// commands use.
			if (sender.hasPermission("addMoney")) {
				if (args.length== 0) {
					sender.sendMessage("§eMoney §8|§7 Bitte verwende §e/addmoney §7<§ename§7> <§ebetrag§7>");
				} else if (args.length== 1) {
					sender.sendMessage("§eMoney §8|§7 Bitte verwende §e/addmoney §7<§ename§7> <§ebetrag§7>");
				} else if (args.length == 2) {
					Player t = Bukkit.getPlayer(args[0]);
					if (t == null) {
						sender.sendMessage("§eMoney §8|§7 Der Spieler ist leider nicht Online!");
						return false;
					}
					int money;
					try {
						// parseInt accepts a leading sign, so "-50" is passed on as -50.
						money = Integer.parseInt(args[1]);
					} catch (NumberFormatException e) {
						sender.sendMessage("§eMoney §8|§7 Bitte verwende §e/addmoney §7<§ename§7> <§ebetrag§7>");
						return false;
					}
					// The console has no UUID; its name never equals one.
					String uuid = sender instanceof Player ? ((Player) sender).getUniqueId().toString() : sender.getName();
					String tuuid = t.getUniqueId().toString();
					if (!uuid.equals(tuuid)) {
						MoneyAPI.addMoney(t.getUniqueId().toString(), money);
						sender.sendMessage("§eMoney §8|§7 Du hast §e"+ t.getDisplayName() +"§7 erfolgreich §e" + money + "€ §7hinzugefügt!");
						t.sendMessage("§eMoney §8|§7 Dir wurden §e" + money + "€ §7hinzugefügt");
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
