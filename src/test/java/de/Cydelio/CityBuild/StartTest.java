/*
 * Runs one full session ending in stop. It checks that enabling created all six tables and a
 * config naming the database, that /money answers from a new row, and that disabling prints its
 * lines last.
 */
package de.Cydelio.CityBuild;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class StartTest {

    @BeforeEach
    void clean() throws Exception {
        Console.clean();
    }

    @Test
    void enablingCreatesTablesAndConfigAndCommandsAnswerThroughTheDatabase() throws Exception {
        String out = Console.run("join Alice op\nAlice /setspawn\njoin Bob cb.Money\nBob /money\nstop\n");

        assertEquals(6, Console.query("SHOW TABLES").size());
        assertTrue(Files.readString(Console.folder().resolve("plugins/EnergyCityBuild/config.yml")).contains("database: citybuild"));
        assertTrue(out.contains("[Bob] §eMoney §8|§7 Du hast §e10000€"), out);
        // Because stop ends the session, the disable line and the closed-connection line must be
        // the final output.
        assertTrue(out.endsWith("[console] Disabling EnergyCityBuild\nMySQL Verbindung getrennt!\n"), out);
    }
}
