package com.NorlaRo.She3eDev.FFA;

import java.util.List;

import net.minecraft.server.v1_7_R4.NBTTagCompound;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_7_R4.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Builds the named menu and kit items. A null lore leaves the item without lore.
 */
public class ItemCreator {

	public static ItemStack create(Material Material, int Amount, int Data, String Name, List<String> Lore) {
		ItemStack Item = new ItemStack(Material, Amount, (short) Data);
		ItemMeta Meta = Item.getItemMeta();
		Meta.setDisplayName(Name);
		Meta.setLore(Lore);
		Item.setItemMeta(Meta);
		return Item;
	}

	/**
	 * A player head (SKULL_ITEM with data 3) showing the owner's skin.
	 */
	public static ItemStack createSkull(int Amount, String Owner, String Name, List<String> Lore) {
		ItemStack Item = create(Material.SKULL_ITEM, Amount, 3, Name, Lore);
		SkullMeta Meta = (SkullMeta) Item.getItemMeta();
		Meta.setOwner(Owner);
		Item.setItemMeta(Meta);
		return Item;
	}

	/**
	 * As create, with the NBT tag "Unbreakable" set. The 1.7.10 API has no call for it, so the tag
	 * is set on the server's copy of the item, which ties this method to v1_7_R4.
	 */
	public static ItemStack createunbreakable(Material Material, int Amount, int Data, String Name, List<String> Lore) {
		net.minecraft.server.v1_7_R4.ItemStack Nms = CraftItemStack.asNMSCopy(create(Material, Amount, Data, Name, Lore));
		NBTTagCompound Tag = Nms.hasTag() ? Nms.getTag() : new NBTTagCompound();
		Tag.setBoolean("Unbreakable", true);
		Nms.setTag(Tag);
		return CraftItemStack.asBukkitCopy(Nms);
	}
}
