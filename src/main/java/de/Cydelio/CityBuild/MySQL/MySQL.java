/*
 * Holds the plugin's single JDBC connection to MySQL in a static field and creates the schema it
 * needs. Main.onEnable calls connect, which reads host, database, user and password from Main.cfg,
 * and then calls createTable; onDisable calls disconnect. SQL errors are printed and then
 * swallowed, so callers get no signal that a step failed.
 */
package de.Cydelio.CityBuild.MySQL;

import de.Cydelio.CityBuild.Main.Main;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

public class MySQL {

    /**
     * Shared by every caller; null until connect succeeds.
     */
    public static Connection con;

    public static void connect(){

        if(!isConnected()){
            try {
                con = DriverManager.getConnection("jdbc:mysql://" + Main.cfg.getString("host") + "/" + Main.cfg.getString("database") + "?autoReconnect=true", Main.cfg.getString("user"), Main.cfg.getString("password"));
                System.out.println("MySQL Verbunden!");
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

    }
    public static void disconnect()
    {
        if(isConnected())
        {
            try
            {
                con.close();
                System.out.println("MySQL Verbindung getrennt!");
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Tests only whether con was ever assigned, not whether it is open: after disconnect, con
     * still points at the closed connection, so a later connect does not open a new one.
     */
    public static boolean isConnected()
    {
        if(con == null)
        {
            return false;
        }else{
            return true;
        }
    }
    public static void createTable(){

        // Needs an earlier successful connect, since con is used directly. The statement is closed
        // by try-with-resources, and an exception in any CREATE skips the ones after it. IF NOT
        // EXISTS keeps existing tables and their rows, so a changed column list here does not
        // alter a table that already exists.
        try (Statement st = con.createStatement()) {
            st.executeUpdate("CREATE TABLE IF NOT EXISTS ranks (id INT NOT NULL AUTO_INCREMENT PRIMARY KEY, name VARCHAR(100), prefix VARCHAR(100), suffix VARCHAR(100))");
            st.executeUpdate("CREATE TABLE IF NOT EXISTS broadcasts (id INT NOT NULL AUTO_INCREMENT PRIMARY KEY, message VARCHAR(1000))");
            st.executeUpdate("CREATE TABLE IF NOT EXISTS reports (id INT NOT NULL AUTO_INCREMENT PRIMARY KEY, reporter VARCHAR(100), ureporter VARCHAR(100), target VARCHAR(100), utarget VARCHAR(100), reasons VARCHAR(1000), date TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP)");
            st.executeUpdate("CREATE TABLE IF NOT EXISTS warns (id INT NOT NULL AUTO_INCREMENT PRIMARY KEY, message VARCHAR(1000), username VARCHAR(100), uuid VARCHAR(100), ersteller VARCHAR(100), date TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP)");
            // Coordinates and angles are stored as text, so whoever reads them must parse them
            // back to numbers.
            st.executeUpdate("CREATE TABLE IF NOT EXISTS locations (id INT NOT NULL AUTO_INCREMENT PRIMARY KEY, type VARCHAR(100), name VARCHAR(100), world VARCHAR(100), x VARCHAR(100), y VARCHAR(100), z VARCHAR(100), pitch VARCHAR(100), yaw VARCHAR(100))");
            st.executeUpdate("CREATE TABLE IF NOT EXISTS users (id INT NOT NULL AUTO_INCREMENT PRIMARY KEY, uuid VARCHAR(100), username VARCHAR(100),ranks VARCHAR(100), av int(1), money INT(16), warns INT(16), prefix VARCHAR(100), suffix VARCHAR(100), registered TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP, logins INT(16), last_login VARCHAR(100))");
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

}
