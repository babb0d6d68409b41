/*
 * Handles clicks and closes on the trade-request inventories listed in Main.requests. Each request
 * inventory keeps the requester's name as the display name of slot 0, a price label in slot 1 and
 * the offered item in slot 2, while slot 5 stays empty until a click settles the request.
 * Accepting moves money through Main.economy in the direction the price label gives, hands the
 * item to the clicking player and adds to per-player totals in the plugin config. Refusing, a
 * failed balance check or an unparsable price returns the item to the requester, and closing an
 * unsettled request counts as a refusal.
 */
package brilenex;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class TradeEvents implements Listener{
	
	
	/**
	 * Read from Main.instance once, when the listener is created, so Main.instance has to be set
	 * before then or this field stays null.
	 */
	public Plugin plugin = Main.instance;
	
	/**
	 * Prefix placed in front of most chat messages sent by this listener.
	 */
	public String NAME = Data.NAME;
	
	@EventHandler
	public void InventoryClick(InventoryClickEvent event){
		// Clicks with no current item return here, before the cancellation at the end is reached.
		if(event.getCurrentItem() == null) return;
		if(Main.requests.contains(event.getInventory())){
			Player p = (Player)event.getWhoClicked();
			Inventory inv = event.getInventory();
			// The requester is found as an online player whose name matches the display name of
			// slot 0.
			Player trader = Bukkit.getPlayer(inv.getItem(0).getItemMeta().getDisplayName());
			ItemStack clicked = event.getCurrentItem();
			// Only wool items act as buttons; clicks on any other item only reach the cancellation
			// below.
			if(event.getCurrentItem().getType() == Material.WOOL){
				if(clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GREEN + "Accept")){
					p.sendMessage(NAME + "You have accepted the trade request of " + ChatColor.DARK_AQUA + trader.getName());
					trader.sendMessage(NAME + ChatColor.DARK_AQUA + p.getName() + ChatColor.WHITE + " has accepted your trade request");
						// The price label decides who pays: without the gold "You will receive $"
						// prefix the clicking player pays the requester; with it the requester
						// pays the clicking player.
						if(!inv.getItem(1).getItemMeta().getDisplayName().startsWith(ChatColor.GOLD + "You will receive $")){
							try{
								// The first three characters of the label are skipped and the rest
								// must be a plain integer, or the catch below cancels the trade.
								int price = Integer.parseInt(inv.getItem(1).getItemMeta().getDisplayName().substring(3));
								// The balance is checked again at accept time, so with a balance
								// of 40 and a price of 50 the else branch cancels the trade.
								if(Main.economy.getBalance(p.getName()) >= price){
										// Slot 5 is filled before closeInventory because closing
										// fires InventoryClose, which would otherwise report a
										// refusal and return the item to the requester as well.
										inv.setItem(5, new ItemStack(Material.REDSTONE_BLOCK));
										Main.economy.depositPlayer(trader.getName(), price);
										Main.economy.withdrawPlayer(p.getName(), price);
										p.closeInventory();
										p.getInventory().addItem(inv.getItem(2));

										// getInt gives 0 for a missing key, so a player's first
										// trade stores 1; all four totals are changed before a
										// single saveConfig writes them.
										plugin.getConfig().set("PlayerDatabase." + p.getName() + ".trades", plugin.getConfig().getInt("PlayerDatabase." + p.getName() + ".trades") + 1);
										plugin.getConfig().set("PlayerDatabase." + trader.getName() + ".trades", plugin.getConfig().getInt("PlayerDatabase." + trader.getName() + ".trades") + 1);
										plugin.getConfig().set("PlayerDatabase." + p.getName() + ".givenmoney", plugin.getConfig().getInt("PlayerDatabase." + p.getName() + ".givenmoney") + price);
										plugin.getConfig().set("PlayerDatabase." + trader.getName() + ".receivedmoney", plugin.getConfig().getInt("PlayerDatabase." + trader.getName() + ".receivedmoney") + price);
										plugin.saveConfig();	
								}else{
									inv.setItem(5, new ItemStack(Material.REDSTONE_BLOCK));
									p.sendMessage(NAME + "You seem to have less money than when this trade request started, the trade request has been canceled");
									p.closeInventory();
									trader.sendMessage(NAME + ChatColor.DARK_AQUA + p.getName() + " seems to have less money than when your request started, the trade request has been canceled");
									trader.getInventory().addItem(inv.getItem(2));
								}	
							}catch(NumberFormatException nfe){
								inv.setItem(5, new ItemStack(Material.REDSTONE_BLOCK));
								p.closeInventory();
								p.sendMessage("");
								p.sendMessage(ChatColor.RED + "----------------------------");
								p.sendMessage(ChatColor.RED + "Something went wrong, transaction has been canceled");
								p.sendMessage(ChatColor.RED + "Please report to the developer of this plugin, developer@merchants.example:");
								p.sendMessage(ChatColor.RED + "NFE exception triggered at line 51 of TradeEvents.java");
								p.sendMessage(ChatColor.RED + "----------------------------");
								trader.sendMessage(NAME + "Something went wrong while the transaction was made of the player");
								trader.sendMessage(NAME + p.getName() + " has received an error message.");
								trader.getInventory().addItem(inv.getItem(2));
							}
						}else{
							try{
							// The gold color code plus "You will receive $" is 20 characters, so a
							// label reading that prefix followed by 75 parses to 75.
							int price = Integer.parseInt(inv.getItem(1).getItemMeta().getDisplayName().substring(20));
							// In this branch it is the requester's balance that has to cover the
							// price.
							if(Main.economy.getBalance(trader.getName()) >= price){
								inv.setItem(5, new ItemStack(Material.REDSTONE_BLOCK));
								Main.economy.depositPlayer(p.getName(), price);
								p.closeInventory();
								Main.economy.withdrawPlayer(trader.getName(), price);
								p.getInventory().addItem(inv.getItem(2));
								
								plugin.getConfig().set("PlayerDatabase." + p.getName() + ".trades", plugin.getConfig().getInt("PlayerDatabase." + p.getName() + ".trades") + 1);
								plugin.getConfig().set("PlayerDatabase." + trader.getName() + ".trades", plugin.getConfig().getInt("PlayerDatabase." + trader.getName() + ".trades") + 1);
								plugin.getConfig().set("PlayerDatabase." + trader.getName() + ".givenmoney", plugin.getConfig().getInt("PlayerDatabase." + trader.getName() + ".givenmoney") + price);
								plugin.getConfig().set("PlayerDatabase." + p.getName() + ".receivedmoney", plugin.getConfig().getInt("PlayerDatabase." + p.getName() + ".receivedmoney") + price);
								plugin.saveConfig();
							}else{
								inv.setItem(5, new ItemStack(Material.REDSTONE_BLOCK));
								p.sendMessage(NAME + ChatColor.DARK_AQUA + trader.getName() + " seems to have less money than when your request started, the trade request has been canceled");			
								p.closeInventory();
								trader.sendMessage(NAME + "You seem to have less money than when the trade request started, the trade request has been canceled");
								trader.getInventory().addItem(inv.getItem(2));
							}
							}catch(NumberFormatException nfe){
								inv.setItem(5, new ItemStack(Material.REDSTONE_BLOCK));
								p.closeInventory();
								p.sendMessage("");
								p.sendMessage(ChatColor.RED + "----------------------------");
								p.sendMessage(ChatColor.RED + "Something went wrong, transaction has been canceled");
								p.sendMessage(ChatColor.RED + "Please report to the developer of this plugin, developer@merchants.example:");
								p.sendMessage(ChatColor.RED + "NFE exception triggered at line 76 of TradeEvents.java");
								p.sendMessage(ChatColor.RED + "----------------------------");
								trader.sendMessage(NAME + "Something went wrong while the transaction was made of the player");
								trader.sendMessage(NAME + p.getName() + " has received an error message.");
								trader.getInventory().addItem(inv.getItem(2));
							}
						}
				}else if(clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_RED + "Refuse")){
					inv.setItem(5, new ItemStack(Material.REDSTONE_BLOCK));
					p.sendMessage(NAME + "You have refused the trade request of " + ChatColor.DARK_AQUA + trader.getName());
					p.closeInventory();
					trader.sendMessage(NAME + ChatColor.DARK_AQUA + p.getName() + ChatColor.WHITE + " has refused your trade request");
					trader.getInventory().addItem(inv.getItem(2));
				}
			}
			// Every click inside a request inventory is cancelled, so no item can be taken out of
			// or placed into it.
			event.setCancelled(true);
		}
	}
	
	@EventHandler
	public void InventoryClose(InventoryCloseEvent event){
		// remove returns true only while the inventory is still listed, so each request is handled
		// on its first close only.
		if(Main.requests.remove(event.getInventory())){
			Player p = (Player)event.getPlayer();
			Inventory inv = event.getInventory();
			Player trader = Bukkit.getPlayer(inv.getItem(0).getItemMeta().getDisplayName());
			// slot 5 is only filled once the request was handled by a click
			if(inv.getItem(5) == null){
				// A close without a settling click is reported to both players as a refusal, and
				// the offered item goes back to the requester.
				p.sendMessage(NAME + "You have refused the trade request of " + ChatColor.DARK_AQUA + trader.getName());
				trader.sendMessage(NAME + ChatColor.DARK_AQUA + p.getName() + ChatColor.WHITE + " has refused your trade request");
				trader.getInventory().addItem(inv.getItem(2));
			}
		}
	}
}
