/*
 * Tests the command executors by having players or the console type commands. Each test checks
 * replies, sounds, the Spawn.yml warp file and the FFA table. Every test starts from Arena.reset.
 * Player replies are read back through Arena.sent and last, and console output through
 * CraftServer.consoleMessages.
 */
package com.NorlaRo.She3eDev.FFA;

import static com.NorlaRo.She3eDev.FFA.Arena.join;
import static com.NorlaRo.She3eDev.FFA.Arena.last;
import static com.NorlaRo.She3eDev.FFA.Arena.sent;
import static com.NorlaRo.She3eDev.FFA.Arena.sql;
import static com.NorlaRo.She3eDev.FFA.Arena.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_7_R4.CraftServer;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The commands as a player types them. */
class CommandsTest {
	private static final String PREFIX = "\u258e FFA \u258f ";

	@BeforeEach
	void reset() {
		Arena.reset();
	}

	private static YamlConfiguration spawnFile() {
		// Reloads Spawn.yml from disk on each call, so a test sees what setwarp wrote after each
		// command.
		return YamlConfiguration.loadConfiguration(new File(Arena.PLUGINS, "FFA/Spawn.yml"));
	}

	@Test
	void setwarpSavesWhereThePlayerStands() {
		CraftPlayer Op = join("Op");
		CraftServer.ops.add("op");
		// A location with fractions and negative z and pitch checks that world, x, y, z, yaw and
		// pitch are each saved unrounded under the warp's name.
		Op.location = new Location(CraftServer.world, 10.5, 71, -3.25, 45, -20);
		Op.performCommand("setwarp Arena");
		assertEquals(PREFIX + "You have set Arena", last(Op));
		YamlConfiguration Spawn = spawnFile();
		assertEquals("world 10.5 71.0 -3.25 45.0 -20.0", Spawn.getString("Arena.World") + " " + Spawn.getDouble("Arena.X") + " "
				+ Spawn.getDouble("Arena.Y") + " " + Spawn.getDouble("Arena.Z") + " " + Spawn.getDouble("Arena.Yaw") + " "
				+ Spawn.getDouble("Arena.Pitch"));
	}

	@Test
	void setwarpRefusesWithoutPermissionAndHintsWithoutName() {
		CraftPlayer Joe = join("Joe");
		// Without op or SupeRzFFA.Setwarp the command refuses and writes nothing. With the
		// permission but no name, it sends a usage line and then the bare /Setwarp.
		Joe.performCommand("setwarp Nowhere");
		assertEquals(PREFIX + "You do not have any permission to execute this command.", last(Joe));
		assertNull(spawnFile().get("Nowhere"));
		Arena.grant("Joe", "SupeRzFFA.Setwarp");
		Joe.performCommand("setwarp");
		List<String> Lines = sent(Joe);
		assertEquals(List.of(PREFIX + "/Setwarp <Warpname>.", "/Setwarp"), Lines.subList(Lines.size() - 2, Lines.size()));
		Joe.performCommand("setwarp Nowhere");
		assertEquals("world", spawnFile().getString("Nowhere.World"));
		// From the console the command only returns /Setwarp and saves no warp.
		CraftServer.dispatch(CraftServer.console, "setwarp Console");
		assertEquals(List.of("/Setwarp"), CraftServer.consoleMessages);
		assertNull(spawnFile().get("Console"));
	}

	@Test
	void fixHidesEveryoneForTwoTicksAndLiftsThePlayer() {
		CraftPlayer Joe = join("Joe"), Other = join("Other");
		// ghostfix hides each player from the other and lifts the player one block straight up
		// from spawn. They are still hidden after one tick and shown again after two.
		Joe.performCommand("ghostfix");
		assertTrue(Joe.hidden.contains(Other) && Other.hidden.contains(Joe));
		assertEquals(Arena.SPAWN.getY() + 1, Joe.getLocation().getY());
		assertEquals(Arena.SPAWN.getX(), Joe.getLocation().getX());
		assertEquals(PREFIX + "You've been fixed.", last(Joe));
		assertEquals(Sound.SUCCESSFUL_HIT, Joe.sounds.get(Joe.sounds.size() - 1));
		CraftServer.tick(1);
		assertTrue(Joe.hidden.contains(Other));
		CraftServer.tick(1);
		assertTrue(Joe.hidden.isEmpty() && Other.hidden.isEmpty());
	}

