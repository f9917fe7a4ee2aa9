package de.Cydelio.CityBuild.API;

import de.Cydelio.CityBuild.MySQL.MySQL;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class MoneyAPI {

	/**
	 * -1 means no users row or a failed query, as in PlayerAPI.getLogins.
	 */
	public static int getMoney(String UUID) {
		try (PreparedStatement st = MySQL.con.prepareStatement("SELECT * FROM users WHERE uuid = ?")) {
			st.setString(1, UUID);
			ResultSet rs = st.executeQuery();
			if (rs.next()) {
				return rs.getInt("money");
			}
			return -1;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return -1;
	}
	
	/**
	 * Overwrites the balance. A uuid without a users row changes nothing.
	 */
	public static void setMoney(String UUID, int money) {
		try (PreparedStatement st = MySQL.con.prepareStatement("UPDATE users SET money = ? WHERE uuid = ?")) {
			st.setInt(1, money);
			st.setString(2, UUID);
			st.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	public static void addMoney(String UUID, int money) {
		// Adds to the stored balance: 100 stored plus 50 writes 150.
		setMoney(UUID, getMoney(UUID) + money);
	}
	
	public static void removeMoney(String UUID, int money) {
		// Takes from the stored balance: 100 stored less 50 writes 50.
		setMoney(UUID, getMoney(UUID) - money);
	}

}
