package io.lumine.xikage.mythicmobs;

import io.lumine.xikage.mythicmobs.spawning.spawners.MythicSpawner;

import java.util.*;

// Stand-in for the MythicMobs plugin, here its own spawner manager.
public class MythicMobs {
	static MythicMobs inst;
	final String version;
	public final List<MythicSpawner> listSpawners = new ArrayList<>();

	public MythicMobs(String version) {
		this.version = version;
		inst = this;
	}

	public static MythicMobs inst() {
		return inst;
	}

	public String getVersion() {
		return version;
	}

	/**
	 * Unlike MythicMobs, getSpawnerManager here returns this object itself.
	 */
	public MythicMobs getSpawnerManager() {
		return this;
	}
}
