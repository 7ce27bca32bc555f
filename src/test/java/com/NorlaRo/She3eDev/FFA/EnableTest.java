/*
 * Checks that enabling writes each YAML file with its defaults and creates the FFA table, and that
 * commands answer. After onDisable closes the connection, players must still join and get fallback
 * stats with no listener failures. The test ends by reconnecting, so the tests that share this
 * plugin in the same JVM have a database again.
 */
package com.NorlaRo.She3eDev.FFA;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.NorlaRo.She3eDev.FFA.MySQL.MySQL;

import java.io.File;
import java.sql.Connection;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_7_R4.CraftServer;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** The server enables the plugin from plugin.yml, and disables it; it can connect again. */
class EnableTest {
	private static final String PREFIX = "\u258e FFA \u258f ";

	private static YamlConfiguration file(String Name) {
		File Folder = new File(Arena.PLUGINS, "FFA");
		// The file name is the assertion's message, so a missing file is named in the failure.
		assertTrue(new File(Folder, Name).isFile(), Name);
		return YamlConfiguration.loadConfiguration(new File(Folder, Name));
	}

	@Test
	void enableWritesDefaultsConnectsAndAnswers() throws Exception {
		Arena.reset();
		assertEquals("&8\u258e &6FFA &8\u258f ", file("Config.yml").getString("Prefix"));
		YamlConfiguration Db = file("MySQL.yml");
		assertEquals("localhost:3306/FFA root ''", Db.getString("MySQL.Host") + ":" + Db.getInt("MySQL.Port") + "/"
				+ Db.getString("MySQL.DataBase") + " " + Db.getString("MySQL.User") + " '" + Db.getString("MySQL.Password") + "'");
		assertEquals("&eSword", file("Kits.yml").getString("PlayerSwordname"));
		assertEquals("&3Welcome to &eFFA.", file("Message.yml").getString("MSGJoin"));
		assertEquals(421, file("Inventory.yml").getInt("ItemFFA"));
		assertEquals("BAT_TAKEOFF", file("Sound.yml").getString("Battakeoff"));
		// getTables with catalog FFA and table name FFA finds the table that createTables made.
		assertTrue(MySQL.Con.getMetaData().getTables("FFA", null, "FFA", null).next());

		CraftPlayer Ann = Arena.join("Ann");
		Ann.performCommand("ping");
		assertEquals(PREFIX + "Your latency (ping) is: 0", Arena.last(Ann));

		Connection Closed = MySQL.Con;
		Main.getInstance().onDisable();
		assertTrue(Closed.isClosed());

		// Without the database, players still join and get the fallback values.
		CraftPlayer Bea = Arena.join("Bea");
		assertEquals(PREFIX + "Welcome to FFA.", Arena.last(Bea));
		Bea.performCommand("stats");
		Bea.performCommand("top");
		List<String> Lines = Arena.sent(Bea);
		// With the connection closed, the fallbacks are rank 0, 1000 points, no kills or deaths,
		// and K/D 0.0.
		assertEquals(List.of(PREFIX + "Ranking: #0", PREFIX + "Points: 1000", PREFIX + "Kills: 0", PREFIX + "Deaths: 0", PREFIX + "K/D: 0.0",
				PREFIX + "Username: Bea"), Lines.subList(Lines.size() - 6, Lines.size()));
		// An empty failures list shows that no listener threw while the database was closed.
		assertTrue(CraftServer.pluginManager.failures.isEmpty());

		MySQL.Connect();
		assertFalse(MySQL.Con.isClosed());
		// Ann's row from before the disable is still there after reconnecting.
		assertEquals(1000, Arena.value("Ann", "Points"));
	}
}
