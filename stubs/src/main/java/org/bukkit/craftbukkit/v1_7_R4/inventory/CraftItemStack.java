// Stand-in for the CraftBukkit v1_7_R4 server (not the real one): turns a Bukkit item into the server's item, whose tags can be set, and back.
package org.bukkit.craftbukkit.v1_7_R4.inventory;

import net.minecraft.server.v1_7_R4.NBTTagCompound;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public final class CraftItemStack {
	private CraftItemStack() {
	}

	public static net.minecraft.server.v1_7_R4.ItemStack asNMSCopy(ItemStack original) {
		net.minecraft.server.v1_7_R4.ItemStack item = new net.minecraft.server.v1_7_R4.ItemStack(
				original.getType().getId(), original.getAmount(), original.getDurability());
		if (original.hasItemMeta()) {
			NBTTagCompound tag = new NBTTagCompound();
			tag.map.putAll(((CraftMetaItem) original.getItemMeta()).tags);
			item.setTag(tag);
		}
		return item;
	}

	public static ItemStack asBukkitCopy(net.minecraft.server.v1_7_R4.ItemStack original) {
		ItemStack item = new ItemStack(Material.getMaterial(original.id), original.count, (short) original.damage);
		if (original.hasTag()) {
			CraftMetaItem meta = CraftMetaItem.of(item.getType());
			meta.tags.putAll(original.getTag().map);
			item.setItemMeta(meta);
		}
		return item;
	}
}
