// Stand-in for the CraftBukkit v1_7_R4 server (not the real one): a player head's tags, with its owner.
package org.bukkit.craftbukkit.v1_7_R4.inventory;

import org.bukkit.inventory.meta.SkullMeta;

public class CraftMetaSkull extends CraftMetaItem implements SkullMeta {
	public boolean setOwner(String owner) {
		set("SkullOwner", owner);
		return true;
	}
}
