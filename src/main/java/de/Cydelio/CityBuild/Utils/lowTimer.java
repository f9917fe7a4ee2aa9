/*
 * Repeating task that, every 20 ticks, builds a 36-slot inventory titled Kits holding one display
 * item for each of four kits, a close button and a corner item. Each run creates the inventory and
 * the items anew as local values inside run().
 */
package de.Cydelio.CityBuild.Utils;

import de.Cydelio.CityBuild.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class lowTimer {

    /**
     * Takes the plugin explicitly for scheduling, with delay 0 and period 20 ticks, so the first
     * run happens at once.
     */
    public static void Count(Main plugin) {

        plugin.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
            public void run() {
             // 36 slots make four rows of nine, and slot indexes count row by row from 0 at the
             // top left.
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

             ItemStack spacer = new ItemStack(Material.COAL);
             ItemMeta spacermeta = spacer.getItemMeta();
             spacermeta.setDisplayName("");
             spacer.setItemMeta(spacermeta);

             // Slots 10, 12, 14 and 16 lie in the second row at columns 2, 4, 6 and 8. Slot 31 is
             // the middle column of the fourth row (27 + 4), and slot 0 is the top-left corner.
             inv.setItem(10, sklave);
             inv.setItem(12, bauer);
             inv.setItem(14, adel);
             inv.setItem(16, koenig);
             inv.setItem(31, close);
             inv.setItem(0, spacer);


            }
        }, 0, 20);

    }
}
