// Stand-in for a Minecraft server with an economy plug-in.
package org.bukkit;

import java.util.*;
import net.milkbowl.vault.economy.Economy;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Drives the plug-in named in plugin.yml from stdin commands and serves as its registered economy.
 */
public class StandInServer implements Economy{
	public static final Properties description = new Properties();
	final Map<String, Player> players = new HashMap<>();
	final PluginManager pluginManager = new PluginManager();
	final ServicesManager servicesManager = new ServicesManager();
	private final Map<String, Double> balances = new HashMap<>();
	public double getBalance(String playerName){ return balances.get(playerName); }
	public void depositPlayer(String playerName, double amount){ balances.merge(playerName, amount, Double::sum); }
	/**
	 * Unlike Vault, whose withdrawPlayer returns an EconomyResponse, this returns nothing and
	 * never refuses, so a balance can go negative.
	 */
	public void withdrawPlayer(String playerName, double amount){ depositPlayer(playerName, -amount); }
	
	public static void main(String[] args) throws Exception{
		StandInServer server = Bukkit.server = new StandInServer();
		server.servicesManager.register(Economy.class, server);
		description.load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin)Class.forName(description.getProperty("main")).newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			String[] words = in.nextLine().split(" ");
			Player player = Bukkit.getPlayer(words[0]);
			if(words[1].equals("join")){
				server.players.put(words[0], new Player(words[0]));
				server.depositPlayer(words[0], Double.valueOf(words[2]));
			}else if(words[1].equals("give")){
				player.setItemInHand(new ItemStack(Material.valueOf(words[2]), Integer.parseInt(words[3])));
			}else if(words[1].equals("click")){
				server.pluginManager.callEvent(new InventoryClickEvent(player, Integer.parseInt(words[2])));
			}else if(words[1].equals("close")){
				player.closeInventory();
			}else if(words[1].equals("show")){
				List<String> stacks = new ArrayList<>();
				for(ItemStack item : player.getInventory().getContents()) if(item != null) stacks.add(item.getAmount() + " " + item.getType());
				System.out.println(words[0] + " $" + server.getBalance(words[0]) + " " + stacks);
			}else if(!words[1].equals("/commands") && description.getProperty(words[1].substring(1), "-").isEmpty() && !plugin.onCommand(player, new Command(), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length))){
				player.sendMessage(description.getProperty("usage"));
			}
		}
	}
}
