/*
 * Lets a player offer the item in their hand to another online player for a price, through a
 * request screen. onEnable must run before any command, because it fills the static instance and
 * economy fields and registers the TradeEvents listener. onCommand checks the arguments, the
 * target, the hand and the payer's balance. It then builds a nine-slot inventory and takes the
 * item out of the trader's hand. Finally it adds the inventory to the shared static requests set
 * and opens it for the target.
 */
package brilenex;

import java.util.*;
import net.milkbowl.vault.economy.Economy;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	public static Main instance;
	public static Economy economy;
	/**
	 * Every request screen that onCommand opens is added here; nothing in this class removes one.
	 */
	public static Set<Inventory> requests = new HashSet<>();
	
	public void onEnable(){
		instance = this;
		economy = Bukkit.getServicesManager().load(Economy.class);
		Bukkit.getPluginManager().registerEvents(new TradeEvents(), this);
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		// A false return makes the server show the command's usage text, so a wrong argument count
		// or a non-numeric price only prints usage.
		if(args.length != 2) return false;
		int price;
		try{
			price = Integer.parseInt(args[1]);
		}catch(NumberFormatException nfe){
			return false;
		}
		Player trader = (Player)sender;
		Player p = Bukkit.getPlayer(args[0]);
		// The sign of the price decides who pays: with 30 the target pays $30, with -20 the trader
		// pays $20.
		Player payer = price < 0 ? trader : p;
		if(p == null){
			trader.sendMessage(Data.NAME + args[0] + " is not online");
		}else if(trader.getItemInHand() == null){
			trader.sendMessage(Data.NAME + "Your hand is empty");
		}else if(economy.getBalance(payer.getName()) < Math.abs(price)){
			trader.sendMessage(Data.NAME + payer.getName() + " has less than $" + Math.abs(price));
		}else{
			Inventory inv = Bukkit.createInventory(null, 9, "Traderequest of " + trader.getName());
			inv.setItem(0, item(Material.SKULL_ITEM, trader.getName()));
			// For 30 the label reads "$30"; for -20 it reads "You will receive $20".
			inv.setItem(1, item(Material.GOLD_INGOT, ChatColor.GOLD + (price < 0 ? "You will receive $" + -price : "$" + price)));
			inv.setItem(2, trader.getItemInHand());
			inv.setItem(3, item(Material.WOOL, ChatColor.GREEN + "Accept"));
			inv.setItem(4, item(Material.WOOL, ChatColor.DARK_RED + "Refuse"));
			// The item now lives only in slot 2 of the request screen, so emptying the hand here
			// keeps it from existing twice.
			trader.setItemInHand(null);
			requests.add(inv);
			p.openInventory(inv);
			trader.sendMessage(Data.NAME + "Trade request sent to " + p.getName());
		}
		return true;
	}
	
	private ItemStack item(Material type, String name){
		ItemStack item = new ItemStack(type);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		return item;
	}
}
