package com.NorlaRo.She3eDev.FFA;

import com.NorlaRo.She3eDev.FFA.MySQL.MySQL;

import java.io.File;
import java.nio.file.Files;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_7_R4.CraftServer;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.plugin.java.JavaPluginLoader;

/**
 * The one plugin that the tests share, enabled from plugin.yml by the stand-in server, since
 * FileManager and MySQL read their files once per JVM. The warp Spawn is set once by an operator.
 */
final class Arena {
	static final File PLUGINS = new File("target/test-plugins");
	static final Location SPAWN = new Location(CraftServer.world, 5.5, 70, -2.5, 90, 10);

	static {
		try {
			if (PLUGINS.exists())
				Files.walk(PLUGINS.toPath()).sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
			JavaPluginLoader.enable(Arena.class.getClassLoader(), PLUGINS);
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
		CraftPlayer Admin = new CraftPlayer("Admin", 0);
		CraftServer.ops.add("admin");
		Admin.location = SPAWN.clone();
		Admin.performCommand("setwarp Spawn");
	}

	private Arena() {
	}

	/** Runs out the pending tasks, lets everyone leave, forgets what went wrong, and empties the table. */
	static void reset() {
		CraftServer.tick(40);
		for (CraftPlayer P : new ArrayList<CraftPlayer>(CraftServer.players.values()))
			CraftServer.quit(P);
		CraftServer.ops.clear();
		CraftServer.permissions.clear();
		CraftServer.maxPlayers = 20;
		CraftServer.consoleMessages.clear();
		CraftServer.pluginManager.failures.clear();
		sql("DELETE FROM FFA");
	}

	static CraftPlayer join(String Name) {
		return CraftServer.join(Name, 0);
	}

	static void grant(String Name, String Permission) {
		CraftServer.permissions.computeIfAbsent(Name.toLowerCase(), name -> new HashSet<String>()).add(Permission.toLowerCase());
	}

	/** What the player was sent, colour codes stripped. */
	static List<String> sent(CraftPlayer P) {
		List<String> Lines = new ArrayList<String>();
		for (String Line : P.messages)
			Lines.add(ChatColor.stripColor(Line));
		return Lines;
	}

	static String last(CraftPlayer P) {
		List<String> Lines = sent(P);
		return Lines.isEmpty() ? null : Lines.get(Lines.size() - 1);
	}

	static void sql(String Update, Object... Values) {
		try (PreparedStatement St = MySQL.Con.prepareStatement(Update)) {
			for (int i = 0; i < Values.length; i++)
				St.setObject(i + 1, Values[i]);
			St.executeUpdate();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** One column of the player's row; -1 when there is no row. */
	static int value(String Name, String Column) {
		try (PreparedStatement St = MySQL.Con.prepareStatement("SELECT " + Column + " FROM FFA WHERE Playername=?")) {
			St.setString(1, Name);
			ResultSet Rs = St.executeQuery();
			return Rs.next() ? Rs.getInt(1) : -1;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
