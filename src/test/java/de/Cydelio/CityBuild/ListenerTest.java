/*
 * Runs join, quit, chat and timed sessions and checks the users rows, kicks, chat format, tab-list
 * packets and broadcast timing. A wait line advances the scheduler by ticks, and tasks prints the
 * ids of the tasks still running.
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

/** The join, chat and tab-list listeners and the auto broadcaster. */
class ListenerTest {

    @BeforeEach
    void clean() throws Exception {
        Console.clean();
    }

    @Test
    void firstJoinWritesTheRowAndTeleportsToSpawnAndSecondJoinCountsALogin() throws Exception {
        // Bob joins twice, so his logins count reaches 2, while Alice's single join leaves hers at
        // 1.
        String out = run("join Alice op\ntp Alice 10 70 -5\nAlice /setspawn\njoin Bob\nquit Bob\njoin Bob\ntasks\n");

        // Alice joined before any spawn was set.
        assertEquals(List.of("Alice Sklave 1 0 0 10000", "Bob Sklave 2 0 0 10000"), query("SELECT username, ranks, logins, av, warns, money FROM users"));
        // Bob's tab-list task of his first join stopped when he quit.
        assertPrinted(out, "[Bob] teleported to world 10.0 70.0 -5.0 yaw 0.0 pitch 0.0", "[console] tasks [1, 2, 4]");
        assertFalse(out.contains("the game"), out);
    }

    @Test
    void tenWarningsKickOnJoiningButNotAnOperatorOrAdmin() throws Exception {
        // The first run writes the three rows so that the update has rows to raise, and the second
        // run's joins then meet warns = 10.
        run("join Bob\njoin Carl cb.admin\njoin Dave op\n");
        Console.update("UPDATE users SET warns = 10");
        String out = run("join Bob\njoin Carl cb.admin\njoin Dave op\n");

        assertPrinted(out, "[Bob] kicked: Du wurdest vom Server ausgeschlossen!\n\n&cDu hast zu viele Verwarnungen");
        // Only Bob is kicked; the holders of cb.admin and op are let in despite ten warnings.
        assertFalse(out.contains("[Carl] kicked") || out.contains("[Dave] kicked"), out);
    }

    @Test
    void chatCarriesThePrefixAndTheStarForAdmins() throws Exception {
        String out = run("join Alice op\njoin Bob\nconsole setGroup Bob Adel\nBob hello all\nAlice 100% sicher\n");

        // Bob's line carries the Adel prefix set from the console. The op line shows the star and
        // the raw &6 prefix, and "100%" must pass through the chat format unchanged.
        assertPrinted(out, "[chat] §eAdel §8|| §eBob §8>>§7 hello all", "[chat] §6✯§f &6Alice §c>>§7 100% sicher");
    }

    @Test
    void tabListShowsNameMoneyAndTimeAndSortsByHighestPermissionForEveryoneOnline() throws Exception {
        String out = run("join Alice op\njoin Bob cb.bauer cb.mod\nwait 20\n");

        // The time may be any HH:mm, and 10000 is the balance of a freshly written row.
        assertTrue(out.matches("(?s).*\\[Bob] tab header \\{\"text\":\"§7Willkommen §eBob§7,\\\\nauf dem .*"
                + "footer \\{\"text\":\"\\\\n§7Money: §e10000§7€     §7Uhrzeit: §e\\d\\d:\\d\\d\"}\n.*"), out);
        // Alice, online first, also gets the team of Bob, who joined after her.
        assertPrinted(out, "[Bob] team 0000Admin:  §cAdmin §8||§c Alice §6✯", "[Bob] team 0003Mod:  §9MOD §8||§9 Bob",
                "[Alice] team 0003Mod:  §9MOD §8||§9 Bob");
    }

    @Test
    void autoBroadcasterShowsBroadcastsOneAndTwoInTurnEveryMinute() throws Exception {
        String out = run("console addbroadcast Eins\nconsole addbroadcast Zwei\n"
                + "wait 1\ntasks\nwait 1199\ntasks\nwait 1\nwait 1200\n");

        // Eins shows after the first tick, and 1199 ticks later the task is still running with no
        // new line. One tick after that Zwei shows, and Eins follows 1200 ticks later, so the two
        // alternate every 1200 ticks.
        assertTrue(out.contains("[broadcast] §eBroadcast §8|§7 Eins \n[console] tasks [1]\n[console] tasks [1]\n"
                + "[broadcast] §eBroadcast §8|§7 Zwei \n[broadcast] §eBroadcast §8|§7 Eins \n"), out);
    }
}
