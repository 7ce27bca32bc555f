// Stand-in for the net.minecraft.server v1_7_R4 server (not the real one): the server's item, with its tags.
package net.minecraft.server.v1_7_R4;

public final class ItemStack {
	public final int id, count, damage;
	private NBTTagCompound tag;

	public ItemStack(int id, int count, int damage) {
		this.id = id;
		this.count = count;
		this.damage = damage;
	}

	public boolean hasTag() {
		return tag != null;
	}

	public NBTTagCompound getTag() {
		return tag;
	}

	public void setTag(NBTTagCompound tag) {
		this.tag = tag;
	}
}
