/*
 * Reads and writes rows of the ranks table, looked up by name, through the shared static
 * connection MySQL.con, which must be open before any method runs. Each method opens its own
 * prepared statement, closes it through try-with-resources, and on SQLException prints the stack
 * trace and returns its default instead of throwing.
 */
package de.Cydelio.CityBuild.API;

import de.Cydelio.CityBuild.MySQL.MySQL;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class GroupAPI {
	
	public static String getPrefix(String Group) {
		String prefix = null;
		try (PreparedStatement st = MySQL.con.prepareStatement("SELECT * FROM ranks WHERE name = ?")) {
			st.setString(1, Group);
			ResultSet rs = st.executeQuery();
			// With several matching rows the last one wins; with none the prefix stays null.
			while(rs.next()) {
				prefix = rs.getString("prefix");
			}
			return prefix;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return prefix;
	}
	
	public static String getSuffix(String Group) {
		String suffix = null;
		try (PreparedStatement st = MySQL.con.prepareStatement("SELECT * FROM ranks WHERE name = ?")) {
			st.setString(1, Group);
			ResultSet rs = st.executeQuery();
			while(rs.next()) {
				suffix = rs.getString("suffix");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return suffix;
	}
	
	
	public static void addGroup(String Group, String Prefix) {
		// Only name and prefix are written; the suffix column read by getSuffix is not set here.
		try (PreparedStatement st = MySQL.con.prepareStatement("INSERT INTO ranks (name,prefix) VALUES (?,?)")) {
			st.setString(1, Group);
			st.setString(2, Prefix);
			st.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
	}
	
	public static String getGroup(String Group) {
		try (PreparedStatement st = MySQL.con.prepareStatement("SELECT * FROM ranks WHERE name = ?")) {
			st.setString(1, Group);
			// The result set is not read, so the method returns its argument unchanged whether or
			// not a matching row exists.
			st.executeQuery();
				return Group;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return Group;
	}

}
