// Stand-in for the game server: loads the plug-in that plugin.yml names and turns lines of standard input into commands and events.
package org.bukkit;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		Map<String, Object> yaml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		PluginDescriptionFile description = new PluginDescriptionFile(yaml);
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yaml.get("main")).getConstructor().newInstance();
		Server server = new Server();
		plugin.init(server, description, Path.of(args.length > 0 ? args[0] : "plugins", description.getName()));
		plugin.onEnable();
		Map<String, Player> players = new HashMap<>();
		Scanner input = new Scanner(System.in);
		for (String line; input.hasNextLine() && !(line = input.nextLine().trim()).equals("stop");) {
			String[] words = line.split(" +");
			if (words[0].equals("grant")) {
				players.computeIfAbsent(words[1], Player::new).permissions.add(words[2]);
				continue;
			}
			Player player = players.computeIfAbsent(words[0], Player::new);
			player.world = new World(words[1]);
			if (words[2].startsWith("/")) {
				String label = words[2].substring(1);
				if (!plugin.onCommand(player, new Command(), label, Arrays.copyOfRange(words, 3, words.length))) {
					// Bukkit also sends the usage when onCommand returns false, but first replaces
					// <command> in it with the label and sends it line by line; this stub sends it
					// unchanged.
					player.sendMessage(((Map<String, Map<String, String>>) yaml.get("commands")).get(label.toLowerCase()).get("usage"));
				}
			} else if (words[2].equals("die")) {
				List<ItemStack> drops = new ArrayList<>(Arrays.stream(words, 3, words.length).map(ItemStack::new).toList());
				server.pluginManager.callEvent(new EntityDeathEvent(player, drops));
				System.out.println(words[0] + " dropped " + drops);
			} else if (words[2].equals("drop")) {
				PlayerDropItemEvent event = new PlayerDropItemEvent(player);
				server.pluginManager.callEvent(event);
				System.out.println(words[0] + (event.isCancelled() ? " kept " : " dropped ") + words[3]);
			}
		}
		plugin.onDisable();
	}
}
