/*
 * Lets players with a permission switch item-drop blocking on and off, per world and overall,
 * keeping every setting in the plugin's config. onEnable registers the listener and writes the
 * default config. onCommand then edits the keys "path.<world>", "DropItemsOnDeath" and
 * "DropItemsFromInv", saving and reloading after each change. The listener reads the same keys on
 * every event, so a change takes effect on the next event without a restart. A world's "path." key
 * must be true before the "on" commands succeed there and before the listener acts in that world.
 */
package org.nortarix.Plugins;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

@SuppressWarnings({ "unused", "static-access" })
public class NoDrop extends JavaPlugin {

	// Shared server logger, used only for the enable and disable messages.
	public final Logger logger = Logger.getLogger("Minecraft");
	public static NoDrop plugin;
	// Listener built around this instance; its constructor also stores the instance in the
	// listener's static field.
	public final PlayerListener pl = new PlayerListener(this);

	
	
	  @Override
	  public void onDisable() {
	    PluginDescriptionFile pdfFile = this.getDescription();
	    // Name and version are joined with no space before "Version", for example
	    // "NoDropVersion1.0".
	    this.logger.info(pdfFile.getName() + "Version" + pdfFile.getVersion() + " Has Been Disabled!");	  
	  }
	  
	  @Override
	  public void onEnable() {
	    PluginDescriptionFile pdfFile = this.getDescription();
	    this.logger.info(pdfFile.getName() + "Version" + pdfFile.getVersion() +" Has Been Enable!");
			// Two listeners are registered, a fresh one and the field pl; both constructors write
			// this same instance into the shared static field.
			getServer().getPluginManager().registerEvents(new PlayerListener(this), this);
	        getServer().getPluginManager().registerEvents(pl, this);
	  		// Writes the bundled config only when no config file exists yet, so toggles saved
	  		// earlier survive a restart.
	  		this.saveDefaultConfig();

	  }
	

		
	public boolean onCommand(CommandSender sender, Command cmd,String commandLabel, String args[]){
		// Non-player senders such as the console are refused, because every branch needs the
		// sender's world and permissions.
		if(!(sender instanceof Player)) return false;
		Player player = (Player) sender;
		// Both commands require "permission.info"; a player without it gets no reply at all.
		if(commandLabel.equalsIgnoreCase("nodrop") && player.hasPermission("permission.info")){
			// A bare /nodrop prints help, one argument is handled below, and any other argument
			// count produces no output.
			if(args.length == 0){
					player.sendMessage(ChatColor.AQUA + "-----Commands -----");
					player.sendMessage(ChatColor.GREEN + "/nodrop info" + ChatColor.GOLD + ": Tells you if IvnetoryDrop is turned on/off and if NoDrop on death is turned on/off");
					player.sendMessage(ChatColor.GREEN + "/nodrop on/off" + ChatColor.GOLD + ": Turns on/off NoDrop on death. Players with the permission NoDrop.nodrop will/(will not) drop items.");
					player.sendMessage(ChatColor.GREEN + "/noinvdrop on" + ChatColor.GOLD + ": Turns on/off NoInvDrop. Players with the permission NoDrop.noinvdrop can/can't drop items.");
		            player.sendMessage(ChatColor.RED + "--- Make sure you enable the plugin in every world you want it to work. ---");
		            player.sendMessage(ChatColor.GREEN + "/nodrop enable/disable" + ChatColor.GOLD + ": Enable/Disable the plugin in the world you're in.");
					player.sendMessage(ChatColor.AQUA + "-----Commands -----");
					
			}
			if (args.length == 1){
				if(args[0].equalsIgnoreCase("info")){
					if(getConfig().getBoolean("DropItemsOnDeath")){
						player.sendMessage(ChatColor.AQUA + "NoDrop"+ ChatColor.GREEN  +": NoDrop is turned ON. Players with the permission will not drop items if they die." );
						} 
					else {
						player.sendMessage(ChatColor.AQUA + "NoDrop"+ ChatColor.RED  +": NoDrop is turned OFF. All player will drop items if they die." );
						}
					if(getConfig().getBoolean("DropItemsFromInv")){
						player.sendMessage(ChatColor.AQUA + "NoInvDrop"+ ChatColor.GREEN  +": NoInvDrop is turned ON. Players with the permission can not drop items." );
						}
					else {
						player.sendMessage(ChatColor.AQUA + "NoInvDrop"+ ChatColor.RED  +": NoInvDrop is turned OFF. All player can drop items." );
					}
				}
				// "on" works only when the sender's current world key is true; in a world named
				// "nether" the key read is "path.nether", and a missing key reads as false.
				if(args[0].equalsIgnoreCase("on") && getConfig().getBoolean("path." + player.getPlayer().getWorld().getName())){
            		getConfig().set("DropItemsOnDeath" , true);
            		// Saving writes the change to disk, and reloading re-reads the file so later
            		// getConfig calls see the saved values.
            		this.saveConfig();
            		this.reloadConfig();
            		player.sendMessage(ChatColor.GREEN  + "NoDrop is turned ON");
            	}
            	else if(args[0].equalsIgnoreCase("on")){
            		player.sendMessage(ChatColor.DARK_RED + "You need to enable Nodrop!");
            	}
            	
            	// Unlike "on", "off" in a world that is not enabled sends no message.
            	if(args[0].equalsIgnoreCase("off") && getConfig().getBoolean("path." + player.getPlayer().getWorld().getName())){
					getConfig().set("DropItemsOnDeath", false);
					this.saveConfig();
					this.reloadConfig();
					player.sendMessage(ChatColor.RED + "NoDrop is turned OFF");
					}
                // Enable and disable need no earlier state and change only the key for the
                // sender's current world.
                if(args[0].equalsIgnoreCase("enable")){
                    this.getConfig().set("path." + player.getWorld().getName(),true);
                    this.saveConfig();
                    this.reloadConfig();
                    player.sendMessage(ChatColor.GREEN + "NoDrop is enabled");
                    }
                if(args[0].equalsIgnoreCase("disable")){
                	this.getConfig().set("path." + player.getWorld().getName(),false);
                	this.saveConfig();
                	this.reloadConfig();
                	player.sendMessage(ChatColor.RED + "NoDrop is disabled");
                    }
			}
		}
            	// /noinvdrop takes exactly one argument and repeats the on/off logic above, but
            	// for "DropItemsFromInv".
            	if(commandLabel.equalsIgnoreCase("noinvdrop") && player.hasPermission("permission.info") && args.length == 1){
                    if(args[0].equalsIgnoreCase("on") && getConfig().getBoolean("path." + player.getPlayer().getWorld().getName())){
                        	this.getConfig().set("DropItemsFromInv", true);
                        	this.saveConfig();
                        	this.reloadConfig();
                        	player.sendMessage(ChatColor.GREEN + "NoInvDrop is turned ON!");
                        }
                        else if(args[0].equalsIgnoreCase("on")){
                        	player.sendMessage(ChatColor.DARK_RED + "You need to enable Nodrop!");
                        }
                        	
                        if(args[0].equalsIgnoreCase("off") && getConfig().getBoolean("path." + player.getPlayer().getWorld().getName())){
                        getConfig().set("DropItemsFromInv", false);
                        this.saveConfig();
                        this.reloadConfig();
                        player.sendMessage(ChatColor.RED + "NoInvDrop is turned OFF");
                        }
             }    
        // Returns false on every path, including commands that were handled.
        return false;
		}		
}
