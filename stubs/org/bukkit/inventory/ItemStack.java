// Stand-in for the game server's ItemStack: an item type is its name, such as dirt.
package org.bukkit.inventory;

public class ItemStack {
	private final String type;

	public ItemStack(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return type;
	}
}
