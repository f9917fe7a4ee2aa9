/*
 * Checks addbroadcast and removebroadcast against the broadcasts table and the console output,
 * starting each test from a clean database.
 */
package de.Cydelio.CityBuild;

import static de.Cydelio.CityBuild.Console.assertPrinted;
import static de.Cydelio.CityBuild.Console.query;
import static de.Cydelio.CityBuild.Console.run;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BroadcastTest {

    @BeforeEach
    void clean() throws Exception {
        Console.clean();
    }

    @Test
    void addBroadcastFromTheConsoleBroadcastsAndFromAPlayerSavesUpToTen() throws Exception {
        // The console line is broadcast and stored as id 1. Alice's ten calls save Hallo Welt as
        // id 2 and eight of the nine Mehr lines as ids 3 to 10. Her last call is refused, which
        // leaves 10 rows.
        String out = run("join Alice op\nconsole addbroadcast &aAchtung\nAlice /addbroadcast Hallo Welt\n"
                + "Alice /addbroadcast Mehr\n".repeat(9));

        assertEquals(10, query("SELECT id FROM broadcasts").size());
        assertEquals(List.of("&aAchtung ", "Hallo Welt "), query("SELECT message FROM broadcasts WHERE id < 3"));
        assertPrinted(out, "[broadcast] §aAchtung ", "[Alice] §eBroadcast §8|§7 Dein Broadcast wurde §eerfolgreich §7gespeichert!",
                "[Alice] §eVorschau §8|§7 Hallo Welt ", "[Alice] §eID §8|§7 2", "[Alice] §eID §8|§7 10",
                "[Alice] chat {\"text\":\"§eLösche §7deinen Broadcast mit \",\"extra\":[{\"text\":\"§e/removebroadcast §7<§eID§7>\","
                        + "\"hoverEvent\":{\"action\":\"show_text\",\"value\":\"§eKlick zum §clöschen§e!\"},"
                        + "\"clickEvent\":{\"action\":\"suggest_command\",\"value\":\"/removebroadcast \"}}]}",
                "[Alice] §eBroadcast §8|§7 Es können keine weiteren Broadcasts gespeichert werden!");
    }

    @Test
    void removeBroadcastDeletesTheRowByItsId() throws Exception {
        // Removing id 1 deletes Eins. The non-numeric id Zwei prints the usage and leaves the row
        // Zwei in place.
        String out = run("join Alice op\nconsole addbroadcast Eins\nconsole addbroadcast Zwei\nAlice /removebroadcast 1\nAlice /removebroadcast Zwei\n");

        assertEquals(List.of("Zwei "), query("SELECT message FROM broadcasts"));
        assertPrinted(out, "[Alice] §eBroadcast §8|§7 Dein Broadcast wurde §eerfolgreich §7gelöscht!",
                "[Alice] §eBroadcast §8|§7 Bitte verwende §e/removebroadcast §7<§eID§7>");
    }
}
