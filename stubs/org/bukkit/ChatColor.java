// Stand-in for the game server's chat colours: each prints as its colour code.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), GREEN('a'), GOLD('6'), RED('c'), DARK_RED('4');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
