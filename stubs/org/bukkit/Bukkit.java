package org.bukkit;

import io.lumine.xikage.mythicmobs.MythicMobs;
import io.lumine.xikage.mythicmobs.spawning.spawners.MythicSpawner;

import java.util.*;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

// Stand-in for the Minecraft server and its console (see README).
public class Bukkit {
	static final Set<UUID> ENTITIES = new HashSet<>();

	public static Logger getLogger() {
		return Logger.getGlobal();
	}

	public static PluginManager getPluginManager() {
		return new PluginManager();
	}

	public static Object getEntity(UUID id) {
		// For a live entity gives its id, not an Entity as Bukkit does; else null.
		return ENTITIES.contains(id) ? id : null;
	}

	public static void main(String[] args) throws Exception {
		MythicSpawner spawner = new MythicSpawner();
		new MythicMobs(args[0]).getSpawnerManager().listSpawners.add(spawner);
		JavaPlugin plugin = (JavaPlugin) Class.forName(new JavaPlugin.PluginDescriptionFile().getMain()).newInstance();
		plugin.enabled = true;
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		String[] words;
		while (plugin.enabled && in.hasNextLine() && !(words = in.nextLine().split(" "))[0].equals("stop")) {
			boolean console = words[0].charAt(0) != '/';
			if (words[0].equals("spawn"))
				for (int i = Integer.parseInt(words[1]); i > 0; i--) {
					UUID id = UUID.randomUUID();
					ENTITIES.add(id);
					spawner.getAssociatedMobs().add(id);
				}
			else if (words[0].equals("kill"))
				ENTITIES.clear();
			else if (words[0].equals("tick")) {
				for (int i = Integer.parseInt(words[1]); i > 0; i--)
					BukkitRunnable.tick();
				System.out.println(spawner.getAssociatedMobs().size() + " mobs held, " + ENTITIES.size() + " alive");
			} else if (!plugin.onCommand(permission -> console, new Command(), words[0].replace("/", ""), Arrays.copyOfRange(words, 1, words.length)))
				System.out.println("The command failed");
		}
		if (plugin.enabled)
			getPluginManager().disablePlugin(plugin);
	}

	// This server sends no events
	public static class PluginManager {
		public void disablePlugin(JavaPlugin plugin) {
			// Unlike Bukkit's disable, cancels none of the plugin's scheduled tasks.
			plugin.enabled = false;
			plugin.onDisable();
		}

		/**
		 * Registers nothing, unlike Bukkit, which delivers events to it.
		 */
		public void registerEvents(Listener listener, JavaPlugin plugin) {
		}
	}
}
