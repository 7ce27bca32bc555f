// Stand-in for the Bukkit 1.7.10 server (not the real one): the materials by their numeric ids, those that the plugin and its default files name.
package org.bukkit;

public enum Material {
	AIR(0), ENDER_CHEST(130), GOLD_PLATE(147), IRON_PLATE(148), APPLE(260), BOW(261), ARROW(262), COAL(263),
	DIAMOND(264), IRON_INGOT(265), GOLD_INGOT(266), IRON_SWORD(267), STONE_SWORD(272), CHAINMAIL_CHESTPLATE(303),
	IRON_HELMET(306), IRON_CHESTPLATE(307), IRON_LEGGINGS(308), IRON_BOOTS(309), DIAMOND_HELMET(310),
	DIAMOND_BOOTS(313), FISHING_ROD(346), POTION(373), BLAZE_POWDER(377), CAULDRON_ITEM(380), FIREBALL(385),
	BOOK_AND_QUILL(386), EMERALD(388), ITEM_FRAME(389), SKULL_ITEM(397), NETHER_STAR(399), NAME_TAG(421);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	/** Null for an id that no material has. */
	public static Material getMaterial(int id) {
		for (Material material : values())
			if (material.id == id)
				return material;
		return null;
	}
}
