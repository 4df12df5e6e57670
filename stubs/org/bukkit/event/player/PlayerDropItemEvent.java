// Stand-in for the game server's PlayerDropItemEvent: a cancelled drop leaves the item in the inventory.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerDropItemEvent {
	private final Player player;
	private boolean cancelled;

	public PlayerDropItemEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
