/*
 * Applies the config toggles to game events. When a player dies in an enabled world while
 * "DropItemsOnDeath" is true, the drops are emptied if the player holds "NoDrop.nodrop". When a
 * player drops an item under "DropItemsFromInv", the drop is cancelled if the player holds
 * "NoDrop.noinvdrop". The config is read fresh on every event.
 */
package org.nortarix.Plugins;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;

@SuppressWarnings("unused")
public class PlayerListener implements Listener {

    /**
     * Static, so every listener instance uses the plugin passed to the most recent constructor
     * call.
     */
    public static NoDrop plugin;

    public PlayerListener(NoDrop instance) {
        plugin = instance;
    }
    
    @EventHandler
    public void onEntityDeath(EntityDeathEvent event) {
        // The config checks run before the Player test, so they are also evaluated for mob deaths.
        if (plugin.getConfig().getBoolean("path."+ event.getEntity().getWorld().getName()) && plugin.getConfig().getBoolean("DropItemsOnDeath")) {
                if(event.getEntity() instanceof Player) {
                        if (((Player) event.getEntity()).hasPermission("NoDrop.nodrop")) {
                            // With the list empty, no items spawn from this death.
                            event.getDrops().clear();
                        }
        }
    }
}
    
    @EventHandler
	public void onPlayerDropItem(PlayerDropItemEvent event) {
    final Player player = event.getPlayer();
        	if (plugin.getConfig().getBoolean("path."+ event.getPlayer().getWorld().getName()) && plugin.getConfig().getBoolean("DropItemsFromInv")) {
        		if (player.hasPermission("NoDrop.noinvdrop")) {
                // Cancelling the event keeps the item in the player's inventory.
                event.setCancelled(true);
                }
        	}        	
		}
}
