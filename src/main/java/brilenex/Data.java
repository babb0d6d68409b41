/*
 * Holds the gold chat prefix that Main puts before each message it sends players.
 */
package brilenex;

import org.bukkit.ChatColor;

public class Data{
	
	public static String NAME = ChatColor.GOLD + "[Merchants] " + ChatColor.WHITE;
}
