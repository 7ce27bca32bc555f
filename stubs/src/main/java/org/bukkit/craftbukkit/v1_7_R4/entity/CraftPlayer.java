// Stand-in for the CraftBukkit v1_7_R4 server (not the real one): an online player, with what the player was sent.
package org.bukkit.craftbukkit.v1_7_R4.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.server.v1_7_R4.EntityPlayer;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.v1_7_R4.CraftServer;
import org.bukkit.craftbukkit.v1_7_R4.inventory.CraftInventoryPlayer;
import org.bukkit.craftbukkit.v1_7_R4.inventory.CraftInventoryView;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class CraftPlayer extends CraftEntity implements Player {
	private final String name;
	private final EntityPlayer handle;
	public double health = 20;
	public int foodLevel = 20;
	public GameMode gameMode = GameMode.SURVIVAL;
	public boolean flying, allowFlight;
	public Player killer;
	public final Map<PotionEffectType, PotionEffect> potionEffects = new HashMap<PotionEffectType, PotionEffect>();
	public final CraftInventoryPlayer inventory = new CraftInventoryPlayer();
	/** The menu open on the screen, or null. */
	public CraftInventoryView view;
	/** The players this player can't see. */
	public final Set<Player> hidden = new HashSet<Player>();
	public final List<String> messages = new ArrayList<String>();
	public final List<Sound> sounds = new ArrayList<Sound>();
	public String kickMessage;

	public CraftPlayer(String name, int ping) {
		super(CraftServer.world.getSpawnLocation());
		this.name = name;
		this.handle = new EntityPlayer(this, ping);
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return CraftServer.uuidOf(name);
	}

	public boolean isOnline() {
		return CraftServer.players.get(name.toLowerCase()) == this;
	}

	public void sendMessage(String message) {
		messages.add(message);
		CraftServer.print("[to " + name + "] " + message);
	}

	public boolean isOp() {
		return CraftServer.ops.contains(name.toLowerCase());
	}

	/**
	 * An op passes every permission check here, while Bukkit still denies an op a permission set
	 * or defaulting to false.
	 */
	public boolean hasPermission(String permission) {
		return isOp() || CraftServer.permissionsOf(name).contains(permission.toLowerCase());
	}

	@Override
	public boolean teleport(Location location) {
		super.teleport(location);
		CraftServer.print(name + " teleported to " + location);
		return true;
	}

	@Override
	public void setVelocity(Vector velocity) {
		super.setVelocity(velocity);
		CraftServer.print(name + " velocity set to " + velocity);
	}

	public double getHealth() {
		return health;
	}

	/**
	 * No range check, unlike CraftBukkit, which throws for health below zero or above the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public Player getKiller() {
		return killer;
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<PotionEffect>(potionEffects.values());
	}

	public void removePotionEffect(PotionEffectType type) {
		potionEffects.remove(type);
	}

	public CraftInventoryPlayer getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItem(inventory.held);
	}

	public InventoryView openInventory(Inventory inventory) {
		view = new CraftInventoryView(this, inventory);
		CraftServer.print(name + " opened menu \"" + inventory.getName() + "\"");
		return view;
	}

	public void closeInventory() {
		if (view != null)
			CraftServer.print(name + " closed menu \"" + view.getTopInventory().getName() + "\"");
		view = null;
	}

	/** Shows the menu on the screen as it now is. */
	public void updateInventory() {
		if (view == null)
			return;
		for (int slot = 0; slot < view.getTopInventory().getSize(); slot++)
			if (view.getTopInventory().getItem(slot) != null)
				CraftServer.print("  slot " + slot + ": " + CraftServer.describe(view.getTopInventory().getItem(slot)));
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	public void setFoodLevel(int value) {
		foodLevel = value;
	}

	/**
	 * No check, unlike CraftBukkit, which throws when flying is turned on while flight is not
	 * allowed.
	 */
	public void setFlying(boolean value) {
		flying = value;
	}

	/**
	 * Leaves flying as it is, while CraftBukkit also stops the flight when flight is disallowed.
	 */
	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
	}

	/**
	 * The location, volume and pitch are ignored; only the sound is recorded.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sounds.add(sound);
		CraftServer.print(name + " hears " + sound);
	}

	public boolean performCommand(String command) {
		return CraftServer.dispatch(this, command);
	}

	public void kickPlayer(String message) {
		kickMessage = message;
		CraftServer.print(name + " kicked: " + message);
		CraftServer.quit(this);
	}

	public void hidePlayer(Player player) {
		if (player != this && hidden.add(player))
			CraftServer.print(player.getName() + " hidden from " + name);
	}

	public void showPlayer(Player player) {
		if (hidden.remove(player))
			CraftServer.print(player.getName() + " shown to " + name);
	}
}
