package io.lumine.xikage.mythicmobs.spawning.spawners;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

// Stand-in for a MythicMobs 4.9.0 spawner: it keeps its mobs after they despawn.
public class MythicSpawner {
	Collection<UUID> mobs = ConcurrentHashMap.newKeySet();

	public Collection<UUID> getAssociatedMobs() {
		return mobs;
	}

	public void setAssociatedMobs(Collection<UUID> mobs) {
		this.mobs = mobs;
	}
}
