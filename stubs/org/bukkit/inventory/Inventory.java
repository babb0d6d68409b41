// Bukkit API stand-in.
package org.bukkit.inventory;

public class Inventory{
	private final ItemStack[] slots;
	public Inventory(int size){ slots = new ItemStack[size]; }
	public ItemStack getItem(int slot){ return slots[slot]; }
	public void setItem(int slot, ItemStack item){ slots[slot] = item; }
	public ItemStack[] getContents(){ return slots; }
	public void addItem(ItemStack... items){
		// No stacking or leftovers here, unlike Bukkit.
		for(ItemStack item : items) slots[java.util.Arrays.asList(slots).indexOf(null)] = item;
	}
}
