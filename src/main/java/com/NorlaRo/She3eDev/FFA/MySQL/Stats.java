/*
 * Reads and updates one row per player in the FFA table, keyed by the UUID text that PlayerUtil
 * derives from the player name, through the shared connection in MySQL. Each getter runs its own
 * query and falls back to a default when there is no connection, no row or an SQL error, so
 * callers get 0, or 1000 for points, instead of an exception. The add methods read the current
 * value, add the amount and write the sum back, and they only write once createPlayer has inserted
 * the row. The ranking methods order rows by kills and return player names.
 */
package com.NorlaRo.She3eDev.FFA.MySQL;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Stats {

	/**
	 * Binds params the same way as MySQL.update(String, String...). Returns null when not
	 * connected or when the query fails. Closing the result closes its statement.
	 */
	private static ResultSet query(String qry, String... params) {
		if (MySQL.isConnected()) {
			try {
				PreparedStatement pt = MySQL.Con.prepareStatement(qry);
				pt.closeOnCompletion();
				for (int i = 0; i < params.length; i++) {
					pt.setString(i + 1, params[i]);
				}
				return pt.executeQuery();
			} catch (SQLException e) {
				e.printStackTrace();
				return null;
			}
		}
		return null;
	}

	public static boolean exists(String playername) {
		// A null result, from no connection or a failed query, counts as not existing, so every
		// write guarded by exists is skipped while disconnected.
		try (ResultSet rs = query("SELECT * FROM FFA WHERE UUID=?", PlayerUtil.getUUID(playername))) {
			if (rs != null && rs.next()) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		}
	}
	
	public static void createPlayer(String playername) {
		if(!exists(playername)) {
			// New rows start at 1000 points with everything else at zero, which matches the 1000
			// that getPoints returns for a missing row.
			MySQL.update("INSERT INTO FFA (Playername, UUID, CurrentEffect, LoveMove, FireMove, HappyArrow, WitchArrow, Rank, Points, Kills, Deaths) VALUES (?, ?, '0', '0', '0', '0', '0', '0', '1000', '0', '0')", playername, PlayerUtil.getUUID(playername));
		}
	}
	
	/**
	 * Always stores 0.
	 */
	public static void setRank(String playername){
		if(exists(playername)){
			MySQL.update("UPDATE FFA SET Rank = ? WHERE UUID = ?", "0", PlayerUtil.getUUID(playername));
		}
	}
	
	public static void addRank(String playername, int amount){
		if(exists(playername)){
			// Clamped at zero: a rank of 2 with an amount of -5 gives -3, which is stored as 0.
			int R = getRank(playername) + amount;
			if(R < 0){
				R = 0;
			}
			MySQL.update("UPDATE FFA SET Rank = ? WHERE UUID = ?", String.valueOf(R), PlayerUtil.getUUID(playername));
		}
	}
	
	public static int getRank(String playername){
		// The exists check costs an extra query; a missing row would also yield 0 below.
		if(exists(playername)){
			try (ResultSet rs = query("SELECT Rank FROM FFA WHERE UUID = ?", PlayerUtil.getUUID(playername))) {
				if (rs != null && rs.next()) {
					return rs.getInt("Rank");
				} else {
					return 0;
				}
			} catch (SQLException e) {
				e.printStackTrace();
				return 0;
			}
		}
		return 0;
	}
	
	public static int getPoints(String Playername) {
		// 1000 is returned when there is no row, no connection or an SQL error, the same value
		// createPlayer stores for new players.
		int Points = 1000;
		try (ResultSet RS = query("SELECT * FROM FFA WHERE UUID=?", PlayerUtil.getUUID(Playername))) {
			if (RS == null || !RS.next()) {
				return Points;
			} else {
				return RS.getInt("Points");
			}
		} catch (SQLException e) {
			// The error is swallowed here without being printed, unlike in exists and getRank.
			return Points;
		}
	}

	public static int getKills(String Playername) {
		int Kills = 0;
		try (ResultSet RS = query("SELECT * FROM FFA WHERE UUID=?", PlayerUtil.getUUID(Playername))) {
			if (RS == null || !RS.next()) {
				return Kills;
			} else {
				return RS.getInt("Kills");
			}
		} catch (SQLException e) {
			return Kills;
		}
	}

	public static int getDeaths(String Playername) {
		int Deaths = 0;
		try (ResultSet RS = query("SELECT * FROM FFA WHERE UUID=?", PlayerUtil.getUUID(Playername))) {
			if (RS == null || !RS.next()) {
				return Deaths;
			} else {
				return RS.getInt("Deaths");
			}
		} catch (SQLException e) {
			return Deaths;
		}
	}
	
	/**
	 * This is a plain number: resetCurrentEffect sets it to 0, and addCurrentEffect adds to it.
	 */
	public static int getCurrentEffect(String Playername) {
		int CurrentEffect = 0;
		try (ResultSet RS = query("SELECT * FROM FFA WHERE UUID=?", PlayerUtil.getUUID(Playername))) {
			if (RS == null || !RS.next()) {
				return CurrentEffect;
			} else {
				return RS.getInt("CurrentEffect");
			}
		} catch (SQLException e) {
			return CurrentEffect;
		}
	}
	
	public static int getLoveMove(String Playername) {
		int LoveMove = 0;
		try (ResultSet RS = query("SELECT * FROM FFA WHERE UUID=?", PlayerUtil.getUUID(Playername))) {
			if (RS == null || !RS.next()) {
				return LoveMove;
			} else {
				return RS.getInt("LoveMove");
			}
		} catch (SQLException e) {
			return LoveMove;
		}
	}
	
	public static int getFireMove(String Playername) {
		int FireMove = 0;
		try (ResultSet RS = query("SELECT * FROM FFA WHERE UUID=?", PlayerUtil.getUUID(Playername))) {
			if (RS == null || !RS.next()) {
				return FireMove;
			} else {
				return RS.getInt("FireMove");
			}
		} catch (SQLException e) {
			return FireMove;
		}
	}
	
	public static int getHappyArrow(String Playername) {
		int HappyArrow = 0;
		try (ResultSet RS = query("SELECT * FROM FFA WHERE UUID=?", PlayerUtil.getUUID(Playername))) {
			if (RS == null || !RS.next()) {
				return HappyArrow;
			} else {
				return RS.getInt("HappyArrow");
			}
		} catch (SQLException e) {
			return HappyArrow;
		}
	}
	
	public static int getWitchArrow(String Playername) {
		int WitchArrow = 0;
		try (ResultSet RS = query("SELECT * FROM FFA WHERE UUID=?", PlayerUtil.getUUID(Playername))) {
			if (RS == null || !RS.next()) {
				return WitchArrow;
			} else {
				return RS.getInt("WitchArrow");
			}
		} catch (SQLException e) {
			return WitchArrow;
		}
	}

	/**
	 * Because limit is an int, only a number is appended to the SQL. Names come back ordered by
	 * Kills, highest first, and the list is empty when not connected.
	 */
	public static ArrayList<String> getTopPlayers(int limit) {
		ArrayList<String> top = new ArrayList<>();
		try (ResultSet rs = MySQL.getResult("SELECT * FROM FFA ORDER BY Kills desc limit " + limit)) {
			while (rs != null && rs.next()) {
				top.add(rs.getString("Playername"));
			}
			return top;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return top;
	}
	
	/**
	 * Returns up to 10 names ordered by Kills, highest first. The list is empty when not
	 * connected, and the method returns null when reading fails.
	 */
	public static List<String> getRanking(){
		 try {
			 ResultSet rs = MySQL.getResult("SELECT Playername, Kills FROM FFA ORDER BY Kills DESC Limit 10");
	         List<String> list = new ArrayList<>();
	         if (rs == null) return list;

	         while (rs.next()) {
	         // Column 1 is Playername, as listed first in the SELECT.
	         list.add(rs.getString(1));
	      }
	         // Closing the result also closes its statement, because getResult set
	         // closeOnCompletion.
	         rs.close();
	         return list;
	     } catch (SQLException e) {
	         e.printStackTrace();
	      }
	return null;
	}
	
	/**
	 * Works like getRanking but with a limit large enough to list practically every player, so a
	 * name's index in the list is its position by kills, with 0 for the most kills.
	 */
	public static List<String> getRank(){
		 try {
			 ResultSet rs = MySQL.getResult("SELECT Playername, Kills FROM FFA ORDER BY Kills DESC Limit 10000000");
	         List<String> list = new ArrayList<>();
	         if (rs == null) return list;

	         while (rs.next()) {
	         list.add(rs.getString(1));
	      }
	         rs.close();
	         return list;
	     } catch (SQLException e) {
	         e.printStackTrace();
	      }
	return null;
	}

	/**
	 * Scales, rounds and scales back; for example, Value 2.3333 with Decimals 2 gives p = 100,
	 * Math.round(233.33) = 233, and the result is 2.33.
	 */
	public static double round(double Value, int Decimals) {
		double p = Math.pow(10.0, Decimals);
		return Math.round(Value * p) / p;
	}

	/**
	 * Kills and deaths are fetched with two separate queries. Zero kills always yields 0, and some
	 * kills with zero deaths yields the kill count itself, so 5 kills and 0 deaths give 5.
	 */
	public static float getKD(String Playername) {

		float Kills = getKills(Playername);
		float Deaths = getDeaths(Playername);

		if ((Kills == 0) && (Deaths == 0))
			return 0;

		if ((Kills > 0) && (Deaths == 0))
			return Kills;

		if ((Deaths > 0) && (Kills == 0))
			return 0;

		// With both counts positive, the ratio is rounded to two places; for example, 7 kills and
		// 3 deaths give 2.333... and return 2.33. The branches after this one act only when the
		// ratio is at most 0.0001.
		if(Kills/Deaths > 0.0001) {
			return (float) round(Kills/Deaths, 2);
		}
		
		if (Kills > Deaths)
			return Kills / Deaths;

		if(Deaths/Kills > 0.0001) {
			return (float) round(Deaths/Kills, 2);
		}
		
		if (Deaths > Kills)
			return Deaths / Kills;

		return Kills / Deaths;

	}
	
	/**
	 * Read, add, write: the new value is the stored one plus Amount, so a negative Amount
	 * subtracts, and unlike addRank there is no clamp at zero.
	 */
	public static void addLoveMove(String Playername, int Amount) {
		if (exists(Playername)) {
			int LoveMove = Amount + Stats.getLoveMove(Playername);
			MySQL.update("UPDATE FFA SET LoveMove=? WHERE UUID=?", String.valueOf(LoveMove), PlayerUtil.getUUID(Playername));
		}
	}
	
	public static void addFireMove(String Playername, int Amount) {
		if (exists(Playername)) {
			int FireMove = Amount + Stats.getFireMove(Playername);
			MySQL.update("UPDATE FFA SET FireMove=? WHERE UUID=?", String.valueOf(FireMove), PlayerUtil.getUUID(Playername));
		}
	}
	
	public static void addWitchArrow(String Playername, int Amount) {
		if (exists(Playername)) {
			int WitchArrow = Amount + Stats.getWitchArrow(Playername);
			MySQL.update("UPDATE FFA SET WitchArrow=? WHERE UUID=?", String.valueOf(WitchArrow), PlayerUtil.getUUID(Playername));
		}
	}
	
	/**
	 * Sets the value outright rather than subtracting, so any earlier additions are discarded.
	 */
	public static void resetCurrentEffect(String Playername) {
		if (exists(Playername)) {
			MySQL.update("UPDATE FFA SET CurrentEffect=? WHERE UUID=?", "0", PlayerUtil.getUUID(Playername));
		}
	}
	
	public static void addCurrentEffect(String Playername, int Amount) {
		if (exists(Playername)) {
			int CurrentEffect = Amount + Stats.getCurrentEffect(Playername);
			MySQL.update("UPDATE FFA SET CurrentEffect=? WHERE UUID=?", String.valueOf(CurrentEffect), PlayerUtil.getUUID(Playername));
		}
	}
	
	public static void addHappyArrow(String Playername, int Amount) {
		if (exists(Playername)) {
			int HappyArrow = Amount + Stats.getHappyArrow(Playername);
			MySQL.update("UPDATE FFA SET HappyArrow=? WHERE UUID=?", String.valueOf(HappyArrow), PlayerUtil.getUUID(Playername));
		}
	}
	
	public static void addPoints(String Playername, int Amount) {
		if (exists(Playername)) {
			// Because exists gates this, getPoints normally reads the stored value; its 1000
			// fallback is used here if that read fails.
			int Points = Amount + getPoints(Playername);
			MySQL.update("UPDATE FFA SET Points=? WHERE UUID=?", String.valueOf(Points), PlayerUtil.getUUID(Playername));
		}
	}

	public static void addKills(String Playername, int Amount) {
		if (exists(Playername)) {
			int Kills = Amount + getKills(Playername);
			MySQL.update("UPDATE FFA SET Kills=? WHERE UUID=?", String.valueOf(Kills), PlayerUtil.getUUID(Playername));
		}
	}

	public static void addDeaths(String Playername, int Amount) {
		if (exists(Playername)) {
			int Deaths = getDeaths(Playername) + Amount;
			MySQL.update("UPDATE FFA SET Deaths=? WHERE UUID=?", String.valueOf(Deaths), PlayerUtil.getUUID(Playername));
		}
	}

	/**
	 * A fixed top-ten variant of getTopPlayers(int). SQL errors are ignored, and whatever names
	 * were read so far are returned.
	 */
	public static ArrayList<String> getTopPlayers() {

		ArrayList<String> Top = new ArrayList<String>();
		try (ResultSet Result = MySQL.getResult("SELECT * FROM FFA ORDER BY Kills desc LIMIT 10")) {
			while (Result != null && Result.next()) {
				Top.add(Result.getString("Playername"));
			}
			return Top;
		} catch (SQLException e) {
		}
		return Top;

	}
}
