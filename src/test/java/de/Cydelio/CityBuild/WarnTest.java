/*
 * Checks warn, warns and report against the warns, reports and users tables and against the
 * messages sent to each player involved.
 */
package de.Cydelio.CityBuild;

import static de.Cydelio.CityBuild.Console.assertPrinted;
import static de.Cydelio.CityBuild.Console.query;
import static de.Cydelio.CityBuild.Console.run;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Warnings and reports. */
class WarnTest {

    @BeforeEach
    void clean() throws Exception {
        Console.clean();
    }

    @Test
    void warnStoresTheWarningAndCountsItButNotForAdmins() throws Exception {
        // Bob is warned once by Alice and once by the console, whose warning names CONSOLE as its
        // creator. Carl holds cb.admin and cannot be warned, so his count stays 0.
        String out = run("join Alice op\njoin Bob\njoin Carl cb.admin\nAlice /warn Bob spam im Chat\nconsole warn Bob 2\nAlice /warn Carl x\n"
                + "Alice /warn Nobody x\n");

        // Each expected row has two spaces because the stored reason ends in a space and query
        // joins the columns with another.
        assertEquals(List.of("Bob spam im Chat  Alice", "Bob 2  CONSOLE"), query("SELECT username, message, ersteller FROM warns"));
        assertEquals(List.of("Bob 2", "Carl 0"), query("SELECT username, warns FROM users WHERE username <> 'Alice' ORDER BY username"));
        assertPrinted(out, "[Bob] §eGrund§7: §espam im Chat ", "[Alice] §eWarnsystem §8|§7 Du kannst §eCarl§7 nicht verwarnen!",
                "[Alice] §eWarnsystem §8|§7 Der Spieler ist leider nicht Online!");
    }

    @Test
    void theFirstWarningOfAPlayerWithoutARowCountsOne() throws Exception {
        run("join Bob\n");
        // After all users rows are deleted, the warning is expected to land in a row without a
        // username, holding a count of 1.
        Console.update("DELETE FROM users");
        run("join Alice op\njoin Bob\nAlice /warn Bob spam\n");

        assertEquals(List.of("1"), query("SELECT warns FROM users WHERE username IS NULL"));
    }

    @Test
    void warnsShowsOnesOwnCountAndAnothers() throws Exception {
        // Alice has no warnings of her own, while Bob has one after the warn.
        String out = run("join Alice op\njoin Bob\nAlice /warn Bob spam\nAlice /warns\nAlice /warns Bob\nAlice /warns Nobody\n");

        assertPrinted(out, "[Alice] §eWarnsystem §8|§7 Du hast momentan keine Verwarnungen",
                "[Alice] §eWarnsystem §8|§eBob§7hat momentan §e1§7 Verwarnungen!", "[Alice] §eWarnsystem §8|§7 Der Spieler ist leider nicht Online!");
    }

    @Test
    void reportStoresTheReportAndAlertsAdminsButAdminsCantBeReported() throws Exception {
        // The op Alice is alerted with a sound and the target's name, and a report against her is
        // refused.
        String out = run("join Alice op\njoin Bob cb.report\njoin Carl\nBob /report Carl spam bot\nBob /report Alice x\nBob /report Nobody x\n");

        assertEquals(List.of("Bob Carl spam bot "), query("SELECT reporter, target, reasons FROM reports"));
        assertPrinted(out, "[Bob] §eReport §8|§7 Du hast §eCarl§7 erfolgreich reportet!",
                "[Alice] §eReport §8|§7 Es wurde ein neuer Spieler §creportet§7!", "[Alice] sound BLOCK_ANVIL_FALL", "[Alice] Target: Carl",
                "[Bob] §eReport §8|§7 Du kannst §eAlice§7 nicht reporten!", "[Bob] §eReport §8|§7 Der Spieler ist leider nicht Online!");
    }
}
