/*
 * Tests the store, kit and FFA menus by right-clicking the items that join puts in hotbar slots 0,
 * 4 and 8 and then clicking slots in the opened inventory. Each test checks the menu contents, the
 * player's items, messages and the FFA table. use and click both assert that the event was
 * cancelled, so each handled interaction leaves the items where they are. name strips colour from
 * display names before they are compared.
 */
package com.NorlaRo.She3eDev.FFA;

import static com.NorlaRo.She3eDev.FFA.Arena.join;
import static com.NorlaRo.She3eDev.FFA.Arena.last;
import static com.NorlaRo.She3eDev.FFA.Arena.sql;
import static com.NorlaRo.She3eDev.FFA.Arena.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_7_R4.CraftServer;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_7_R4.inventory.CraftItemStack;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The menus, opened with the items that join gives and clicked as a player does. */
class MenusTest {
	private static final String PREFIX = "\u258e FFA \u258f ";

	@BeforeEach
	void reset() {
		Arena.reset();
	}

	/** Right-clicks with the item of that hotbar slot and returns the menu it opened. */
	private static Inventory use(CraftPlayer P, int Slot) {
		// Choosing the held slot makes the right-click use that slot's item.
		P.inventory.held = Slot;
		assertTrue(CraftServer.call(new PlayerInteractEvent(P, Action.RIGHT_CLICK_AIR)).isCancelled());
		return P.view.getTopInventory();
	}

	private static void click(CraftPlayer P, int Slot) {
		assertTrue(CraftServer.call(new InventoryClickEvent(P.view, Slot)).isCancelled());
	}

	private static String name(ItemStack Item) {
		return ChatColor.stripColor(Item.getItemMeta().getDisplayName());
	}

	@Test
	void ffaMenuRunsTopAndRecords() {
		CraftPlayer Joe = join("Joe");
		Inventory Menu = use(Joe, 8);
		assertEquals(27, Menu.getSize());
		assertEquals(Material.SKULL_ITEM, Menu.getItem(10).getType());
		assertEquals("» Nick ▏ Soon", name(Menu.getItem(10)));
		assertEquals("» TopKills", name(Menu.getItem(13)));
		assertEquals("» Stats - Records", name(Menu.getItem(16)));
		// Slot 13 runs the top list and closes the menu, leaving view null; with only this player
		// in the table, the list is just #1 with 0 kills.
		click(Joe, 13);
		assertNull(Joe.view);
		assertEquals(PREFIX + "#1 Joe with 0 Kills", last(Joe));
		use(Joe, 8);
		click(Joe, 16);
		assertTrue(Arena.sent(Joe).contains(PREFIX + "Ranking: #1"));
		use(Joe, 8);
		click(Joe, 10);
		assertEquals(PREFIX + "Comming soon.", last(Joe));
	}

	/** An item with meta but no name, such as an enchanted tool, held and clicked in each menu's own rows; and a click outside. */
	@Test
	void menusLeaveUnnamedItemsAndEmptyClicksAlone() {
		CraftPlayer Joe = join("Joe");
		// An iron sword with lore but no display name has meta yet no name, and right-clicking it
		// must not be cancelled.
		ItemStack Tool = new ItemStack(Material.IRON_SWORD);
		ItemMeta Meta = Tool.getItemMeta();
		Meta.setLore(List.of("Sharpness I"));
		Tool.setItemMeta(Meta);
		Joe.inventory.setItem(1, Tool);
		Joe.inventory.held = 1;
		assertFalse(CraftServer.call(new PlayerInteractEvent(Joe, Action.RIGHT_CLICK_AIR)).isCancelled());
		// Each path opens a menu from a hotbar slot and, in two cases, the store's shop (4) or
		// customiser (15). A click 28 past the top inventory, in the player's own rows, and a
		// click at -999, outside the window, must both stay uncancelled.
		for (int[] Path : new int[][] { { 0 }, { 0, 4 }, { 0, 15 }, { 4 }, { 8 } }) {
			Inventory Menu = use(Joe, Path[0]);
			if (Path.length > 1)
				click(Joe, Path[1]);
			assertFalse(CraftServer.call(new InventoryClickEvent(Joe.view, Menu.getSize() + 28)).isCancelled());
			assertFalse(CraftServer.call(new InventoryClickEvent(Joe.view, -999)).isCancelled());
		}
		assertTrue(CraftServer.pluginManager.failures.isEmpty());
	}

	@Test
	void kitMenuEquipsTheChosenKitUnbreakable() {
		CraftPlayer Joe = join("Joe");
		// Health set to 5 shows that taking a kit heals the player to 20.
		Joe.health = 5;
		Inventory Menu = use(Joe, 4);
		assertEquals(9, Menu.getSize());
		// The kit menu is one row with a kit in each even slot; slot 0 gives a stone sword, a rod,
		// a bow, 6 arrows in slot 4 and four named armour pieces, and sets survival mode.
		for (int Slot : new int[] { 0, 2, 4, 6, 8 })
			assertTrue(Menu.getItem(Slot) != null);
		click(Joe, 0);
		assertEquals("Sword Fishing Rod Bow Arrow", name(Joe.inventory.getItem(0)) + " " + name(Joe.inventory.getItem(1)) + " "
				+ name(Joe.inventory.getItem(2)) + " " + name(Joe.inventory.getItem(4)));
		assertEquals(Material.STONE_SWORD, Joe.inventory.getItem(0).getType());
		assertEquals(6, Joe.inventory.getItem(4).getAmount());
		ItemStack[] Armour = Joe.inventory.getArmorContents();
		assertEquals("Boots Leggings Chestplate Helmet", name(Armour[0]) + " " + name(Armour[1]) + " " + name(Armour[2]) + " " + name(Armour[3]));
		// Boots, helmet, sword and arrows each carry the Unbreakable NBT tag that
		// ItemCreator.createunbreakable sets.
		for (ItemStack Item : new ItemStack[] { Armour[0], Armour[3], Joe.inventory.getItem(0), Joe.inventory.getItem(4) })
			assertTrue(CraftItemStack.asNMSCopy(Item).getTag().getBoolean("Unbreakable"));
		assertEquals(20, Joe.health);
		assertEquals(GameMode.SURVIVAL, Joe.gameMode);
		assertEquals(PREFIX + "You've taken your kit.", last(Joe));
	}

