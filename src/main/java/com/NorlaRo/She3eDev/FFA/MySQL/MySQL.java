/*
 * Holds one shared JDBC connection to a MySQL database, built from the host, port, user, password
 * and database name read from the MySQL config. Connect must run before update, getResult or
 * createTables do anything, because each of them quietly skips its work while Con is null.
 * Failures are printed to the console or as stack traces rather than thrown. close resets the
 * connection so Connect can open a new one later.
 */
package com.NorlaRo.She3eDev.FFA.MySQL;

import com.NorlaRo.She3eDev.FFA.FileManager.FileManager;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.bukkit.Bukkit;

public class MySQL {

	/**
	 * These values are read once, when the class is initialized, so FileManager.MySQLCfg must
	 * already be loaded when MySQL is first used, and later edits to the config do not reach these
	 * fields unless they are reassigned.
	 */
	public static String Host = FileManager.MySQLCfg.getString("MySQL.Host");
	public static int Port = FileManager.MySQLCfg.getInt("MySQL.Port");
	public static String User = FileManager.MySQLCfg.getString("MySQL.User");
	public static String Password = FileManager.MySQLCfg.getString("MySQL.Password");
	public static String DataBase = FileManager.MySQLCfg.getString("MySQL.DataBase");
	/**
	 * Shared with Stats, which prepares its queries directly on this connection; null means not
	 * connected.
	 */
	public static Connection Con;
	
	/**
	 * Only tests that Con has been assigned. close() sets it back to null, so Connect() can connect
	 * again.
	 */
	public static boolean isConnected() {
		return Con != null;
	}
	
	/**
	 * Does nothing when already connected. If the connection fails, Con stays null and only a
	 * console message is printed, so every later operation is skipped without an error.
	 */
	public static void Connect() {
		if(!isConnected()) {
			try {
				Con = DriverManager.getConnection("jdbc:mysql://" + Host + ":" + Port + "/" + DataBase, User, Password);
				Bukkit.getConsoleSender().sendMessage("§aMySQL connection established successfully.");
			} catch (SQLException e) {
				Bukkit.getConsoleSender().sendMessage("§cFailed to connect to the MySQL database: " + e.getMessage());
			}
		}
	}
	
	public static void close() {
		if(isConnected()) {
			try {
				Con.close();
				Bukkit.getConsoleSender().sendMessage("§2MySQL connection closed succesfully!");
			} catch (SQLException e) {
				e.printStackTrace();
			}
			// Cleared even when close threw, so the old connection is never reused and isConnected
			// reports false.
			Con = null;
		}
	}
	
	/**
	 * The try-with-resources closes the statement after it runs, and an SQL error is printed
	 * rather than passed to the caller.
	 */
	public static void update(String qry) {
		if(isConnected()) {
			try (PreparedStatement pt = Con.prepareStatement(qry)) {
				pt.executeUpdate();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	// Runs an update with the given values bound to the '?' placeholders in order
	public static void update(String qry, String... params) {
		if(isConnected()) {
			try (PreparedStatement pt = Con.prepareStatement(qry)) {
				for (int i = 0; i < params.length; i++) {
					// JDBC parameter indexes start at 1, so params[0] fills the first '?'.
					pt.setString(i + 1, params[i]);
				}
				pt.executeUpdate();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Returns null when not connected or when the query fails. Closing the result closes its
	 * statement.
	 */
	public static ResultSet getResult(String qry) {
		if(isConnected()) {
			try {
				PreparedStatement pt = Con.prepareStatement(qry);
				pt.closeOnCompletion();
				return pt.executeQuery();
			} catch (SQLException e) {
				e.printStackTrace();
				return null;
			}
		}
		return null;
	}
	
	/**
	 * The columns created here are the ones Stats reads and writes by name. IF NOT EXISTS makes
	 * repeated calls harmless, but it leaves the layout of an existing table unchanged.
	 */
	public static void createTables() {
		if(isConnected()) {
			try {
				Con.createStatement().executeUpdate("CREATE TABLE IF NOT EXISTS "
						+  "FFA" + " (Playername VARCHAR(100), UUID VARCHAR(100), CurrentEffect int, LoveMove int, FireMove int, HappyArrow int, WitchArrow int, Rank int, Points int, Kills int, Deaths int)");
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
}
