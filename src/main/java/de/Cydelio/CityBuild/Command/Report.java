/*
 * Lets holders of cb.report report an online player with a reason via /report <player>
 * <reason...>. The reason is every argument after the name, joined, and players with cb.admin
 * cannot be reported. A successful report is saved through WarnAPI.addReport with both players'
 * names and UUIDs and confirmed to the reporter. It is then announced, with a sound, to every
 * online player who has cb.admin or uses one specific account name.
 */
package de.Cydelio.CityBuild.Command;

import de.Cydelio.CityBuild.API.WarnAPI;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Report implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("report")) {
			if(sender.hasPermission("cb.report")) {
				if(args.length == 0) {
					sender.sendMessage("§eReport §8|§7 Bitte verwende §e/report §7<§eSpieler§7> <§eGrund§7>");
				} else if(args.length != 1) {
					Player p = (Player) sender;
					Player t = Bukkit.getPlayer(args[0]);
					if (t == null) {
						sender.sendMessage("§eReport §8|§7 Der Spieler ist leider nicht Online!");
						return false;
					}
					String msg = "";
					// Each word gets a trailing space, so /report X spam in chat gives "spam in
					// chat " with the final space kept.
					for(int i = 1;i< args.length;i++) {
						msg = msg + args[i] + " ";
						}
					// This is checked after the reason is built but before anything is stored, so
					// a report against an admin leaves no record.
					if(t.hasPermission("cb.admin")) {
						p.sendMessage("§eReport §8|§7 Du kannst §e" + t.getDisplayName() + "§7 nicht reporten!");
						return false;
					}
					WarnAPI.addReport(t.getName(), t.getUniqueId().toString(), p.getName(), p.getUniqueId().toString(), msg);
					p.sendMessage("§eReport §8|§7 Du hast §e" + t.getDisplayName() + "§7 erfolgreich reportet!");
					p.sendMessage("");
					p.sendMessage("§eSpieler§7: §e" + t.getDisplayName());
					p.sendMessage("§eGrund§7: §e" + msg);
					p.sendMessage("");
					for(Player all : Bukkit.getOnlinePlayers()) {
						if(all.hasPermission("cb.admin") || all.getName().equals("ExampleOwner")) {
							all.sendMessage("§eReport §8|§7 Es wurde ein neuer Spieler §creportet§7!");
							all.playSound(all.getLocation(), Sound.BLOCK_ANVIL_FALL, 10, 10);
							all.sendMessage("");
							all.sendMessage("Reporter: " + p.getDisplayName());
							all.sendMessage("");
							all.sendMessage("Target: " + t.getDisplayName());
							all.sendMessage("Grund: " + msg);
							all.sendMessage("");
							all.sendMessage("§eReport §8|§7 Weitere Infos unter §e/reports");
						}
					}
				} else if(args.length == 1){
					sender.sendMessage("§eReport §8|§7 Bitte verwende §e/report §7<§eSpieler§7> <§eGrund§7>");
				}
			} else {sender.sendMessage("§eReport §8|§7 Dafür hast du leider keine Rechte!");}
		}
		return false;
	}

}
