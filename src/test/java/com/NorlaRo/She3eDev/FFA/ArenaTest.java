/*
 * Tests the in-game listeners by firing Bukkit events through CraftServer. Each test then checks
 * the players' health, items, location, messages, sounds, received particle packets and their rows
 * in the FFA table. Every test starts from Arena.reset, which clears players, operators,
 * permissions and the table. The enabled plugin and its Spawn warp carry over from Arena's
 * one-time setup. Players join through Arena, and what each one received is read back with sent,
 * last and particles.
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

import com.NorlaRo.She3eDev.FFA.Protect.Protect;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.v1_7_R4.Packet;
import net.minecraft.server.v1_7_R4.PacketPlayOutWorldParticles;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.v1_7_R4.CraftServer;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftArrow;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.LeavesDecayEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The events that Protect listens to, fired by the stand-in server as it would. */
class ArenaTest {
	/**
	 * The chat prefix with colour codes stripped, as Arena.sent returns messages; EnableTest reads
	 * its coloured form as the Prefix default in Config.yml.
	 */
	private static final String PREFIX = "\u258e FFA \u258f ";

	@BeforeEach
	void reset() {
		Arena.reset();
	}

	private static boolean cancelled(Event E) {
		// The event is checked after dispatch, so a cancelled result means a listener refused the
		// action.
		return CraftServer.call(E).isCancelled();
	}

	private static List<String> particles(CraftPlayer P) {
		List<String> Names = new ArrayList<String>();
		// Every packet a player received is cast to a particle packet, so the list holds the
		// particle names in the order they were sent.
		for (Packet Sent : P.getHandle().playerConnection.received)
			Names.add(((PacketPlayOutWorldParticles) Sent).name);
		return Names;
	}

	/** As join leaves a player, and respawn again: reset, at Spawn, with the three items. */
	private static void assertReset(CraftPlayer P) {
		assertEquals(20, P.health);
		assertEquals(20, P.foodLevel);
		assertEquals(GameMode.ADVENTURE, P.gameMode);
		assertFalse(P.flying || P.allowFlight);
		// SPAWN is the warp Arena saved once, so matching it shows the player was moved to the
		// saved warp.
		assertEquals(Arena.SPAWN.toString(), P.getLocation().toString());
		// Slots 0, 4 and 8 hold the store, kit and FFA menu items that MenusTest opens; an empty
		// slot 1 and helmet show that any earlier kit is gone.
		assertEquals(Material.CAULDRON_ITEM, P.inventory.getItem(0).getType());
		assertEquals(Material.NETHER_STAR, P.inventory.getItem(4).getType());
		assertEquals(Material.NAME_TAG, P.inventory.getItem(8).getType());
		assertNull(P.inventory.getItem(1));
		assertNull(P.inventory.getArmorContents()[3]);
		assertEquals(PREFIX + "Welcome to FFA.", last(P));
	}

	@Test
	void joinResetsThePlayerAndKeepsOneRow() {
		CraftPlayer Other = join("Other");
		// Comparing Other's message count before and after shows that a join announces nothing to
		// other players.
		int Before = sent(Other).size();
		CraftPlayer Joe = join("Joe");
		assertReset(Joe);
		assertEquals(Before, sent(Other).size());
		// An anonymous PotionEffectType is enough because only its presence in the map is checked;
		// firing PlayerJoinEvent again must clear it.
		PotionEffectType Speed = new PotionEffectType() {
		};
		Joe.potionEffects.put(Speed, new PotionEffect(Speed));
		CraftServer.call(new PlayerJoinEvent(Joe, null));
		assertTrue(Joe.potionEffects.isEmpty());
		// A first join inserts a row with 1000 points. The update to 1234 survives a quit and
		// rejoin, and a COUNT(*) of 1 shows the rejoin added no second row.
		assertEquals(1000, value("Joe", "Points"));
		sql("UPDATE FFA SET Points=? WHERE Playername=?", 1234, "Joe");
		CraftServer.quit(Joe);
		join("Joe");
		assertEquals(1234, value("Joe", "Points"));
		assertEquals(1, value("Joe", "COUNT(*)"));
	}

	@Test
	void deathByAnotherPlayerCountsAndRespawnsASecondLater() {
		CraftPlayer Killer = join("Killer"), Victim = join("Victim");
		// The killer first takes 7 damage, going from 20 to 13 health, which at two health per
		// heart is the 6.5 hearts both messages report; the killer is then healed to 20.
		CraftServer.damage(Killer, DamageCause.ENTITY_ATTACK, 7);
		PlayerDeathEvent Death = CraftServer.die(Victim, Killer);
		assertTrue(Death.getDrops().isEmpty());
		assertNull(Death.getDeathMessage());
		assertEquals(0, Death.getDroppedExp());
		// Each kill moves 10 points: the victim goes from 1000 to 990 with one death, and the
		// killer goes to 1010 with one kill.
		assertEquals("1 990 0", value("Victim", "Deaths") + " " + value("Victim", "Points") + " " + value("Victim", "Kills"));
		assertEquals("1 1010 0", value("Killer", "Kills") + " " + value("Killer", "Points") + " " + value("Killer", "Deaths"));
		assertEquals(20, Killer.health);
		assertTrue(sent(Victim).contains(PREFIX + "Your enemy Killer still had 6.5\u2764 remaining."));
		assertTrue(sent(Killer).contains(PREFIX + "You killed player Victim with 6.5\u2764 remaining."));
		// Respawn takes 20 ticks, one second: at tick 19 the victim still has 0 health, and after
		// tick 20 they have 20.
		CraftServer.tick(19);
		assertEquals(0, Victim.health);
		CraftServer.tick(1);
		assertEquals(20, Victim.health);
	}

