// Stand-in for the Bukkit 1.7.10 server (not the real one): a command of plugin.yml, run by the executor that the plugin sets. When the
// executor returns false, the sender is sent the usage, "/" and the name, as plugin.yml sets none.
package org.bukkit.command;

public final class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	@Override
	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean success = executor != null && executor.onCommand(sender, this, label, args);
		if (!success)
			sender.sendMessage("/" + getName());
		return success;
	}
}
