/*
 * Handles /setGroup: an admin player or the console names an online player and a rank, and the
 * rank name and a matching chat prefix are written through PlayerAPI under that player's UUID.
 * Player senders need cb.admin, while non-player senders are not permission-checked. The player
 * branch accepts nine rank names and the non-player branch five. Nothing is sent back on success,
 * but a wrong argument count, an unknown rank or an offline target each get a German error or
 * usage line.
 */
package de.Cydelio.CityBuild.Command;

import de.Cydelio.CityBuild.API.PlayerAPI;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class setGroup implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("setGroup")) {
			
			if(sender instanceof Player) { 
				
				if(sender.hasPermission("cb.admin")) {
					
					Player p = (Player) sender;
					// The player is looked up before the argument count is checked, and only when
					// at least one argument exists, so an empty args array causes no index error.
					// Bukkit.getPlayer finds only online players, so an offline name gives null.
					Player t = args.length > 0 ? Bukkit.getPlayer(args[0]) : null;
					
					// Exactly two arguments are required, so /setGroup Steve gets the usage line
					// even though Steve was looked up.
					if(args.length == 2) {
	
						if(t == null) {
							sender.sendMessage("§eCityBuild §8|§7 Der Spieler ist leider nicht Online!");
						}else if(args[1].equals("Sklave")) {
							PlayerAPI.setRank(t.getUniqueId().toString(), "Sklave");
							PlayerAPI.setPrefix(t.getUniqueId().toString(), "§7");
						}else if(args[1].equals("Bauer")) {
							PlayerAPI.setRank(t.getUniqueId().toString(), "Bauer");
							PlayerAPI.setPrefix(t.getUniqueId().toString(), "§2");
						}else  if(args[1].equals("Adel")) {
							PlayerAPI.setRank(t.getUniqueId().toString(), "Adel");
							PlayerAPI.setPrefix(t.getUniqueId().toString(), "§eAdel §8|| §e");
						}else if(args[1].equals("König")) {
							PlayerAPI.setRank(t.getUniqueId().toString(), "König");
							PlayerAPI.setPrefix(t.getUniqueId().toString(), "§6König §8|| §6");
						}else if(args[1].equals("JrMod")) {
							PlayerAPI.setRank(t.getUniqueId().toString(), "JrMod");
							// JrMod and Mod store different rank names but the same MOD prefix, so
							// chat shows them alike, and JrDev and Dev share the Dev prefix in the
							// same way.
							PlayerAPI.setPrefix(t.getUniqueId().toString(), "§9MOD §8||§9 ");
						}else if(args[1].equals("Mod")) {
							PlayerAPI.setRank(t.getUniqueId().toString(), "Mod");
							PlayerAPI.setPrefix(t.getUniqueId().toString(), "§9MOD §8||§9 ");
						}else if(args[1].equals("JrDev")) {
							PlayerAPI.setRank(t.getUniqueId().toString(), "JrDev");
							PlayerAPI.setPrefix(t.getUniqueId().toString(), "§1Dev §8||§1 ");
						}else if(args[1].equals("Dev")) {
							PlayerAPI.setRank(t.getUniqueId().toString(), "Dev");
							PlayerAPI.setPrefix(t.getUniqueId().toString(), "§1Dev §8||§1 ");
						}else if(args[1].equals("Admin")) {
							PlayerAPI.setRank(t.getUniqueId().toString(), "Admin");
							PlayerAPI.setPrefix(t.getUniqueId().toString(), "§cAdmin §8|| §c");
						}else {
							sender.sendMessage("§eCityBuild §8|§7 Bitte verwende §e/setGroup §7<§eSpieler§7> <§eSklave§7/§eBauer§7/§eAdel§7/§eKönig§7/§eAdmin§7>");
						}
					}else {
						sender.sendMessage("§eCityBuild §8|§7 Bitte verwende §e/setGroup §7<§eSpieler§7> <§eSklave§7/§eBauer§7/§eAdel§7/§eKönig§7/§eAdmin§7>");
					}
				}else {
					sender.sendMessage("§eCityBuild §8|§7 Dafür hast du leider keine Rechte!");
				}
			}else {
				
				// Non-player branch: there is no permission check, and only Sklave, Bauer, Adel,
				// König and Admin are accepted, so a staff rank such as Mod gets the usage line
				// here.
				Player t = args.length > 0 ? Bukkit.getPlayer(args[0]) : null;
				
				if(args.length == 2) {

					if(t == null) {
						sender.sendMessage("§eCityBuild §8|§7 Der Spieler ist leider nicht Online!");
					}else if(args[1].equals("Sklave")) {
						PlayerAPI.setRank(t.getUniqueId().toString(), "Sklave");
						PlayerAPI.setPrefix(t.getUniqueId().toString(), "§7");
					}else if(args[1].equals("Bauer")) {
						PlayerAPI.setRank(t.getUniqueId().toString(), "Bauer");
						PlayerAPI.setPrefix(t.getUniqueId().toString(), "§2");
					}else  if(args[1].equals("Adel")) {
						PlayerAPI.setRank(t.getUniqueId().toString(), "Adel");
						PlayerAPI.setPrefix(t.getUniqueId().toString(), "§eAdel §8|| §e");
					}else if(args[1].equals("König")) {
						PlayerAPI.setRank(t.getUniqueId().toString(), "König");
						PlayerAPI.setPrefix(t.getUniqueId().toString(), "§6König §8|| §6");
					}else if(args[1].equals("Admin")) {
						PlayerAPI.setRank(t.getUniqueId().toString(), "Admin");
						PlayerAPI.setPrefix(t.getUniqueId().toString(), "§cAdmin §8|| §c");
					}else {
						sender.sendMessage("§eCityBuild §8|§7 Bitte verwende §e/setGroup §7<§eSpieler§7> <§eSklave§7/§eBauer§7/§eAdel§7/§eKönig§7/§eAdmin§7>");
					}
				}else {
					sender.sendMessage("§eCityBuild §8|§7 Bitte verwende §e/setGroup §7<§eSpieler§7> <§eSklave§7/§eBauer§7/§eAdel§7/§eKönig§7/§eAdmin§7>");
				}
			}
		}
		return false;
	}

}
