/*
 * Runs the plugin in the stub server's console, feeding commands through stdin and checking the
 * captured replies and spawner mob counts.
 */
package net.elrevo.mmspawnerfix;

import static org.junit.Assert.*;

import io.lumine.xikage.mythicmobs.MythicMobs;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.scheduler.BukkitRunnable;
import org.junit.Test;

public class MMSpawnerFixTest {
	File general = new File("plugins/MMSpawnerFix/general.yml");

	/**
	 * Runs one session over the given input, restoring only stdout afterwards.
	 */
	String console(String version, String lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(printed));
		Bukkit.main(new String[] { version });
		System.setOut(out);
		return printed.toString();
	}

	@Test
	public void enableNeedsMythicMobs49ThenAnswersBanner() throws Exception {
		assertEquals("", console("4.8.2", "mmsf"));
		assertTrue(console("4.9.0", "mmspawnerfix").contains("v1.0 - by exampledev\n\u00a7b===============[MMSpawnerFix]"));
	}

	@Test
	public void cleanupDropsDespawnedMobsAtDefaultPeriodWrittenOnEnableUntilDisabled() throws Exception {
		general.delete();
		// Expected: 99 ticks keep all 3 held, the 100th drops the 2 dead, 199 more keep the new
		// dead one, the 300th drops it.
		String printed = console("4.9.0", "spawn 2\nkill\nspawn 1\ntick 99\ntick 1\nkill\ntick 199\ntick 1\nspawn 1\nkill");
		assertTrue(printed.contains("3 mobs held, 1 alive\n1 mobs held, 1 alive\n1 mobs held, 0 alive\n0 mobs held"));
		// Input ended, so the plugin was disabled; further ticks leave the last mob held.
		for (int i = 0; i < 300; i++)
			BukkitRunnable.tick();
		assertEquals(1, MythicMobs.inst().listSpawners.get(0).getAssociatedMobs().size());
	}

	@Test
	public void reloadNeedsPermissionAndRestartsCleanupAtPeriodInSettings() throws Exception {
		general.getParentFile().mkdirs();
		Files.write(general.toPath(), "CleanDespawnedMobsInSpawnerPerTicks: 7".getBytes());
		// Expected: after reload the 100th tick drops the dead mob, then a new one goes on the 7th
		// tick; a leading slash sends as a denied player.
		String printed = console("4.9.0", "spawn 1\nkill\ntick 50\nmmsf reload\ntick 99\ntick 1\nspawn 1\nkill\ntick 6\ntick 1\n/mmsf reload");
		assertTrue(printed.contains("reloaded\n1 mobs held, 0 alive\n0 mobs held, 0 alive\n1 mobs held, 0 alive\n0 mobs held, 0 alive\n\u00a7cInsufficent permission\nThe command failed"));
	}
}
