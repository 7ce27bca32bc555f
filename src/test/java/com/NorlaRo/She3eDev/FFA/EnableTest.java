package com.NorlaRo.She3eDev.FFA;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.NorlaRo.She3eDev.FFA.MySQL.MySQL;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** Job 1: the server enables the plugin from plugin.yml, and disables it. */
class EnableTest {

	private static YamlConfiguration file(String Name) {
		File Folder = new File(Arena.PLUGINS, "FFA");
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
		assertTrue(MySQL.Con.getMetaData().getTables("FFA", null, "FFA", null).next());

		CraftPlayer Ann = Arena.join("Ann");
		Ann.performCommand("ping");
		assertEquals("\u258e FFA \u258f Your latency (ping) is: 0", Arena.last(Ann));

		Main.getInstance().onDisable();
		assertTrue(MySQL.Con.isClosed());
		MySQL.Con = null;
		MySQL.Connect();
	}
}
