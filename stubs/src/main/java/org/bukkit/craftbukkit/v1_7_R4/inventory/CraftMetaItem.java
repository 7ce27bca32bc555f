// Stand-in for the CraftBukkit v1_7_R4 server (not the real one): an item's tags: its name ("Name"), lore ("Lore") and the others, such
// as "Unbreakable", which CraftItemStack carries to and from the server's item.
package org.bukkit.craftbukkit.v1_7_R4.inventory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class CraftMetaItem implements ItemMeta {
	public Map<String, Object> tags = new HashMap<String, Object>();

	/** A player head gets a SkullMeta. */
	public static CraftMetaItem of(Material type) {
		return type == Material.SKULL_ITEM ? new CraftMetaSkull() : new CraftMetaItem();
	}

	public boolean hasDisplayName() {
		return tags.containsKey("Name");
	}

	public String getDisplayName() {
		return (String) tags.get("Name");
	}

	public void setDisplayName(String name) {
		set("Name", name);
	}

	@SuppressWarnings("unchecked")
	public List<String> getLore() {
		return (List<String>) tags.get("Lore");
	}

	public void setLore(List<String> lore) {
		set("Lore", lore == null ? null : new ArrayList<String>(lore));
	}

	protected void set(String key, Object value) {
		if (value == null)
			tags.remove(key);
		else
			tags.put(key, value);
	}

	@Override
	public CraftMetaItem clone() {
		try {
			CraftMetaItem copy = (CraftMetaItem) super.clone();
			copy.tags = new HashMap<String, Object>(tags);
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
