package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;

import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

// Stand-in for Bukkit's plugin and its plugin.yml.
public abstract class JavaPlugin {
	final PluginDescriptionFile description = new PluginDescriptionFile();
	public boolean enabled;

	/**
	 * Abstract here, whereas Bukkit's JavaPlugin gives these methods default bodies.
	 */
	public abstract void onEnable();

	public abstract void onDisable();

	public abstract void reloadConfig();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

	public File getDataFolder() {
		return new File("plugins", description.getName());
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public static class PluginDescriptionFile {
		final Map<String, Object> values = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));

		public String getName() {
			return "" + values.get("name");
		}

		public String getVersion() {
			return "" + values.get("version");
		}

		public String getMain() {
			return "" + values.get("main");
		}
	}
}
