// Stand-in for the game server's Listener: a class whose @EventHandler methods take events.
package org.bukkit.event;

public interface Listener {
}
