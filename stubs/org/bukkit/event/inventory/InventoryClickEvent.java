// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

public class InventoryClickEvent{
	private final Player who;
	private final int slot;
	public InventoryClickEvent(Player who, int slot){ this.who = who; this.slot = slot; }
	public Player getWhoClicked(){ return who; }
	public Inventory getInventory(){ return who.getOpenInventory(); }
	public ItemStack getCurrentItem(){ return getInventory().getItem(slot); }
	/**
	 * The flag is ignored here; in Bukkit cancelling stops the click from moving items.
	 */
	public void setCancelled(boolean cancel){}
}
