// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.*;

public class Player implements CommandSender{
	private final String name;
	private final Inventory inventory = new Inventory(36);
	private Inventory view = inventory;
	public Player(String name){ this.name = name; }
	public String getName(){ return name; }
	public Inventory getInventory(){ return inventory; }
	public Inventory getOpenInventory(){ return view; }
	public ItemStack getItemInHand(){ return inventory.getItem(0); }
	public void setItemInHand(ItemStack item){ inventory.setItem(0, item); }
	public void openInventory(Inventory screen){ closeInventory(); view = screen; }
	/**
	 * Prints to standard output with colour codes stripped, instead of sending to a client.
	 */
	public void sendMessage(String message){ System.out.println("[" + name + "] " + message.replaceAll("\u00a7.", "")); }
	public void closeInventory(){
		Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(this));
		view = inventory;
	}
}
