// Stand-in for the Bukkit 1.7.10 server (not the real one): loads a plugin as the server does: reads its plugin.yml, creates its main class, gives it the data
// folder <plugins>/<name>/, registers its commands and calls onEnable.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_7_R4.CraftServer;
import org.yaml.snakeyaml.Yaml;

public final class JavaPluginLoader {
	private JavaPluginLoader() {
	}

	@SuppressWarnings("unchecked")
	public static JavaPlugin enable(ClassLoader loader, File pluginsFolder) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			if (in == null)
				throw new IllegalArgumentException("no plugin.yml");
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader)
				.getDeclaredConstructor().newInstance();
		pluginsFolder.mkdirs();
		plugin.init(name, new File(pluginsFolder, name));
		Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
		if (commands != null) {
			for (Map.Entry<String, Map<String, Object>> entry : commands.entrySet()) {
				PluginCommand command = new PluginCommand(entry.getKey());
				CraftServer.commands.put(entry.getKey().toLowerCase(), command);
				Object aliases = entry.getValue() == null ? null : entry.getValue().get("aliases");
				if (aliases instanceof List)
					for (Object alias : (List<Object>) aliases)
						CraftServer.commands.put(alias.toString().toLowerCase(), command);
			}
		}
		CraftServer.plugins.add(plugin);
		plugin.onEnable();
		CraftServer.console.sendMessage("Enabled " + name + " " + description.get("version"));
		return plugin;
	}

	/** Disables every plugin, as the server does when it stops. */
	public static void disableAll() {
		for (JavaPlugin plugin : CraftServer.plugins)
			plugin.onDisable();
		CraftServer.plugins.clear();
	}
}
