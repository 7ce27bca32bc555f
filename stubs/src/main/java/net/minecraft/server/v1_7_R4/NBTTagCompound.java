// Stand-in for the net.minecraft.server v1_7_R4 server (not the real one): an item's tags by name.
package net.minecraft.server.v1_7_R4;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
	public final Map<String, Object> map = new HashMap<String, Object>();

	public void setBoolean(String key, boolean value) {
		map.put(key, (byte) (value ? 1 : 0));
	}

	public boolean getBoolean(String key) {
		return Byte.valueOf((byte) 1).equals(map.get(key));
	}
}