	@Test
	void paidKitsNeedTheirPermission() {
		CraftPlayer Joe = join("Joe");
		use(Joe, 4);
		// Slot 6 needs FFA.Diamond: without it the reply refuses and slot 4 still holds the nether
		// star; with it the player gets diamond boots and 8 arrows.
		click(Joe, 6);
		assertEquals(PREFIX + "You do not have any permission to execute this command.", last(Joe));
		assertEquals(Material.NETHER_STAR, Joe.inventory.getItem(4).getType());
		Arena.grant("Joe", "FFA.Diamond");
		use(Joe, 4);
		click(Joe, 6);
		assertEquals(Material.DIAMOND_BOOTS, Joe.inventory.getArmorContents()[0].getType());
		assertEquals(8, Joe.inventory.getItem(4).getAmount());
	}

	@Test
	void storeShowsPointsShopCustomiserAndHowTo() {
		CraftPlayer Joe = join("Joe");
		// Points are written straight to the table before the store opens, and the coins item's
		// lore shows 4321.
		sql("UPDATE FFA SET Points=? WHERE Playername=?", 4321, "Joe");
		Inventory Store = use(Joe, 0);
		assertEquals(27, Store.getSize());
		assertEquals("Your coins", name(Store.getItem(11)));
		assertEquals(List.of("§e4321"), Store.getItem(11).getItemMeta().getLore());
		assertEquals("Shop FFA", name(Store.getItem(4)));
		assertEquals("Customiser", name(Store.getItem(15)));
		assertEquals("How to buy and use", name(Store.getItem(22)));
	}

	@Test
	void shopSellsEachEffectOnceAndResets() {
		CraftPlayer Joe = join("Joe");
		use(Joe, 0);
		click(Joe, 4);
		assertEquals("» Heart trail", name(Joe.view.getTopInventory().getItem(11)));
		// The heart trail costs all 1000 starting points, so the slot 12 purchase right after is
		// refused and FireMove stays 0.
		click(Joe, 11);
		assertEquals(PREFIX + "» Successfully bought effect » Heart trail .", last(Joe));
		assertEquals(0, value("Joe", "Points"));
		assertEquals(1, value("Joe", "LoveMove"));
		click(Joe, 12);
		assertEquals(PREFIX + "You do not have enough points.", last(Joe));
		assertEquals(0, value("Joe", "FireMove"));

		// With 1500 points, buying the already-owned heart trail is refused and takes nothing.
		sql("UPDATE FFA SET Points=?, CurrentEffect=? WHERE Playername=?", 1500, 2, "Joe");
		use(Joe, 0);
		click(Joe, 4);
		click(Joe, 11);
		assertEquals(PREFIX + "You do not have enough points.", last(Joe));
		assertEquals(1500, value("Joe", "Points"));
		use(Joe, 0);
		click(Joe, 4);
		// Slot 13 costs 10 points, from 1500 to 1490, and sets CurrentEffect back to 0.
		click(Joe, 13);
		assertEquals(1490, value("Joe", "Points"));
		assertEquals(0, value("Joe", "CurrentEffect"));
		// Slot 26 in the shop leads back to the store, whose slot 4 is the shop item.
		click(Joe, 26);
		assertEquals("Shop FFA", name(Joe.view.getTopInventory().getItem(4)));
	}

	@Test
	void customiserListsBoughtEffectsAndSelectsThem() {
		CraftPlayer Joe = join("Joe");
		// Only FireMove and WitchArrow are owned, so the customiser leaves slots 11 and 14 empty
		// and shows the witch effect at 15.
		sql("UPDATE FFA SET FireMove=1, WitchArrow=1 WHERE Playername=?", "Joe");
		use(Joe, 0);
		click(Joe, 15);
		Inventory Menu = Joe.view.getTopInventory();
		assertNull(Menu.getItem(11));
		assertNull(Menu.getItem(14));
		assertEquals("» WitchMagic effect", name(Menu.getItem(15)));
		// Slot 12 selects the fire trail as effect 1, and slot 15 selects witch magic as effect 3,
		// the same numbers ArenaTest uses for flame and witchMagic.
		click(Joe, 12);
		assertEquals(1, value("Joe", "CurrentEffect"));
		assertEquals(PREFIX + "» Successfully select  » Fire trail", last(Joe));
		use(Joe, 0);
		click(Joe, 15);
		click(Joe, 15);
		assertEquals(3, value("Joe", "CurrentEffect"));
		use(Joe, 0);
		click(Joe, 15);
		// Slot 26 in the customiser leads back to the store with its coins item.
		click(Joe, 26);
		assertEquals("Your coins", name(Joe.view.getTopInventory().getItem(11)));
	}
}
