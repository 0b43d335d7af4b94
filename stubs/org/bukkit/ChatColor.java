package org.bukkit;

// Stand-in for Bukkit's chat colours.
public enum ChatColor {
	AQUA, GREEN, RED, WHITE;

	@Override
	public String toString() {
		return "\u00a7" + "bacf".charAt(ordinal());
	}
}
