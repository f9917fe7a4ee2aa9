package de.Cydelio.CityBuild.API;

import de.Cydelio.CityBuild.MySQL.MySQL;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class GroupAPI {
	
	/**
	 * Returns the prefix of the named rank. If several rows share the name, the last one read
	 * wins; null when none match or the query fails.
	 */
	public static String getPrefix(String Group) {
		String prefix = null;
		PreparedStatement st;
		try {
			st = (PreparedStatement) MySQL.con.prepareStatement("SELECT * FROM ranks WHERE name = ?");
			st.setString(1, Group);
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
	
	public static void getSuffix(String Group) {
		PreparedStatement st;
		try {
			st = (PreparedStatement) MySQL.con.prepareStatement("SELECT * FROM ranks WHERE name = ?");
			st.setString(1, Group);
			ResultSet rs = st.executeQuery();
				rs.getString("suffix");
				
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Always inserts a new rank row; an existing row with the same name is not looked up first.
	 */
	public static void addGroup(String Group, String Prefix) {
		PreparedStatement st;
		try {
			st = (PreparedStatement) MySQL.con.prepareStatement("INSERT INTO ranks (name,prefix) VALUES (?,?)");
			st.setString(1, Group);
			st.setString(2, Prefix);
			st.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
	}
	
	public static String getGroup(String Group) {
		PreparedStatement st;
		try {
			st = (PreparedStatement) MySQL.con.prepareStatement("SELECT * FROM ranks WHERE name = ?");
			st.setString(1, Group);
			st.executeQuery();
				return Group;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return Group;
	}

}
