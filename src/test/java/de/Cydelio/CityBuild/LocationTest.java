/*
 * Checks setspawn, getspawn, spawn and warps against the locations table.
 */
package de.Cydelio.CityBuild;

import static de.Cydelio.CityBuild.Console.assertPrinted;
import static de.Cydelio.CityBuild.Console.query;
import static de.Cydelio.CityBuild.Console.run;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The spawn and the warps. */
class LocationTest {

    @BeforeEach
    void clean() throws Exception {
        Console.clean();
    }

    @Test
    void setSpawnStoresWhereOneStandsGetSpawnShowsItSpawnTeleportsThere() throws Exception {
        // Alice moves to 0 0 0 before /spawn, so the teleport line can only come from the stored
        // spot at 10 70 -5.
        String out = run("join Alice op\ntp Alice 10 70 -5\nAlice /setspawn\ntp Alice 0 0 0\nAlice /getspawn\nAlice /spawn\n");

        assertEquals(List.of("Spawn Spawn world 10.0 70.0 -5.0"), query("SELECT type, name, world, x, y, z FROM locations"));
        assertPrinted(out, "[Alice] §eCityBuild §8|§7 §eX§7: 10.0", "[Alice] §eCityBuild §8|§7 §eZ§7: -5.0",
                "[Alice] §eWorld§7: world", "[Alice] §eY§7: 70.0",
                "[Alice] teleported to world 10.0 70.0 -5.0 yaw 0.0 pitch 0.0",
                "[Alice] §eCityBuild §8|§7 Du wurdest erfolgreich zum §eSpawn §7teleportiert!");
    }

    @Test
    void warpsListsTheStoredWarpsForPlayersOnly() throws Exception {
        // The empty run only lets the plug-in create its tables, so that the rows below can be
        // inserted.
        run("");
        Console.update("INSERT INTO locations (name,world,x,y,z,pitch,yaw,type) VALUES ('Markt','world','1','2','3','0','0','Warp'),"
                + " ('Hafen','world','1','2','3','0','0','Warp'), ('Spawn','world','1','2','3','0','0','Spawn')");
        String out = run("join Bob cb.player\nBob /warps\nBob /warps Markt\nconsole warps\n");

        // Only the two Warp rows are listed, an argument prints the usage, and the console is
        // refused under the Report prefix.
        assertPrinted(out, "[Bob] §eCityBuild §8|§7 Warps: §eMarkt, Hafen", "[Bob] §eCityBuild §8|§7 Bitte verwende §e/warps",
                "[console] §eReport §8|§7 Diesen Command kann die §eCONOSLE§7 leider nicht ausführen!");
    }
}
