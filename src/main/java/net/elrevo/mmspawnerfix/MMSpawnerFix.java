/*
 * A Bukkit plugin that runs only when the loaded MythicMobs reports version 4.9 or later; it loads
 * general.yml and schedules a repeating task that removes, from each MythicMobs spawner, the
 * associated mob UUIDs whose entity no longer resolves. onEnable checks the version, creates the
 * data folder and then calls reloadConfig. reloadConfig copies the bundled default file if it is
 * absent, loads it, cancels any earlier task and starts a new one. The reload command runs that
 * same path again, and onDisable cancels whatever timer task holds.
 */
package net.elrevo.mmspawnerfix;

import io.lumine.xikage.mythicmobs.MythicMobs;
import io.lumine.xikage.mythicmobs.spawning.spawners.MythicSpawner;

import java.io.File;
import java.util.Collection;
import java.util.UUID;

import net.elrevo.mmspawnerfix.util.FilesManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class MMSpawnerFix extends JavaPlugin implements Listener {

	public YamlConfiguration general;
	public BukkitTask task;

	@Override
	public void onEnable() {
		String mmVersion = MythicMobs.inst().getVersion();
		String[] mmVersionS = mmVersion.split("\\.");
		int major = Integer.valueOf(mmVersionS[0]);
		// Only the first two dot-separated parts are read, for example "4.9.0" gives major 4 and
		// minor 9 and passes, "4.8.2" fails, and "5.0" passes without reading the minor part.
		if (major > 4 || (major == 4 && Integer.valueOf(mmVersionS[1]) >= 9)) {
			Bukkit.getLogger().severe("This plugin is a temporary solution to fix the bug of MythicMobs 4.9.0/+ in MC LTS, it is not supposed to works like this, it also heavily increase the server load if u have a large amount of spawners, plz report this bug to MythicMobs team to raise their awareness!!!");
		} else {
			Bukkit.getLogger().severe("This plugin is supposed to fix the bug for MC LTS in MythicMobs 4.9.0/+! You do not need this in any version before this!");
			// The return stops execution here, so a disabled plugin never loads its file or
			// schedules the cleanup timer.
			Bukkit.getPluginManager().disablePlugin(this);
			return;
		}
		if (!this.getDataFolder().exists())
			this.getDataFolder().mkdirs();
		// This calls the overridden method below, which loads general.yml and starts the timer,
		// rather than Bukkit's default config.yml reload.
		this.reloadConfig();
		Bukkit.getPluginManager().registerEvents(this, this);
	}

	@Override
	public void onDisable() {
		if (task != null)
			task.cancel();
	}

	@Override
	public void reloadConfig() {
		File generalPath = new File(this.getDataFolder() + File.separator + "general.yml");
		if (!generalPath.exists())
			FilesManager.copyYamlFileFrom(generalPath, "resources/settings/general.yml");
		this.general = FilesManager.getLoadedYaml(generalPath);
		
		// Cancelling the old timer first keeps repeated reloads from stacking several cleanup
		// tasks.
		if (task != null)
			task.cancel();
		// Periodically drop mobs that no longer exist from every spawner's associated list
		task = new BukkitRunnable(){
			// The first run comes 100 ticks after scheduling, and later runs repeat every
			// CleanDespawnedMobsInSpawnerPerTicks ticks as read from general.yml.
			@Override
			public void run() {
				for(MythicSpawner mmspawner : MythicMobs.inst().getSpawnerManager().listSpawners) {
					Collection<UUID> mobList = mmspawner.getAssociatedMobs();
					// Bukkit.getEntity returns null when no loaded entity has that UUID, so such
					// UUIDs are treated as gone.
					for (UUID mobUUID : mobList)
						if(Bukkit.getEntity(mobUUID) == null)
							mobList.remove(mobUUID);
					// The pruned collection is written back to the spawner.
					mmspawner.setAssociatedMobs(mobList);
				}
			}
		}.runTaskTimer(this, 100, general.getInt("CleanDespawnedMobsInSpawnerPerTicks"));
	}

	//supported commands /mmspawnerfix and /mmsf
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlable, String[] args) {
		// The label is the alias that was typed, so both registered names lead to the same
		// handling.
		if(cmdlable.equalsIgnoreCase("mmspawnerfix") || cmdlable.equalsIgnoreCase("mmsf")) {
			if (args.length == 0) {
				sender.sendMessage(ChatColor.AQUA + "===============[" + this.getDescription().getName() + "]===============");
				sender.sendMessage(ChatColor.WHITE + "Simply fix the spawner bug of MythicMobs for MC LTS in 4.9.0+");
				sender.sendMessage(ChatColor.RED + "This plugin is a temporary solution to fix the bug of MythicMobs 4.9.0/+ in MC LTS, it is not supposed to works like this, it also heavily increase the server load if u have a large amount of spawners, plz report this bug to MythicMobs team to raise their awareness!!!");
				sender.sendMessage(ChatColor.GREEN + "v" + this.getDescription().getVersion() + " - by exampledev");
				sender.sendMessage(ChatColor.AQUA + "===============[" + this.getDescription().getName() + "]===============");
				return true;
			} else if (args[0].equals("reload")) {
				// Reloading needs the mmsf.control permission; returning false lets Bukkit show
				// the command's usage text.
				if (sender.hasPermission("mmsf.control")) {
					sender.sendMessage(ChatColor.GREEN + this.getDescription().getName() + " v" + this.getDescription().getVersion() + " has been reloaded");
					this.reloadConfig();
					return true;
				} else {
					sender.sendMessage(ChatColor.RED + "Insufficent permission");
					return false;
				}
			}
		}
		// Any other subcommand falls through to false.
		return false;
	}
}
