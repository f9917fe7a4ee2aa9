/*
 * Stores, reads and deletes chat broadcasts in the broadcasts table over the shared MySQL.con
 * connection, with one prepared statement per call, so that connection must be open first. Every
 * method catches SQLException and prints its trace. After a failure, getlastBroadcast returns 0,
 * getBroadcast returns null and the two writers change nothing.
 */
package de.Cydelio.CityBuild.API;

import de.Cydelio.CityBuild.MySQL.MySQL;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class BroadCastAPI {

	public static void addBroadCast(String message) {
		// The id is not set here, so the table supplies it, and getlastBroadcast reads the largest
		// one back.
		try (PreparedStatement st = MySQL.con.prepareStatement("INSERT INTO broadcasts (message) VALUES (?)")) {
			st.setString(1, message);
			st.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The id of the newest stored broadcast, 0 when none is stored or the query fails.
	 */
	public static int getlastBroadcast() {
		try (PreparedStatement st = MySQL.con.prepareStatement("SELECT MAX(id) AS id FROM broadcasts")) {
			ResultSet rs = st.executeQuery();
			// MAX over an empty table still gives one row whose id is SQL NULL, and getInt turns
			// that into 0, the same value as the failure fallback.
			if (rs.next()) {
				return rs.getInt("id");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return 0;
	}
	
	/**
	 * The message of the broadcast with this id; null when there is none.
	 */
	public static String getBroadcast(int id) {
		String message = null;
		try (PreparedStatement st = MySQL.con.prepareStatement("SELECT * FROM broadcasts WHERE id = ?")) {
			st.setInt(1, id);
			ResultSet rs = st.executeQuery();
			if (rs.next()) {
				message = rs.getString("message");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return message;
	}
	
	/**
	 * An id with no row deletes nothing and raises no error.
	 */
	public static void removeBroadcast(int id) {
		try (PreparedStatement st = MySQL.con.prepareStatement("DELETE FROM broadcasts WHERE id = ?")) {
			st.setInt(1, id);
			st.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

}
