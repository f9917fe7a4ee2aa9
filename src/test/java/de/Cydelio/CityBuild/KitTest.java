/*
 * Opens the kit menu for two players and checks its slot layout, that clicks take no items, and
 * that closing the menus stops their fill tasks.
 */
package de.Cydelio.CityBuild;

import static de.Cydelio.CityBuild.Console.assertPrinted;
import static de.Cydelio.CityBuild.Console.run;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class KitTest {

    @BeforeEach
    void clean() throws Exception {
        Console.clean();
    }

    @Test
    void kitOpensTheMenuCancelsClicksAndClosingStopsEachMenusFillTask() throws Exception {
        // Two menus are open, so five task ids are listed. Alice's click on slot 31 closes hers
        // and Bob closes his, after which only 1 to 3 are still running.
        String out = run("join Alice cb.player\njoin Bob cb.player\nAlice /kit\nBob /kit\nwait 1\ntasks\n"
                + "Alice click 10\nAlice click 0\nAlice click 31\nBob close\ntasks\n");

        assertPrinted(out, "[Alice] opens §6Kits (36), 10: COAL \"§7Sklaven Kit\", 12: IRON_NUGGET \"§2Bauern Kit\", "
                + "14: GOLD_NUGGET \"§eAdels Kit\", 16: DIAMOND \"§6Königliches Kit\", 31: BARRIER \"§cSchließen\"",
                "[console] tasks [1, 2, 3, 4, 5]", "[Alice] closes §6Kits", "[Bob] closes §6Kits", "[console] tasks [1, 2, 3]");
        assertFalse(out.contains("takes"), out);
    }
}
