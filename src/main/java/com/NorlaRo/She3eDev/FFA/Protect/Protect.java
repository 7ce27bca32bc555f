/*
 * Enforces the rules of a free-for-all arena through Bukkit event handlers. On join and on
 * respawn, players are reset, given three configured menu items and sent to the Spawn warp. Block
 * changes by non-operators, item drops, non-operator pickups, hunger, weather, mob spawns and some
 * environmental damage are cancelled. Deaths update the Stats store and the static KillStreaks
 * map, which is reset on death and cleared on quit. Cosmetic effects read Stats per player: move
 * events draw flame or heart particles. Shot arrows are tracked in WitchArrows or HappyArrows, and
 * a repeating task sends particle packets until the hit handler removes the arrow.
 */
package com.NorlaRo.She3eDev.FFA.Protect;

import com.NorlaRo.She3eDev.FFA.FileManager.FileManager;
import com.NorlaRo.She3eDev.FFA.Main;
import com.NorlaRo.She3eDev.FFA.MySQL.Stats;
import com.NorlaRo.She3eDev.FFA.ParticleEffect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

import net.minecraft.server.v1_7_R4.EntityPlayer;
import net.minecraft.server.v1_7_R4.EnumClientCommand;
import net.minecraft.server.v1_7_R4.PacketPlayInClientCommand;
import net.minecraft.server.v1_7_R4.PacketPlayOutWorldParticles;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.LeavesDecayEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class Protect  implements Listener{

	/**
	 * Current streak per player name, shared statically across instances. A name appears only
	 * after its first kill, is set to 0 on death and is removed on quit, so a missing name and 0
	 * both mean no streak.
	 */
	public static HashMap<String, Integer> KillStreaks = new HashMap<String, Integer>();
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player P=e.getPlayer();
		e.setJoinMessage(null);
		P.setHealth(20);
		P.setFoodLevel(20);
		P.setFlying(false);
		P.setAllowFlight(false);
		P.setGameMode(GameMode.ADVENTURE);
		// The list is a copy, so each effect is removed from the player.
		for (PotionEffect Effect : P.getActivePotionEffects())
			P.removePotionEffect(Effect.getType());
		P.setFireTicks(0);
		Stats.createPlayer(P.getName());
		P.teleport(FileManager.getWarp("Spawn"));
		P.getInventory().setHelmet(new ItemStack(Material.AIR));
		P.getInventory().setChestplate(new ItemStack(Material.AIR));
		P.getInventory().setLeggings(new ItemStack(Material.AIR));
		P.getInventory().setBoots(new ItemStack(Material.AIR));
		P.getInventory().setItem(1, new ItemStack(Material.AIR));
		P.getInventory().setItem(2, new ItemStack(Material.AIR));
		P.getInventory().setItem(3, new ItemStack(Material.AIR));
		P.getInventory().setItem(5, new ItemStack(Material.AIR));
		P.getInventory().setItem(6, new ItemStack(Material.AIR));
		P.getInventory().setItem(7, new ItemStack(Material.AIR));
		P.getInventory().setArmorContents(null);
		// Clearing comes before the three menu items are placed below; if the order were swapped,
		// clear() would wipe them.
		P.getInventory().clear();
		P.sendMessage(org.bukkit.ChatColor.translateAlternateColorCodes('&',FileManager.ConfigCfg.getString("Prefix")+ org.bukkit.ChatColor.translateAlternateColorCodes('&',FileManager.MSGCfg.getString("MSGJoin"))));

		// Each menu item is built the same way: a material looked up by numeric id from
		// InventoryCfg, a display name with & colour codes translated, and a slot index from the
		// config. The store item uses ItemStore, Itemname and Slot, the FFA item uses ItemFFA,
		// FItemname and FSlot, and the kit item uses ItemKit, KItemname and KSlot. If two slots
		// are configured the same, the later item overwrites the earlier one.
		ItemStack StoreItem = new ItemStack(Material.getMaterial(FileManager.InventoryCfg.getInt("ItemStore")));
		ItemMeta StoreMeta = StoreItem.getItemMeta();
		StoreMeta.setDisplayName(org.bukkit.ChatColor.translateAlternateColorCodes('&', FileManager.InventoryCfg.getString("Itemname")));
		StoreItem.setItemMeta(StoreMeta);
		int StoreSlot = FileManager.InventoryCfg.getInt("Slot");
		P.getInventory().setItem(StoreSlot, StoreItem);

		ItemStack FFAItem = new ItemStack(Material.getMaterial(FileManager.InventoryCfg.getInt("ItemFFA")));
		ItemMeta FFAMeta = FFAItem.getItemMeta();
		FFAMeta.setDisplayName(org.bukkit.ChatColor.translateAlternateColorCodes('&', FileManager.InventoryCfg.getString("FItemname")));
		FFAItem.setItemMeta(FFAMeta);
		int FFASlot = FileManager.InventoryCfg.getInt("FSlot");
		P.getInventory().setItem(FFASlot, FFAItem);

		ItemStack KitItem = new ItemStack(Material.getMaterial(FileManager.InventoryCfg.getInt("ItemKit")));
		ItemMeta KitMeta = KitItem.getItemMeta();
		KitMeta.setDisplayName(org.bukkit.ChatColor.translateAlternateColorCodes('&', FileManager.InventoryCfg.getString("KItemname")));
		KitItem.setItemMeta(KitMeta);
		int KitSlot = FileManager.InventoryCfg.getInt("KSlot");
		P.getInventory().setItem(KitSlot, KitItem);

	}

	@EventHandler
	public void onChat(PlayerChatEvent e) {
		Player P = e.getPlayer();
		// Percent signs are replaced because the message is embedded in the format string set
		// below, where % starts a format specifier. For example, "50%" becomes "50no".
		String MSG = e.getMessage().replaceAll("%", "no");
		// Messages starting with one of three trigger words are cancelled and answered with a
		// credits line and a sound. The configured sound name must match a Sound constant, since
		// Sound.valueOf throws on any other name.
		if (MSG.startsWith("NDT") || MSG.startsWith("!Nimbus") || MSG.startsWith("Nimbus")) {
			e.setCancelled(true);
			String sound = FileManager.SoundCfg.getString("Sound");
			P.sendMessage("§7Nimbus §8» §3Plugin made by §eNimbus Developer Team.");
			P.playSound(P.getLocation(), Sound.valueOf(sound), 1F, 1F);
		}
		// The format is set even on cancelled messages. It builds the line from points, player
		// name and message, with no %1$s or %2$s placeholders, so the sender's display name is not
		// used.
		e.setFormat("§e"+Stats.getPoints(P.getName())+" §8» §9"+P.getName()+" §8» §7"+MSG);
		
	}

	@EventHandler
	public void onRespawn(PlayerRespawnEvent e) {
		// Repeats the join reset. The player is moved by setting the event's respawn location
		// instead of teleporting, because the server places the respawning player at that location
		// after this handler returns.
		Player P = e.getPlayer();
		P.getInventory().setHelmet(new ItemStack(Material.AIR));
		P.getInventory().setChestplate(new ItemStack(Material.AIR));
		P.getInventory().setLeggings(new ItemStack(Material.AIR));
		P.getInventory().setBoots(new ItemStack(Material.AIR));
		P.getInventory().setItem(1, new ItemStack(Material.AIR));
		P.getInventory().setItem(2, new ItemStack(Material.AIR));
		P.getInventory().setItem(3, new ItemStack(Material.AIR));
		P.getInventory().setItem(5, new ItemStack(Material.AIR));
		P.getInventory().setItem(6, new ItemStack(Material.AIR));
		P.getInventory().setItem(7, new ItemStack(Material.AIR));
		P.getInventory().setArmorContents(null);
		P.getInventory().clear();
		P.setHealth(20);
		P.setFoodLevel(20);
		P.setFlying(false);
		P.setAllowFlight(false);
		P.setGameMode(GameMode.ADVENTURE);
		// The list is a copy, so each effect is removed from the player.
		for (PotionEffect Effect : P.getActivePotionEffects())
			P.removePotionEffect(Effect.getType());
		P.setFireTicks(0);
		e.setRespawnLocation(FileManager.getWarp("Spawn"));
		P.sendMessage(org.bukkit.ChatColor.translateAlternateColorCodes('&',FileManager.ConfigCfg.getString("Prefix")+ org.bukkit.ChatColor.translateAlternateColorCodes('&',FileManager.MSGCfg.getString("MSGJoin"))));

		ItemStack StoreItem = new ItemStack(Material.getMaterial(FileManager.InventoryCfg.getInt("ItemStore")));
		ItemMeta StoreMeta = StoreItem.getItemMeta();
		StoreMeta.setDisplayName(org.bukkit.ChatColor.translateAlternateColorCodes('&', FileManager.InventoryCfg.getString("Itemname")));
		StoreItem.setItemMeta(StoreMeta);
		int StoreSlot = FileManager.InventoryCfg.getInt("Slot");
		P.getInventory().setItem(StoreSlot, StoreItem);

		ItemStack FFAItem = new ItemStack(Material.getMaterial(FileManager.InventoryCfg.getInt("ItemFFA")));
		ItemMeta FFAMeta = FFAItem.getItemMeta();
		FFAMeta.setDisplayName(org.bukkit.ChatColor.translateAlternateColorCodes('&', FileManager.InventoryCfg.getString("FItemname")));
		FFAItem.setItemMeta(FFAMeta);
		int FFASlot = FileManager.InventoryCfg.getInt("FSlot");
		P.getInventory().setItem(FFASlot, FFAItem);

		ItemStack KitItem = new ItemStack(Material.getMaterial(FileManager.InventoryCfg.getInt("ItemKit")));
		ItemMeta KitMeta = KitItem.getItemMeta();
		KitMeta.setDisplayName(org.bukkit.ChatColor.translateAlternateColorCodes('&', FileManager.InventoryCfg.getString("KItemname")));
		KitItem.setItemMeta(KitMeta);
		int KitSlot = FileManager.InventoryCfg.getInt("KSlot");
		P.getInventory().setItem(KitSlot, KitItem);

	}

	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		// Only operators may place blocks. The same rule applies to breaking blocks in onBreak.
		if (!e.getPlayer().isOp()){
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onSpawn(CreatureSpawnEvent e) {
		// Every creature spawn is cancelled, whatever its cause or world.
		e.setCancelled(true);
	}

	@EventHandler
	public void onDecay(LeavesDecayEvent e) {
		e.setCancelled(true);
	}

	@EventHandler
	public void onDmg(EntityDamageEvent e) {
		if(e.getCause() == DamageCause.FALL || e.getCause() == DamageCause.DROWNING||e.getCause() == DamageCause.LAVA){
			// Only fall, drowning and lava damage are cancelled, for any entity; attacks, fire
			// ticks and other causes still deal damage.
			e.setCancelled(true);
		}
		
	}
	
	
	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		e.setCancelled(true);
	}
	@EventHandler
	public void onFood(FoodLevelChangeEvent e) {
		e.setCancelled(true);
		// Cancelling keeps the food level unchanged; onJoin and onRespawn set it to 20, so players
		// stay full.
		e.setFoodLevel(20);
	}
	@EventHandler
	public void onPickup(PlayerPickupItemEvent e) {
		Player p = e.getPlayer();
		// Operators may pick up items; everyone else is blocked.
		if(p.isOp()){
			return;
		}
		e.setCancelled(true);
	}
	@EventHandler
	public void onWeather(WeatherChangeEvent e) {
		e.setCancelled(true);
	}

	@EventHandler
	public void onMoving(PlayerMoveEvent e){
		Player p = e.getPlayer();
		Location loc = p.getLocation();
		// The block read is the one at the player's own location, the block the feet occupy, so it
		// matches a pressure plate the player is standing on.
		int plate = loc.getWorld().getBlockAt(loc).getTypeId();
		
		// Weighted pressure plates (147, 148) launch the player forward
		if (p instanceof Player){
			if (plate == Material.GOLD_PLATE.getId() || plate == Material.IRON_PLATE.getId()){
				// The look direction is scaled by 3, then the vertical part is replaced with 1.0
				// while the horizontal part is kept. For example, looking level along +X gives (3,
				// 0, 0), then (3, 1, 0). The launch repeats on each move event while the player is
				// still on the plate.
				p.setVelocity(p.getLocation().getDirection().multiply(3));
				p.setVelocity(new Vector( p.getVelocity().getX(), 1.0D, p.getVelocity().getZ()));
				// The sound name comes from the Battakeoff key and must name a Sound constant.
				String sound = FileManager.SoundCfg.getString("Battakeoff");
				p.playSound(p.getLocation(), Sound.valueOf(sound), 1F, 1F);
			}
		}
	}
	
	
	@EventHandler
	public void onLogin(PlayerLoginEvent e) {
		Player p = e.getPlayer();
		// When the server is full, a player with SupeRz.premiumjoin is admitted, and the first
		// online player without that permission found in iteration is kicked with MSGKick. If
		// every online player has the permission, nobody is kicked and the login still goes
		// through. Players without it are refused with MSGFull.
		if(Bukkit.getOnlinePlayers().length>=Bukkit.getMaxPlayers()){
			if(p.hasPermission("SupeRz.premiumjoin")){
				e.allow();
				for(Player o: Bukkit.getOnlinePlayers()){
					if(!o.hasPermission("SupeRz.premiumjoin")){
						o.kickPlayer(org.bukkit.ChatColor.translateAlternateColorCodes('&', FileManager.MSGCfg.getString("MSGKick")));
						break;
					}
				}
			}else{
				e.disallow(PlayerLoginEvent.Result.KICK_FULL,org.bukkit.ChatColor.translateAlternateColorCodes('&', FileManager.MSGCfg.getString("MSGFull")));
			}
		}
	}
	@EventHandler
	public void onFireMove(final PlayerMoveEvent e) {
		final Player P = e.getPlayer();
		// Flame trail shows only when effect 1 is selected and its flag is 1. onLoveMove,
		// onShootWitchArrow and onShootHappyArrow use the same pattern for effects 2, 3 and 4.
		if (Stats.getCurrentEffect(P.getName()) == 1) {
			if (Stats.getFireMove(P.getName())==1) {
				ParticleEffect.FLAME.display(P.getLocation().add(0.5D, 0.5D, 0.5D),
 0.7F, 0.7F, 0.7F, 0.03F, 4);
			   return;
			}
		}
    }

	@EventHandler
	public void onLoveMove(final PlayerMoveEvent e) {
		final Player P = e.getPlayer();
		if (Stats.getCurrentEffect(P.getName()) == 2) {
			if (Stats.getLoveMove(P.getName())==1) {
				ParticleEffect.HEART.display(P.getLocation().add(0.5D, 0.5D, 0.5D),
 0.7F, 0.7F, 0.7F, 0.03F, 2);
			   return;
			}
		}
    }
	@EventHandler
	public void onArrowHit(ProjectileHitEvent e){
		Projectile pro = e.getEntity();
		if ((pro instanceof Arrow)){
		// Every arrow that hits something is removed from the world. The tracking handlers below
		// also receive this event and drop the arrow from their lists.
		e.getEntity().remove();}
	}
	@EventHandler 
	public void onShootWitchArrow(EntityShootBowEvent e) {
		// The shooter is cast to Player without a check, so this handler relies on only players
		// shooting bows.
		Player P = (Player) e.getEntity();
		if (Stats.getCurrentEffect(P.getName()) == 3) {
			if (Stats.getWitchArrow(P.getName())==1) {
		// The arrow is added to the list before the trail task starts, because the task cancels
		// itself on any run where the arrow is not in the list.
		WitchArrows.add((Projectile) e.getProjectile());
		addWitchTrail((Projectile) e.getProjectile());
			}
	}
	}
	/**
	 * Arrows whose witch trail is still running: entries are added when shot and removed on hit,
	 * and the repeating task polls this list to decide when to stop. The handlers and the
	 * synchronous task all run on the server thread.
	 */
	public ArrayList<Projectile> WitchArrows  = new ArrayList<Projectile>();
	@EventHandler
	public void onWitchArrowHit(ProjectileHitEvent e) {
		if (e.getEntity() instanceof Arrow){
			// Removing the arrow here makes its trail task cancel itself on the next tick.
			WitchArrows.remove(e.getEntity());
	  }
	}
	public void addWitchTrail(final Projectile entity) {
	// runTaskTimer with delay 0 and period 1 runs this every server tick until cancel() is called.
	new BukkitRunnable() {
	public void run() {
	if (WitchArrows.contains(entity)) {
		// All online players' locations are snapshotted each tick before the packet is built.
		Map<Player, Location> locationCache = new HashMap<Player, Location>();
	for (Player online : Bukkit.getOnlinePlayers()) {
	locationCache.put(online, online.getLocation());
	}
	Location loc = entity.getLocation();
	// The packet is built once at the arrow's current position and reused for every receiving
	// player.
	PacketPlayOutWorldParticles particles = new PacketPlayOutWorldParticles(
	"witchMagic",
	(float) loc.getX(),
	(float) loc.getY(),
	(float) loc.getZ(), 0, 0, 0, 0, 3);
	// Only send to players in the same world within 16 blocks
	for (Entry<Player, Location> entry : locationCache.entrySet()) {
	// Comparing the squared distance with 256 avoids a square root. The world check comes first
	// because distanceSquared throws for locations in different worlds.
	if (entry.getKey().isOnline() && (entry.getValue().getWorld() == loc.getWorld()) && (entry.getValue().distanceSquared(loc) <= 256)) {
	((CraftPlayer)entry.getKey()).getHandle().playerConnection.sendPacket(particles);
	}
	}
	} else {
	// This ends the task once the arrow has hit; without it the task would run every tick
	// indefinitely.
	cancel();
	}
	}
	}.runTaskTimer(Main.getInstance(), 0, 1);
	}
	@EventHandler
	public void onShootHappyArrow(EntityShootBowEvent e){
	Player P = (Player) e.getEntity();
	if (Stats.getCurrentEffect(P.getName()) == 4) {
	if (Stats.getHappyArrow(P.getName())==1) {
	// Same flow as the witch arrow, for effect 4 and the happy-arrow flag, tracked in HappyArrows.
	HappyArrows.add((Projectile) e.getProjectile());
	addHappyTrail((Projectile) e.getProjectile());
	}
	}
	}
	public ArrayList<Projectile> HappyArrows  = new ArrayList<Projectile>();
	@EventHandler
	public void onHappyArrowHit(ProjectileHitEvent e) {
	if (e.getEntity() instanceof Arrow){
	HappyArrows.remove(e.getEntity());
	}
	}
	/**
	 * Identical to addWitchTrail except for the particle name and the list it polls.
	 */
	public void addHappyTrail(final Projectile entity) {
	new BukkitRunnable() {
	public void run() {
	if (HappyArrows.contains(entity)) {
		Map<Player, Location> locationCache = new HashMap<Player, Location>();
	for (Player online : Bukkit.getOnlinePlayers()) {
	locationCache.put(online, online.getLocation());
	}
	Location loc = entity.getLocation();
	PacketPlayOutWorldParticles particles = new PacketPlayOutWorldParticles(
	"happyVillager",(float) loc.getX(),
	(float) loc.getY(),
	(float) loc.getZ(), 0, 0, 0, 0, 3);
	for (Entry<Player, Location> entry : locationCache.entrySet()) {
	if (entry.getKey().isOnline() && (entry.getValue().getWorld() == loc.getWorld()) && (entry.getValue().distanceSquared(loc) <= 256)) {
	((CraftPlayer)entry.getKey()).getHandle().playerConnection.sendPacket(particles);
	}
	}
	} else {
	cancel();
	}
	}
	}.runTaskTimer(Main.getInstance(), 0, 1);
	}
	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		if (!e.getPlayer().isOp()){
			e.setCancelled(true);
		}
	}
	
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		final Player p = e.getEntity();
		// The death message, experience and drops are cleared so nothing is left on the ground.
		// The streak is set to 0 only if the name already has an entry.
		e.setDeathMessage(null);
		e.setDroppedExp(0);
		e.getDrops().clear();
		if(KillStreaks.containsKey(p.getName())){
			KillStreaks.put(p.getName(), 0);
		}
		// Force an automatic respawn one second after death
		Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
            @Override
            public void run() {
              PacketPlayInClientCommand ppicc = new PacketPlayInClientCommand(EnumClientCommand.PERFORM_RESPAWN);
              EntityPlayer ep = ((CraftPlayer) p).getHandle();
              ep.playerConnection.a(ppicc);
            }
          }, 20);
		// Points, kills and deaths change only when a player got the kill; other deaths only reset
		// the victim's streak.
		if(p.getKiller() instanceof Player){
			Player k = p.getKiller();
			final Damageable a = p.getKiller();
			// The killer's health is read before setHealth resets it to 20. Otherwise the message
			// would always report full health.
			double health = a.getHealth();
			// The killer's health is rounded to two decimals and halved into hearts. For example,
			// 13.37 becomes 1337, stays 1337 after rounding, then 6.685.
			health = health * 100.0;
			health = Math.round(health);
			health = health / 200.0;
			// The killer is healed to full after every kill.
			k.setHealth(20.0);
			if(KillStreaks.containsKey(k.getName())){
				// A first kill starts the streak at 1; each later kill adds 1.
				KillStreaks.put(k.getName(), KillStreaks.get(k.getName())+1);
			}else{
				KillStreaks.put(k.getName(), 1);
			}
			// The victim loses 10 points and gains a death; the killer gains 10 points and a kill.
			// The messages below hard-code the same 10.
			Stats.addDeaths(p.getName(), 1);
			Stats.addPoints(p.getName(), -10);
			Stats.addPoints(k.getName(), 10);
			Stats.addKills(k.getName(), 1);
			p.sendMessage(org.bukkit.ChatColor.translateAlternateColorCodes('&',FileManager.ConfigCfg.getString("Prefix"))+"§cYour enemy §e"+k.getName()+" §cstill had §e"+health+"❤ §cremaining.");
			p.sendMessage(org.bukkit.ChatColor.translateAlternateColorCodes('&',FileManager.ConfigCfg.getString("Prefix"))+"§7You gained §e-"+"10");
			k.sendMessage(org.bukkit.ChatColor.translateAlternateColorCodes('&',FileManager.ConfigCfg.getString("Prefix"))+"§3You killed player §e"+p.getName()+" §3with §e"+health+"❤ §3remaining.");
			k.sendMessage(org.bukkit.ChatColor.translateAlternateColorCodes('&',FileManager.ConfigCfg.getString("Prefix"))+"§7You gained §e+"+"10");
			// Called after the increment so the new streak value is checked.
			checkKillStreaks(k);
		}
	}
	
	public void checkKillStreaks(Player p){
		if(KillStreaks.containsKey(p.getName())){
			int Killstreak = KillStreaks.get(p.getName());
			// Only streaks 5, 10, 15, 20, 25 and 30 are announced; for example, 10 is broadcast,
			// but 12 and 35 are not. The whole message goes through translateAlternateColorCodes,
			// so the &e before the number becomes a colour code.
			if(Killstreak == 5 || Killstreak == 10 || Killstreak == 15 || Killstreak == 20 || Killstreak == 25 || Killstreak == 30){
				Bukkit.broadcastMessage(org.bukkit.ChatColor.translateAlternateColorCodes('&',FileManager.ConfigCfg.getString("Prefix")+"§3Player §e"+p.getName()+" §3is on a killstreak of &e"+Killstreak+"."));
			}
		}
	}
	
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		e.setQuitMessage(null);
		Player p = e.getPlayer();
		// Removing the entry means a player who rejoins starts with no streak.
		if(KillStreaks.containsKey(p.getName())){
			KillStreaks.remove(p.getName());
		}
	}
	


}