	@Test
	void killStreakIsBroadcastAtFiveAndEndsWithDeathOrQuit() {
		CraftPlayer Killer = join("Killer"), Victim = join("Victim");
		String Broadcast = PREFIX + "Player Killer is on a killstreak of 5.";
		for (int i = 0; i < 4; i++)
			CraftServer.die(Victim, Killer);
		// The killer dies after four kills, which resets the streak, so the following kill and the
		// three after it make only four in a row and no broadcast is sent.
		CraftServer.die(Killer, Victim);
		CraftServer.die(Victim, Killer);
		assertFalse(sent(Victim).contains(Broadcast));
		for (int i = 0; i < 3; i++)
			CraftServer.die(Victim, Killer);
		// Quitting at a streak of four removes the entry from Protect.KillStreaks, so after the
		// rejoin the streak starts again at one and needs four more kills to reach five.
		CraftServer.quit(Killer);
		assertFalse(Protect.KillStreaks.containsKey("Killer"));
		Killer = join("Killer");
		CraftServer.die(Victim, Killer);
		assertFalse(sent(Victim).contains(Broadcast));
		for (int i = 0; i < 4; i++)
			CraftServer.die(Victim, Killer);
		// The victim also receives the broadcast, so it goes to players other than the killer.
		assertEquals(Broadcast, last(Victim));
	}

	@Test
	void respawnResetsThePlayerAtSpawn() {
		CraftPlayer Killer = join("Killer"), Victim = join("Victim");
		// Armour, a second item, a far location, low food and flight are all set so that
		// assertReset can show the respawn undoes each of them.
		Victim.inventory.setHelmet(new ItemStack(Material.IRON_HELMET));
		Victim.inventory.setItem(1, new ItemStack(Material.BOW));
		Victim.location = new Location(CraftServer.world, 40, 64, 40);
		Victim.foodLevel = 3;
		Victim.flying = Victim.allowFlight = true;
		CraftServer.die(Victim, Killer);
		CraftServer.tick(20);
		assertReset(Victim);
	}

	@Test
	void chatIsFormattedAndTheCreditWordsAnswered() {
		CraftPlayer Joe = join("Joe"), Other = join("Other");
		CraftServer.chat(Joe, "50% off");
		// Other players see the sender's points, the name and the text joined by ».
		assertEquals("1000 » Joe » 50no off", last(Other));
		// A message with the credit word is answered to the sender alone with a splash sound; the
		// other player's last line is still the earlier chat, so the word is not passed on.
		CraftServer.chat(Joe, "Nimbus?");
		assertEquals("Nimbus » Plugin made by Nimbus Developer Team.", last(Joe));
		assertEquals(Sound.SPLASH, Joe.sounds.get(Joe.sounds.size() - 1));
		assertEquals("1000 » Joe » 50no off", last(Other));
	}

	@Test
	void fullServerLetsPremiumInAndRefusesOthers() {
		// With room for two players, a third join without the premium permission is refused with
		// the full-server kick message.
		CraftServer.maxPlayers = 2;
		Arena.grant("Vip", "SupeRz.premiumjoin");
		// Stays also holds the permission, so the premium join has to kick the one non-premium
		// player rather than whoever joined first.
		Arena.grant("Stays", "SupeRz.premiumjoin");
		CraftPlayer Stays = join("Stays"), Kicked = join("Kicked");
		CraftPlayer Refused = join("Refused");
		assertFalse(Refused.isOnline());
		assertEquals("The server is full! > http://store.(yourstore).net", org.bukkit.ChatColor.stripColor(Refused.kickMessage));
		CraftPlayer Vip = join("Vip");
		assertTrue(Vip.isOnline() && Stays.isOnline());
		assertFalse(Kicked.isOnline());
		assertTrue(Kicked.kickMessage.startsWith("§cYou have been kicked to make space for a Premium member."));
	}

