/*
 * Tracks warnings and reports through the static connection MySQL.con. It keeps a per-player warn
 * count in the users table, one row per warning in warns and one row per report in reports.
 * addWarn does not touch the count, which only setWarns and addWarnCounter change. Every
 * SQLException is printed and swallowed.
 */
package de.Cydelio.CityBuild.API;

import de.Cydelio.CityBuild.MySQL.MySQL;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class WarnAPI {

	public static int getUserWarns(String UUID) {
		try (PreparedStatement st = MySQL.con.prepareStatement("SELECT * FROM users WHERE uuid = ?")) {
			st.setString(1, UUID);
			ResultSet rs = st.executeQuery();
			// -1 marks a missing row, and setWarns relies on it to choose between INSERT and
			// UPDATE.
			if (rs.next()) {
				return rs.getInt("warns");
			}
			return -1;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return -1;
	}
	
	public static void addWarn(String UUID, String username, String ersteller, String message) {
		try (PreparedStatement st = MySQL.con.prepareStatement("INSERT INTO warns (message,username,uuid,ersteller) VALUES (?,?,?,?)")) {
			st.setString(1, message);
			st.setString(2, username);
			st.setString(3, UUID);
			st.setString(4, ersteller);
			st.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
	}

	public static void setWarns(String UUID, int warns) {
		// With no row, the player is inserted with only uuid and warns supplied.
		if (getUserWarns(UUID) == -1) {
			try (PreparedStatement st = MySQL.con.prepareStatement("INSERT INTO users (uuid,warns) VALUES (?,?)")) {
				st.setString(1, UUID);
				st.setInt(2, warns);
				st.executeUpdate();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}else {
			try (PreparedStatement st = MySQL.con.prepareStatement("UPDATE users SET warns = ? WHERE uuid = ?")) {
				st.setString(2, UUID);
				st.setInt(1, warns);
				st.executeUpdate();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	public static void addWarnCounter(String UUID, int warns) {
		// Adds to the stored count: 2 plus 1 stores 3. With no row yet, it counts from 0.
		setWarns(UUID, Math.max(getUserWarns(UUID), 0)+warns);
		
	}

	public static void addReport(String targetname, String targetUUID, String erstellername, String erstellerUUID, String message) {
		// Reporter name and UUID go first, then the target's, so the SQL column order differs from
		// the parameter order of the method.
		try (PreparedStatement st = MySQL.con.prepareStatement("INSERT INTO reports (reporter,ureporter,target,utarget, reasons) VALUES (?,?,?,?,?)")) {
			st.setString(1, erstellername);
			st.setString(2, erstellerUUID);
			st.setString(3, targetname);
			st.setString(4, targetUUID);
			st.setString(5, message);
			st.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
	}

	
	
}
