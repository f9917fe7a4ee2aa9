/*
 * Sets an online player's balance to an exact amount via /setmoney <name> <amount>, for senders
 * with the setMoney permission. Any argument count other than two, an offline target or a
 * non-integer amount gets a message and leaves the balance unchanged.
 */
package de.Cydelio.CityBuild.Command;

import de.Cydelio.CityBuild.API.MoneyAPI;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetMoney implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("setmoney")) {
			if (sender.hasPermission("setMoney")) {
				if(args.length == 0) {
					sender.sendMessage("§eMoney §8|§7 Bitte verwende §e/setmoney §7<§ename§7> <§ebetrag§7>");
				} else if (args.length == 1) {
					sender.sendMessage("§eMoney §8|§7 Bitte verwende §e/setmoney §7<§ename§7> <§ebetrag§7>");
				} else if(args.length == 2) {
					Player t = Bukkit.getPlayer(args[0]);
					if (t == null) {
						sender.sendMessage("§eMoney §8|§7 Der Spieler ist leider nicht Online!");
						return false;
					}
					int money;
					try {
						money = Integer.parseInt(args[1]);
					} catch (NumberFormatException e) {
						sender.sendMessage("§eMoney §8|§7 Bitte verwende §e/setmoney §7<§ename§7> <§ebetrag§7>");
						return false;
					}
					// Unlike /pay there is no sign check, so any int the parse accepts, including
					// 0 or a negative number, is passed to MoneyAPI.setMoney as is.
					MoneyAPI.setMoney(t.getUniqueId().toString(), money);
					sender.sendMessage("§eMoney §8|§7 Du hast das Guthaben von §e" + t.getDisplayName() + "§7 erfolgreich auf §e" + money + "€ §7gesetzt!");
				} else {
					sender.sendMessage("§eMoney §8|§7 Bitte verwende §e/setmoney §7<§ename§7> <§ebetrag§7>");
				}
			} else {
				sender.sendMessage("§eMoney §8|§7 Dafür hast du leider keine Rechte!");
			}
		}
		return false;
	}
}