	@Test
	void arenaIsProtected() {
		CraftPlayer Joe = join("Joe"), Op = join("Op");
		// Op becomes an operator only after joining; operators may build and pick up items, while
		// spawning, leaf decay and weather are cancelled for everyone.
		CraftServer.ops.add("op");
		assertTrue(cancelled(new BlockPlaceEvent(Joe)) && cancelled(new BlockBreakEvent(Joe)));
		assertFalse(cancelled(new BlockPlaceEvent(Op)) || cancelled(new BlockBreakEvent(Op)));
		assertTrue(cancelled(new CreatureSpawnEvent()) && cancelled(new LeavesDecayEvent()) && cancelled(new WeatherChangeEvent()));
		assertTrue(cancelled(new PlayerDropItemEvent(Joe)) && cancelled(new FoodLevelChangeEvent(Joe, 19)));
		assertTrue(cancelled(new PlayerPickupItemEvent(Joe)));
		assertFalse(cancelled(new PlayerPickupItemEvent(Op)));
		// Fall, drowning and lava damage are cancelled, but melee damage goes through, so fights
		// still hurt.
		for (DamageCause Cause : new DamageCause[] { DamageCause.FALL, DamageCause.DROWNING, DamageCause.LAVA })
			assertTrue(cancelled(new EntityDamageEvent(Joe, Cause, 4)));
		assertFalse(cancelled(new EntityDamageEvent(Joe, DamageCause.ENTITY_ATTACK, 4)));
	}

	@Test
	void jumpPadsLaunchForwardAndUp() {
		CraftPlayer Joe = join("Joe");
		// The block set at 20, 64, 20 is the pad; standing one block east of it at x 21.5 gives no
		// lift.
		CraftServer.world.setTypeId(20, 64, 20, 147);
		Joe.location = new Location(CraftServer.world, 21.5, 64, 20.5, 0, 0);
		CraftServer.call(new PlayerMoveEvent(Joe));
		assertEquals(0, Joe.getVelocity().getY());
		Joe.location = new Location(CraftServer.world, 20.5, 64, 20.5, 0, 0);
		CraftServer.call(new PlayerMoveEvent(Joe));
		// On the pad the player is launched 1 up and 3 along z, the direction that yaw 0 faces,
		// with the bat sound.
		assertEquals(1.0, Joe.getVelocity().getY());
		assertEquals(3.0, Joe.getVelocity().getZ(), 1e-9);
		assertEquals(Sound.BAT_TAKEOFF, Joe.sounds.get(Joe.sounds.size() - 1));
	}

	@Test
	void trailsFollowBoughtAndSelectedEffects() {
		CraftPlayer Joe = join("Joe"), Near = join("Near"), Far = join("Far");
		Far.location = new Location(CraftServer.world, 100, 70, 100);
		CraftServer.call(new PlayerMoveEvent(Joe));
		// Selecting effect 1 without owning it sends nothing, so a trail needs both the bought
		// column and the selection.
		sql("UPDATE FFA SET CurrentEffect=1 WHERE Playername=?", "Joe");
		CraftServer.call(new PlayerMoveEvent(Joe));
		assertTrue(particles(Near).isEmpty());
		// Once both trails are bought, effect 1 sends a flame and effect 2 a heart on each move.
		sql("UPDATE FFA SET FireMove=1, LoveMove=1 WHERE Playername=?", "Joe");
		CraftServer.call(new PlayerMoveEvent(Joe));
		sql("UPDATE FFA SET CurrentEffect=2 WHERE Playername=?", "Joe");
		CraftServer.call(new PlayerMoveEvent(Joe));
		assertEquals(List.of("flame", "heart"), particles(Near));
		// Far stands about 139 blocks from spawn, beyond the 16 blocks within which ParticleEffect
		// sends, so it gets neither particle.
		assertTrue(particles(Far).isEmpty());

		// Shot with effect 3 and WitchArrow bought, the arrow leaves three witchMagic packets and
		// is removed.
		sql("UPDATE FFA SET CurrentEffect=3, WitchArrow=1 WHERE Playername=?", "Joe");
		CraftArrow Arrow = CraftServer.shoot(Joe, 3);
		assertEquals(List.of("flame", "heart", "witchMagic", "witchMagic", "witchMagic"), particles(Near));
		assertTrue(Arrow.removed);
		CraftServer.tick(2);
		// After two ticks, a shot with effect 4 and HappyArrow bought adds exactly one
		// happyVillager packet at index 5, for six in all.
		sql("UPDATE FFA SET CurrentEffect=4, HappyArrow=1 WHERE Playername=?", "Joe");
		CraftServer.shoot(Joe, 1);
		assertEquals("happyVillager", particles(Near).get(5));
		assertEquals(6, particles(Near).size());
	}

	@Test
	void quitHidesTheMessageAndForgetsTheStreak() {
		CraftPlayer Joe = join("Joe"), Other = join("Other");
		// The kill gives Joe a streak entry; quitting must both send no message to others and drop
		// that entry.
		CraftServer.die(Other, Joe);
		int Before = sent(Other).size();
		CraftServer.quit(Joe);
		assertEquals(Before, sent(Other).size());
		assertFalse(Protect.KillStreaks.containsKey("Joe"));
	}
}
