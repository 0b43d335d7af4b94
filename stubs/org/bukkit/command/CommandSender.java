package org.bukkit.command;

// Stand-in for Bukkit's command sender.
public interface CommandSender {
	boolean hasPermission(String permission);

	/**
	 * Prints to standard output; in Bukkit each sender implements this.
	 */
	default void sendMessage(String message) {
		System.out.println(message);
	}
}
