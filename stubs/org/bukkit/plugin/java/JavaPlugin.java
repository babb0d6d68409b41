// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import org.bukkit.StandInServer;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin{
	private final File file = new File("plugins/" + StandInServer.description.getProperty("name"), "config.yml");
	private final FileConfiguration config = new FileConfiguration();
	public JavaPlugin(){
		try{
			// Loads at construction and ignores a missing file; Bukkit loads lazily on the first
			// getConfig and adds defaults from the jar.
			config.load(new FileReader(file));
		}catch(IOException notSavedYet){
		}
	}
	public void onEnable(){}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){ return false; }
	public FileConfiguration getConfig(){ return config; }
	public void saveConfig(){
		file.getParentFile().mkdirs();
		try(Writer out = new FileWriter(file)){
			config.store(out, null);
		}catch(IOException e){
			throw new RuntimeException(e);
		}
	}
}
