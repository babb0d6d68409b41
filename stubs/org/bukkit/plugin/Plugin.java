// Bukkit API stand-in.
package org.bukkit.plugin;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * Exposes only getting and saving the configuration.
 */
public interface Plugin{
	FileConfiguration getConfig();
	void saveConfig();
}
