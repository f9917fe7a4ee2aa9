/*
 * Opens a 36-slot kit menu for players with cb.player and keeps it filled. onCommand builds the
 * menu and starts a repeating task that pads every empty slot with a spacer pane. It stores that
 * task's id in the static map, keyed by the inventory. onClick recognises the menu by its title
 * and blocks every click in it, and the barrier item closes it. onClose looks up each closed
 * inventory in the map, so a menu's task is cancelled however the menu is closed.
 */
package de.Cydelio.CityBuild.Command;

import de.Cydelio.CityBuild.Main.Main;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

@SuppressWarnings("unused")
public class Kit implements CommandExecutor, Listener{

	/**
	 * The id of each open menu's spacer-fill task. It is one map for both Kit instances (listener
	 * and executor); closing a menu cancels its own task.
	 */
	private static HashMap<Inventory, Integer> kit = new HashMap<>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("kit")) {
			if(p.hasPermission("cb.player")) {

				// The title is how the menu is recognised: onClick compares inventory names
				// against this exact string, colour code included, so both must change together.
				Inventory inv = Bukkit.createInventory(null, 36, "§6Kits");
				
				ItemStack sklave = new ItemStack(Material.COAL);
					ItemMeta sklavemeta = sklave.getItemMeta();
				sklavemeta.setDisplayName("§7Sklaven Kit");
					sklave.setItemMeta(sklavemeta);
					
				ItemStack bauer = new ItemStack(Material.IRON_NUGGET);
					ItemMeta bauermeta = bauer.getItemMeta();
				bauermeta.setDisplayName("§2Bauern Kit");
					bauer.setItemMeta(bauermeta);
					
				ItemStack adel = new ItemStack(Material.GOLD_NUGGET);
					ItemMeta adelmeta = adel.getItemMeta();
				adelmeta.setDisplayName("§eAdels Kit");
					adel.setItemMeta(adelmeta);
					
				ItemStack koenig = new ItemStack(Material.DIAMOND);
					ItemMeta koenigmeta = koenig.getItemMeta();
				koenigmeta.setDisplayName("§6Königliches Kit");
					koenig.setItemMeta(koenigmeta);
					
				ItemStack close = new ItemStack(Material.BARRIER);
					ItemMeta closemeta = close.getItemMeta();
				closemeta.setDisplayName("§cSchließen");
					close.setItemMeta(closemeta);
					
				ItemStack spacer = new ItemStack(Material.STAINED_GLASS_PANE,1,(short) 7);
					ItemMeta spacermeta = spacer.getItemMeta();
				spacermeta.setDisplayName(" ");
					spacer.setItemMeta(spacermeta);

				if(inv.getItem(0) == null) {
					// Fill empty slots with spacers every second until the inventory is closed, by the close item or Escape
					kit.put(inv, Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), new Runnable() {
						
						public void run() {
							// This runs on the main thread after onCommand returns, so the kit
							// items at slots 10, 12, 14 and 16 and the close item at 31 are
							// already in place and only the other slots get spacers.
							for(int slot = 0; slot < inv.getSize(); slot++) {
								if(inv.getItem(slot) == null) {
									inv.setItem(slot, spacer);
								}
							}
							inv.setItem(0, spacer);
						}
					}, 0, 20));
				}
				
				inv.setItem(10, sklave);
					inv.setItem(12, bauer);
						inv.setItem(14, adel);
							inv.setItem(16, koenig);

				inv.setItem(31, close);
									
										p.openInventory(inv);					
			} else {
				sender.sendMessage("§eCityBuild §8|§7 Dafür hast du leider keine Rechte!");
			}
		}
		return false;
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (!(e.getInventory().getName().equals("§6Kits"))) return;
		// The click is cancelled before any other check, so clicking a spacer, a kit item or an
		// empty slot never moves an item into or out of the menu.
		e.setCancelled(true);
		if(e.getCurrentItem() == null) return;
		
		if (e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§cSchließen")){
			// Stops this menu's fill task, before closing.
			Bukkit.getScheduler().cancelTask(kit.get(e.getInventory()));
			p.closeInventory();
		}
	}

	@EventHandler
	public void onClose(InventoryCloseEvent e) {
		// Escape closes the menu without the close button, so its fill task stops here too.
		if (kit.containsKey(e.getInventory())) {
			Bukkit.getScheduler().cancelTask(kit.remove(e.getInventory()));
		}
	}
}
