/*
 * Reads and updates per-player columns of the users table, keyed by UUID string, through the
 * static connection MySQL.con. Setters only UPDATE, so they change nothing for a UUID without a
 * row. Readers of numeric columns return -1 for a missing row or a failed query, and string
 * readers return null. Each call uses its own prepared statement closed by try-with-resources and
 * prints, rather than throws, any SQLException.
 */
package de.Cydelio.CityBuild.API;

import de.Cydelio.CityBuild.MySQL.MySQL;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class PlayerAPI {

	
	public static void setLogin(String UUID, int login) {
		try (PreparedStatement st = MySQL.con.prepareStatement("UPDATE users SET logins = ? WHERE uuid = ?")) {
			// Indices follow the placeholders, not call order: index 1 is the new count and index
			// 2 is the UUID.
			st.setString(2, UUID);
			st.setInt(1, login);
			st.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	public static int getLogins(String UUID) {
		try (PreparedStatement st = MySQL.con.prepareStatement("SELECT * FROM users WHERE uuid = ?")) {
			st.setString(1, UUID);
			ResultSet rs = st.executeQuery();
			if (rs.next()) {
				return rs.getInt("logins");
			}
			return -1;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return -1;
	}
	
	public static void addLoginCounter(String UUID, int login) {
		// Read and write are two separate statements: a stored 5 plus 1 writes 6. With no row,
		// getLogins gives -1 and the UPDATE then matches nothing.
		setLogin(UUID, login+getLogins(UUID));
	}
	
	public static int getAdminVanish(String UUID) {
		try (PreparedStatement st = MySQL.con.prepareStatement("SELECT * FROM users WHERE uuid = ?")) {
			st.setString(1, UUID);
			ResultSet rs = st.executeQuery();
			if (rs.next()) {
				// The av column is read as an int; the -1 below means no row or an error.
				return rs.getInt("av");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return -1;
	}
	
	public static String getPrefix(String UUID) {
		String prefix = null;
		try (PreparedStatement st = MySQL.con.prepareStatement("SELECT * FROM users WHERE uuid = ?")) {
			st.setString(1, UUID);
			ResultSet rs = st.executeQuery();
			while(rs.next()) {
				prefix = rs.getString("prefix");
			}
			return prefix;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return prefix;
	}
	
	public static int setAdminVanish(String UUID, int Vanish) {
		try (PreparedStatement st = MySQL.con.prepareStatement("UPDATE users SET av = ? WHERE uuid = ?")) {
			st.setString(2, UUID);
			st.setInt(1, Vanish);
			st.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// The result is -1 on every path, including success.
		return -1;
	}
	
	public static String setPrefix(String UUID, String prefix) {		
		try (PreparedStatement st = MySQL.con.prepareStatement("UPDATE users SET prefix = ? WHERE uuid = ?")) {
				st.setString(2, UUID);
				st.setString(1, prefix);
				st.executeUpdate();
			
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// Returns the prefix it was given, whether or not a row was updated.
		return prefix;
	}
	
	
	public static String getRank(String UUID) {
		String rank = null;
		try (PreparedStatement st = MySQL.con.prepareStatement("SELECT * FROM users WHERE uuid = ?")) {
			st.setString(1, UUID);
			ResultSet rs = st.executeQuery();
			while(rs.next()) {
				// Reads the column named "ranks"; with no matching row the result stays null.
				rank = rs.getString("ranks");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return rank;
	}
	
	public static void setRank(String UUID, String Rank) {		
		try (PreparedStatement st = MySQL.con.prepareStatement("UPDATE users SET ranks = ? WHERE uuid = ?")) {
				st.setString(2, UUID);
				st.setString(1, Rank);
				st.executeUpdate();
			
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

}
