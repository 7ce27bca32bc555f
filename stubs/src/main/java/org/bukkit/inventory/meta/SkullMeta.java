// Stand-in for the Bukkit 1.7.10 server (not the real one): the tags of a player head.
package org.bukkit.inventory.meta;

public interface SkullMeta extends ItemMeta {
	boolean setOwner(String owner);
}
