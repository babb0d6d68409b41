// Bukkit API stand-in.
package org.bukkit.inventory.meta;

/**
 * Holds only a display name, null until set.
 */
public class ItemMeta{
	private String displayName;
	public String getDisplayName(){ return displayName; }
	public void setDisplayName(String name){ displayName = name; }
}
