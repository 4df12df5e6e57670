// Stand-in for the game server's Command: the plug-in reads nothing from it.
package org.bukkit.command;

public class Command {
}
