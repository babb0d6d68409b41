// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.*;

public class Bukkit{
	static StandInServer server;
	public static Player getPlayer(String name){ return server.players.get(name); }
	public static PluginManager getPluginManager(){ return server.pluginManager; }
	public static ServicesManager getServicesManager(){ return server.servicesManager; }
	/**
	 * Owner and title are dropped here; Bukkit keeps both.
	 */
	public static Inventory createInventory(Object owner, int size, String title){ return new Inventory(size); }
}
