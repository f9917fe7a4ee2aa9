/*
 * Stores and reads named locations in the locations table through the static connection MySQL.con:
 * world, coordinates, pitch, yaw and a type of Spawn or Warp. The writers only insert and never
 * update, so repeated calls add more rows with the same name. The readers loop over all matches
 * and keep the value from the last row returned. Each spawn getter runs the same query again and
 * returns one column as text, so rebuilding a full position takes six queries plus parsing by the
 * caller. Every SQLException is printed and swallowed, leaving null, an empty string or the input
 * as the result.
 */
package de.Cydelio.CityBuild.API;

import de.Cydelio.CityBuild.MySQL.MySQL;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class LocationsAPI {
	
	// Spawn
	public static void setSpawn(String world, double x, double y, double z, float pitch, float yaw) {
		try (PreparedStatement st = MySQL.con.prepareStatement("INSERT INTO locations (name,world,x,y,z,pitch,yaw,type) VALUES (?,?,?,?,?,?,?,?)")) {
			// Both name and type are fixed to "Spawn", which is the key the getSpawn readers look
			// up.
			st.setString(1, "Spawn");
			st.setString(2, world);
			st.setDouble(3, x);
			st.setDouble(4, y);
			st.setDouble(5, z);
			st.setFloat(6, pitch);
			st.setFloat(7, yaw);
			st.setString(8, "Spawn");
			st.executeUpdate();
			
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	public static String getSpawnWorld(String name) {
		String world = null;
		try (PreparedStatement st = MySQL.con.prepareStatement("SELECT * FROM locations WHERE name = ?")) {
			// The name argument is never bound; the query always looks up the row named "Spawn",
			// and the result is null if no spawn was saved.
			st.setString(1, "Spawn");
			ResultSet rs = st.executeQuery();
			while(rs.next()) {
				world = rs.getString("world");
			}
			return world;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return world;
	}
	
	public static String getSpawnX(String name) {
		String x = null;
		try (PreparedStatement st = MySQL.con.prepareStatement("SELECT * FROM locations WHERE name = ?")) {
			st.setString(1, "Spawn");
			ResultSet rs = st.executeQuery();
			while(rs.next()) {
				// x is written with setDouble but read through getString, so callers get text such
				// as "12.5" and must parse it back.
				x = rs.getString("x");
			}
			return x;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return x;
	}
	
	public static String getSpawnY(String name) {
		String y = null;
		try (PreparedStatement st = MySQL.con.prepareStatement("SELECT * FROM locations WHERE name = ?")) {
			st.setString(1, "Spawn");
			ResultSet rs = st.executeQuery();
			while(rs.next()) {
				y = rs.getString("y");
			}
			return y;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return y;
	}
	
	public static String getSpawnZ(String name) {
		String z = null;
		try (PreparedStatement st = MySQL.con.prepareStatement("SELECT * FROM locations WHERE name = ?")) {
			st.setString(1, "Spawn");
			ResultSet rs = st.executeQuery();
			while(rs.next()) {
				z = rs.getString("z");
			}
			return z;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return z;
	}
	
	public static String getSpawnPitch(String name) {
		String pitch = null;
		try (PreparedStatement st = MySQL.con.prepareStatement("SELECT * FROM locations WHERE name = ?")) {
			st.setString(1, "Spawn");
			ResultSet rs = st.executeQuery();
			while(rs.next()) {
				// Pitch and yaw are bound as floats on write but come back here as strings, like
				// the coordinates.
				pitch = rs.getString("pitch");
			}
			return pitch;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return pitch;
	}
	
	public static String getSpawnYaw(String name) {
		String Yaw = null;
		try (PreparedStatement st = MySQL.con.prepareStatement("SELECT * FROM locations WHERE name = ?")) {
			st.setString(1, "Spawn");
			ResultSet rs = st.executeQuery();
			while(rs.next()) {
				Yaw = rs.getString("yaw");
			}
			return Yaw;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return Yaw;
	}
	
	// Warps
	public static void setWarp(String name, String world, double x, double y, double z, float pitch, float yaw) {
		try (PreparedStatement st = MySQL.con.prepareStatement("INSERT INTO locations (name,world,x,y,z,pitch,yaw,type) VALUES (?,?,?,?,?,?,?,?)")) {
			st.setString(1, name);
			st.setString(2, world);
			st.setDouble(3, x);
			st.setDouble(4, y);
			st.setDouble(5, z);
			st.setFloat(6, pitch);
			st.setFloat(7, yaw);
			// Type "Warp" is what getWarps filters on; the given name is what getWarp matches.
			st.setString(8, "Warp");
			st.executeUpdate();
			
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * The names of the stored warps, joined by ", ". The query always binds "Warp", whatever name
	 * is passed in.
	 */
	public static String getWarps(String name) {
		String warps = "";
		try (PreparedStatement st = MySQL.con.prepareStatement("SELECT * FROM locations WHERE type = ?")) {
			st.setString(1, "Warp");
			ResultSet rs = st.executeQuery();
			while(rs.next()) {
				// The separator is added only before the second and later names: rows A, B, C give
				// "A, B, C", and no rows leave the empty string.
				warps += (warps.isEmpty() ? "" : ", ") + rs.getString("name");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return warps;
	}
	
	public static String getWarp(String name) {
		try (PreparedStatement st = MySQL.con.prepareStatement("SELECT * FROM locations WHERE type = ? and name = ?")) {
			st.setString(1, "Warp");
			st.setString(2, name);
			// The result set is never read, so the method returns its argument whether or not such
			// a warp exists.
			st.executeQuery();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return name;
	}


}
