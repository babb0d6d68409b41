// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.Properties;

public class FileConfiguration extends Properties{
	/**
	 * A null value is stored as the text "null" here; Bukkit removes the key.
	 */
	public void set(String path, Object value){ setProperty(path, String.valueOf(value)); }
	public int getInt(String path){ return Integer.parseInt(getProperty(path, "0")); }
}
