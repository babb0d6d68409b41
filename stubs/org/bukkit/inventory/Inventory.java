// Bukkit API stand-in.
package org.bukkit.inventory;

public class Inventory{
	private final ItemStack[] slots;
	private final String title;
	public Inventory(int size, String title){ slots = new ItemStack[size]; this.title = title; }
	public String getName(){ return title; }
	public ItemStack getItem(int slot){ return slots[slot]; }
	public void setItem(int slot, ItemStack item){ slots[slot] = item; }
	public ItemStack[] getContents(){ return slots; }
	public void addItem(ItemStack... items){
		for(ItemStack item : items) slots[java.util.Arrays.asList(slots).indexOf(null)] = item;
	}
}
