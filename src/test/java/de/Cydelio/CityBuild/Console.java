package de.Cydelio.CityBuild;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Runs the console of stubs/ in its own JVM and folder, on the database of config.yml. */
public final class Console {

    private static Path folder;

    /** A new server folder and a database without the plug-in's tables. */
    public static void clean() throws Exception {
        folder = Files.createTempDirectory("server");
        update("DROP TABLE IF EXISTS ranks, broadcasts, reports, warns, locations, users");
    }

    /** Feeds the lines to a new start of the server in the current folder; returns what it printed. */
    public static String run(String script) throws Exception {
        Process server = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"),
                "org.bukkit.craftbukkit.v1_12_R1.CraftServer").directory(folder.toFile()).redirectErrorStream(true).start();
        try (OutputStream in = server.getOutputStream()) {
            in.write(script.getBytes(StandardCharsets.UTF_8));
        }
        String out = new String(server.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        server.waitFor(60, TimeUnit.SECONDS);
        assertEquals(0, server.exitValue(), out);
        return out;
    }

    /** Each line must stand whole in what the console printed. */
    public static void assertPrinted(String out, String... lines) {
        for (String line : lines) {
            assertTrue(("\n" + out).contains("\n" + line + "\n"), line + " not in:\n" + out);
        }
    }

    public static Path folder() {
        return folder;
    }

    /** The rows of a query, each its columns joined by " ". */
    public static List<String> query(String sql, Object... values) throws Exception {
        try (Connection con = connect(); PreparedStatement st = prepare(con, sql, values); ResultSet rs = st.executeQuery()) {
            List<String> rows = new ArrayList<>();
            while (rs.next()) {
                List<String> row = new ArrayList<>();
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                    row.add(rs.getString(i));
                }
                rows.add(String.join(" ", row));
            }
            return rows;
        }
    }

    public static void update(String sql, Object... values) throws Exception {
        try (Connection con = connect(); PreparedStatement st = prepare(con, sql, values)) {
            st.executeUpdate();
        }
    }

    private static Connection connect() throws Exception {
        return DriverManager.getConnection("jdbc:mysql://localhost/citybuild", "citybuild", "citybuild");
    }

    private static PreparedStatement prepare(Connection con, String sql, Object... values) throws Exception {
        PreparedStatement st = con.prepareStatement(sql);
        for (int i = 0; i < values.length; i++) {
            st.setObject(i + 1, values[i]);
        }
        return st;
    }
}
