/*
 * Drives the admin commands through scripted server sessions from Console.run and checks the
 * console output and the users and ranks tables. Each script line is a join, a console command, or
 * a player's chat or slash command. A name that never joined, like Nobody, tests the offline
 * answer. Console.clean before each test gives a fresh server folder and drops the tables.
 */
package de.Cydelio.CityBuild;

import static de.Cydelio.CityBuild.Console.assertPrinted;
import static de.Cydelio.CityBuild.Console.query;
import static de.Cydelio.CityBuild.Console.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Ranks, admin tools, /test and the permission checks. */
class AdminTest {

    private static final String OFFLINE = "§eCityBuild §8|§7 Der Spieler ist leider nicht Online!";
    /**
     * For an unknown rank, both a player and the console get this usage text.
     */
    private static final String USAGE = "§eCityBuild §8|§7 Bitte verwende §e/setGroup §7<§eSpieler§7> <§eSklave§7/§eBauer§7/§eAdel§7/§eKönig§7/§eAdmin§7>";

    @BeforeEach
    void clean() throws Exception {
        Console.clean();
    }

    @Test
    void setGroupStoresRankAndPrefixFromPlayerAndConsoleAndRefusesUnknownRanks() throws Exception {
        // Alice's /setGroup accepts JrMod for Bob, but the console refuses JrMod for Dave with the
        // usage, so Dave keeps Sklave with prefix &6. Kaiser is refused for everyone, and Carl
        // gets Adel from the console.
        String out = run("join Alice op\njoin Bob\njoin Carl\njoin Dave\nAlice /setGroup Bob JrMod\n"
                + "console setGroup Carl Adel\nAlice /setGroup Carl Kaiser\nconsole setGroup Dave JrMod\n"
                + "Alice /setGroup Nobody Adel\nconsole setGroup Nobody Adel\n");

        assertEquals(List.of("Bob JrMod §9MOD §8||§9 ", "Carl Adel §eAdel §8|| §e", "Dave Sklave &6"),
                query("SELECT username, ranks, prefix FROM users WHERE username <> 'Alice' ORDER BY username"));
        assertPrinted(out, "[Alice] " + USAGE, "[console] " + USAGE, "[Alice] " + OFFLINE, "[console] " + OFFLINE);
    }

    @Test
    void addGroupStoresARankWithItsPrefixFromAPlayerAndTheConsole() throws Exception {
        String out = run("join Alice op\nAlice /addGroup VIP &a[VIP]\nconsole addGroup Mod\n");

        assertEquals(List.of("VIP &a[VIP] ", "Mod "), query("SELECT name, prefix FROM ranks"));
        // The stored prefix ends in a space, which is why the message shows two spaces. With no
        // prefix argument the prefix is empty, so query's joined row reads "Mod ".
        assertPrinted(out, "[Alice] §eCityBuild §8|§7 Die Gruppe §eVIP §7wurde mit dem Prefix §e&a[VIP]  §7erfolgreich erstellt!");
    }

    @Test
    void adminVanishHidesThenShows() throws Exception {
        String out = run("join Alice op\njoin Bob\nAlice /adminvanish\nAlice /adminvanish\n");

        // Bob sees Alice hidden and then shown again, and her av flag is 0 after the second
        // toggle.
        assertTrue(out.contains("[Bob] hides Alice\n[Alice] invulnerable true\n[Bob] shows Alice\n"), out);
        assertEquals(List.of("0"), query("SELECT av FROM users WHERE username = 'Alice'"));
    }

    @Test
    void invseeOpensTheTargetsInventoryButNotOnesOwnOrAnOfflinePlayers() throws Exception {
        String out = run("join Alice cb.mod\njoin Bob\nAlice /invsee Bob\nAlice /invsee alice\nAlice /invsee Nobody\n");

        // /invsee alice is refused as one's own inventory, so the name comparison ignores case.
        assertPrinted(out, "[Alice] opens Bob (36)", "[Alice] §eCityBuild §8|§7 Du kannst dein eigenes Inventar nicht öffnen!", "[Alice] " + OFFLINE);
    }

    @Test
    void healHealsOneselfOnlyInSurvivalAndAnotherOnlinePlayer() throws Exception {
        String out = run("join Alice op\njoin Bob\nAlice /heal\ngamemode Alice creative\nAlice /heal\nAlice /heal Bob\nAlice /heal Nobody\n");

        assertPrinted(out, "[Alice] health 20.0", "[Alice] food 40", "[Alice] §eCitybuild §8|§7 Deine §c♥ §7sind nun wieder voll!",
                "[Alice] §eCitybuild §8|§7 Du musst im Survival sein um dich zu heilen!",
                "[Bob] health 20.0", "[Bob] §eCitybuild §8|§7 Deine §c♥ §7wurden von §eAlice§7 aufgefüllt!",
                "[Alice] §eCitybuild §8|§7 Der Spieler ist leider nicht Online!");
        // After the game mode change, no health line for Alice may follow: her second /heal in
        // creative only prints the survival refusal.
        assertFalse(out.substring(out.indexOf("game mode")).contains("[Alice] health"), out);
    }

    @Test
    void testTellsThatTheDatabaseConnectionStands() throws Exception {
        assertPrinted(run("console test\n"), "[console] §eCityBuild §8|§7 Die Verbindung zur Datenbank §esteht§7!");
    }

    @Test
    void aPlayerWithoutThePermissionIsRefusedInEachMessageForm() throws Exception {
        String out = run("join Bob\nBob /kit\nBob /heal\nBob /money\nBob /report Bob x\nBob /warn Bob x\nBob /warps\n");

        // Each command refuses with its own prefix. /warps words the refusal differently, so it is
        // checked on its own below.
        for (String form : new String[] {"§eCityBuild", "§eCitybuild", "§eMoney", "§eReport", "§eWarnsystem"}) {
            assertPrinted(out, "[Bob] " + form + " §8|§7 Dafür hast du leider keine Rechte!");
        }
        assertPrinted(out, "[Bob] §eCityBuild §8|§7 Leider hast du dafür keine Rechte!");
    }
}
