// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack{
	private final Material type;
	private final int amount;
	/**
	 * getItemMeta returns this same object; Bukkit returns a copy.
	 */
	private ItemMeta meta = new ItemMeta();
	public ItemStack(Material type){ this(type, 1); }
	public ItemStack(Material type, int amount){ this.type = type; this.amount = amount; }
	public Material getType(){ return type; }
	public int getAmount(){ return amount; }
	public ItemMeta getItemMeta(){ return meta; }
	public void setItemMeta(ItemMeta meta){ this.meta = meta; }
}
