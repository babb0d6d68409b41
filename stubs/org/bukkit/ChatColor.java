// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor{
	/**
	 * Only six colours exist here; Bukkit defines many more.
	 */
	DARK_AQUA, DARK_RED, GOLD, GREEN, RED, WHITE;
	public String toString(){ return "\u00a7" + "346acf".charAt(ordinal()); }
}
