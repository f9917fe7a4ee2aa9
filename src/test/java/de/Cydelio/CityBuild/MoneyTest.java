/*
 * Checks the money commands against the money column of users, where each new row starts at 10000.
 * Balances are read after the session through balances(), sorted by name. Each test starts from a
 * clean database, so every player begins with a new row.
 */
package de.Cydelio.CityBuild;

import static de.Cydelio.CityBuild.Console.assertPrinted;
import static de.Cydelio.CityBuild.Console.query;
import static de.Cydelio.CityBuild.Console.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MoneyTest {

    @BeforeEach
    void clean() throws Exception {
        Console.clean();
    }

    private static final String OFFLINE = "[Alice] §eMoney §8|§7 Der Spieler ist leider nicht Online!";

    private static List<String> balances() throws Exception {
        return query("SELECT username, money FROM users ORDER BY username");
    }

    @Test
    void moneyShowsOnesOwnBalanceAndAnothersWithShowallMoney() throws Exception {
        // Bob, who has only cb.Money, gets no answer naming Alice, while the op Alice can read
        // Bob's balance. An unknown name is answered as not existing rather than offline.
        String out = run("join Alice op\njoin Bob cb.Money\nBob /money\nBob /money Alice\nAlice /money Bob\nAlice /money Nobody\n");

        assertPrinted(out, "[Bob] §eMoney §8|§7 Du hast §e10000€", "[Alice] §eMoney §8|§e Bob §7hat §e10000€",
                "[Alice] §eMoney §8|§7 Der Spieler§e Nobody§7 existiert leider nicht!");
        assertFalse(out.contains("[Bob] §eMoney §8|§e Alice"), out);
    }

    @Test
    void setMoneyOverwritesTheBalance() throws Exception {
        // Nobody is offline and fünf is not a number, so only the first call changes a balance:
        // Bob goes from 10000 to 500.
        String out = run("join Alice op\njoin Bob\nAlice /setmoney Bob 500\nAlice /setmoney Nobody 5\nAlice /setmoney Bob fünf\n");

        assertEquals(List.of("Alice 10000", "Bob 500"), balances());
        assertPrinted(out, "[Alice] §eMoney §8|§7 Du hast das Guthaben von §eBob§7 erfolgreich auf §e500€ §7gesetzt!", OFFLINE,
                "[Alice] §eMoney §8|§7 Bitte verwende §e/setmoney §7<§ename§7> <§ebetrag§7>");
    }

    @Test
    void payMovesMoneyAndRefusesTooMuchNothingAndOneself() throws Exception {
        // Only the 300 goes through, leaving Alice 9700 and Bob 10300. 9701 is more than her
        // remaining 9700, 0 and 1.5 move nothing while the usage is printed, and paying oneself is
        // refused. None of these may end in an internal error.
        String out = run("join Alice cb.Money\njoin Bob\nAlice /pay Bob 300\nAlice /pay Bob 9701\nAlice /pay Bob 0\nAlice /pay Alice 5\nAlice /pay Bob 1.5\n");

        assertEquals(List.of("Alice 9700", "Bob 10300"), balances());
        assertPrinted(out, "[Bob] §eMoney §8|§e Alice§7 hat dir §e300€ §7überwiesen!", "[Alice] §eMoney §8|§7 Du hast leider nicht genug Geld!",
                "[Alice] §eMoney §8|§7 Bitte verwende §e/pay §7<§ename§7> <§ebetrag§7>", "[Alice] §eMoney §8|§7 Du kannst dir leider kein Geld senden!");
        assertFalse(out.contains("An internal error"), out);
    }

    @Test
    void addMoneyRaisesTheBalanceOfAnOnlinePlayerFromAPlayerOrTheConsole() throws Exception {
        // Alice holds just the addMoney permission. 10000 + 250 from her + 50 from the console
        // gives Bob 10300, and the offline and non-numeric calls change nothing.
        String out = run("join Alice addMoney\njoin Bob\nAlice /addmoney Bob 250\nconsole addmoney Bob 50\nAlice /addmoney Nobody 5\nAlice /addmoney Bob zehn\n");

        assertEquals(List.of("Alice 10000", "Bob 10300"), balances());
        assertPrinted(out, "[Bob] §eMoney §8|§7 Dir wurden §e250€ §7hinzugefügt", "[console] §eMoney §8|§7 Du hast §eBob§7 erfolgreich §e50€ §7hinzugefügt!",
                OFFLINE, "[Alice] §eMoney §8|§7 Bitte verwende §e/addmoney §7<§ename§7> <§ebetrag§7>");
    }

    @Test
    void removeMoneyLowersTheBalanceButNotBelowZero() throws Exception {
        // 9000 from the console and 1000 from Alice take Bob from 10000 to 0. The following 1 is
        // refused as not enough money, so the balance stops at 0 instead of going negative.
        String out = run("join Alice removeMoney\njoin Bob\nconsole removemoney Bob 9000\nAlice /removemoney Bob 1000\nAlice /removemoney Bob 1\n"
                + "Alice /removemoney Nobody 1\n");

        assertEquals(List.of("Alice 10000", "Bob 0"), balances());
        assertPrinted(out, "[Bob] §eMoney §8|§7 Dir wurden §e9000€ §7abgezogen", "[Bob] §eMoney §8|§7 Dir wurden §e1000€ §7abgezogen",
                "[Alice] §eMoney §8|§e Bob §7 hat leider nicht genug Geld!", OFFLINE);
    }
}
