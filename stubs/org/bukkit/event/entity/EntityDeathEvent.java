// Stand-in for the game server's EntityDeathEvent: only players die here.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class EntityDeathEvent {
	private final Player entity;
	private final List<ItemStack> drops;

	public EntityDeathEvent(Player entity, List<ItemStack> drops) {
		this.entity = entity;
		this.drops = drops;
	}

	public Player getEntity() {
		return entity;
	}

	public List<ItemStack> getDrops() {
		return drops;
	}
}
