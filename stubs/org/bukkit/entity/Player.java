// Stand-in for the game server's Player: a name, the world it stands in and the permissions it was granted.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	public final Set<String> permissions = new HashSet<>();
	public World world;
	private final String name;

	public Player(String name) {
		this.name = name;
	}

	public World getWorld() {
		return world;
	}

	public Player getPlayer() {
		return this;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
