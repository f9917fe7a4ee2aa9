/*
 * Handles warn, which records a reason against an online player through WarnAPI and tells both
 * sides. The first argument names the target, and the rest, each followed by a space, form the
 * reason; fewer than two arguments only print usage. Targets who hold cb.admin themselves cannot
 * be warned. A warning is stored with WarnAPI.addWarn (target UUID, target name, sender name,
 * reason), and then the target's counter is raised by one.
 */
package de.Cydelio.CityBuild.Command;

import de.Cydelio.CityBuild.API.WarnAPI;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class addWarn implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("warn")) {
			if (sender.hasPermission("cb.admin")) {
				if (args.length == 0) {
					sender.sendMessage("§eWarnsystem §8|§7 Bitte verwende §e/warn §7<§eSpieler§7> <§eGrund§7>");
				} else if (args.length == 1) {
					sender.sendMessage("§eWarnsystem §8|§7 Bitte verwende §e/warn §7<§eSpieler§7> <§eGrund§7>");
				} else {
					Player t = Bukkit.getPlayer(args[0]);
					if (t == null) {
						sender.sendMessage("§eWarnsystem §8|§7 Der Spieler ist leider nicht Online!");
						return false;
					}
					String msg = "";
					for (int i = 1 ; i < args.length ; i++) {
						msg += args[i] + " ";
					}
					// This check comes after the reason is built but before anything is stored, so
					// a refused warning leaves WarnAPI untouched.
					if (t.hasPermission("cb.admin")) {
						sender.sendMessage("§eWarnsystem §8|§7 Du kannst §e" + t.getDisplayName() + "§7 nicht verwarnen!");
					} else {
						WarnAPI.addWarn(t.getUniqueId().toString(), t.getName(), sender.getName(), msg);
						// Each successful warning adds exactly 1 to the counter, which is kept
						// apart from the stored entry.
						WarnAPI.addWarnCounter(t.getUniqueId().toString(), 1);
						sender.sendMessage("§eWarnsystem §8|§7 Du hast §e" + t.getDisplayName() + "§7 erfolgreich verwarnt!");
						sender.sendMessage("");
						sender.sendMessage("§eSpieler§7: §e" + t.getDisplayName());
						sender.sendMessage("§eGrund§7: §e" + msg);
						sender.sendMessage("");
						t.sendMessage("§eWarnsystem §8|§7 Du wurdest §everwarnt!");
						t.sendMessage("");
						t.sendMessage("§eGrund§7: §e" + msg);
						t.sendMessage("");
						t.sendMessage("§cBitte befolge unsere Regeln!");
					}
				}
			} else {
				sender.sendMessage("§eWarnsystem §8|§7 Dafür hast du leider keine Rechte!");
			}
		}
		return false;
	}

}
