// Stand-in for the Bukkit 1.7.10 server (not the real one): colour codes.
package org.bukkit;

public enum ChatColor {
	;
	public static final char COLOR_CHAR = '\u00A7';

	/** Each altColorChar that comes before a colour or format code becomes the section sign. */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		char[] chars = textToTranslate.toCharArray();
		for (int i = 0; i < chars.length - 1; i++) {
			if (chars[i] == altColorChar && "0123456789AaBbCcDdEeFfKkLlMmNnOoRr".indexOf(chars[i + 1]) >= 0) {
				chars[i] = COLOR_CHAR;
				chars[i + 1] = Character.toLowerCase(chars[i + 1]);
			}
		}
		return new String(chars);
	}

	public static String stripColor(String input) {
		return input == null ? null : input.replaceAll(COLOR_CHAR + "[0-9a-fk-or]", "");
	}
}