	@Test
	void pingShowsOwnOrNamedLatency() {
		// The second argument of join is the player's ping, here 42 and 17; the lowercase "other"
		// still finds the player Other.
		CraftPlayer Joe = CraftServer.join("Joe", 42);
		CraftServer.join("Other", 17);
		Joe.performCommand("ping");
		assertEquals(PREFIX + "Your latency (ping) is: 42", last(Joe));
		Joe.performCommand("ping other");
		assertEquals(PREFIX + "The latency player (ping) is: 17", last(Joe));
		Joe.performCommand("ping Nobody");
		assertEquals(PREFIX + "Player Nobody is not online.", last(Joe));
	}

	@Test
	void statsShowRankingByKillsAmongAllPlayers() {
		CraftPlayer Joe = join("Joe"), Top = join("Top");
		join("Low");
		// Kills decide the rank: with 9, 6 and 1 kills, the player with 6 is #2, and K/D is 6 / 4
		// = 1.5.
		sql("UPDATE FFA SET Kills=?, Deaths=?, Points=? WHERE Playername=?", 6, 4, 1234, "Joe");
		sql("UPDATE FFA SET Kills=? WHERE Playername=?", 9, "Top");
		sql("UPDATE FFA SET Kills=? WHERE Playername=?", 1, "Low");
		Joe.performCommand("stats");
		List<String> Lines = sent(Joe);
		// The six stat lines come just before one final line, which Lines.size() - 1 skips, and
		// the prefix is cut from each.
		assertEquals(List.of("Username: Joe", "Ranking: #2", "Points: 1234", "Kills: 6", "Deaths: 4", "K/D: 1.5"),
				Lines.subList(Lines.size() - 7, Lines.size() - 1).stream().map(Line -> Line.substring(PREFIX.length())).toList());

		// records with a name sends the ranking to the named player, who is #1 with 9 kills; an
		// offline name is reported back to the sender.
		Joe.performCommand("records Top x");
		assertTrue(sent(Top).contains(PREFIX + "Ranking: #1"));
		Joe.performCommand("records Nobody x");
		assertEquals(PREFIX + "Player Nobody is not online.", last(Joe));

		// From the console, stats only returns /Stats, while records with a name still reaches the
		// player, who now has the ranking line twice.
		CraftServer.dispatch(CraftServer.console, "stats");
		CraftServer.dispatch(CraftServer.console, "records Top x");
		assertEquals(List.of("/Stats"), CraftServer.consoleMessages);
		assertEquals(2, sent(Top).stream().filter(Line -> Line.equals(PREFIX + "Ranking: #1")).count());
	}

	@Test
	void topListsTheTenWithMostKillsOnceEach() {
		// Twelve players with 2 to 24 kills quit, so top reads offline rows. Line #i holds P(13 -
		// i) with 26 - 2i kills, from P12 with 24 down to P3 with 6, and Joe with 0 is left out.
		for (int i = 1; i <= 12; i++) {
			CraftServer.quit(join("P" + i));
			sql("UPDATE FFA SET Kills=? WHERE Playername=?", i * 2, "P" + i);
		}
		CraftPlayer Joe = join("Joe");
		Joe.performCommand("topkills");
		List<String> Expected = new ArrayList<String>();
		for (int i = 1; i <= 10; i++)
			Expected.add(PREFIX + "#" + i + " P" + (13 - i) + " with " + (26 - 2 * i) + " Kills");
		List<String> Lines = sent(Joe);
		assertEquals(Expected, Lines.subList(Lines.size() - 10, Lines.size()));
		assertEquals(Sound.SUCCESSFUL_HIT, Joe.sounds.get(Joe.sounds.size() - 1));
		CraftServer.dispatch(CraftServer.console, "top");
		// The console gets the same ten lines with colour, so they are compared after the codes
		// are stripped.
		assertEquals(Expected, CraftServer.consoleMessages.stream().map(ChatColor::stripColor).toList());
	}

	@Test
	void addpointsNeedsItsPermission() {
		CraftPlayer Joe = join("Joe");
		// Without Points.add, addpoints leaves the 1000 points; with it, one call adds 5000,
		// giving 6000.
		Joe.performCommand("addpoints");
		assertEquals(1000, value("Joe", "Points"));
		assertFalse(sent(Joe).contains("5000"));
		Arena.grant("Joe", "Points.add");
		Joe.performCommand("addpoints");
		assertEquals(6000, value("Joe", "Points"));
	}
}
