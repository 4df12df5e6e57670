// Stand-in for the game server's JavaPlugin: the plug-in's server, description and config.yml in its folder.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.Configuration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private Server server;
	private PluginDescriptionFile description;
	private Path configFile;
	private Configuration config;

	public void init(Server server, PluginDescriptionFile description, Path folder) {
		this.server = server;
		this.description = description;
		this.configFile = folder.resolve("config.yml");
	}

	public Server getServer() {
		return server;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public void saveDefaultConfig() {
		if (Files.notExists(configFile)) {
			try (InputStream defaults = getClass().getResourceAsStream("/config.yml")) {
				Files.createDirectories(configFile.getParent());
				Files.copy(defaults, configFile);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public Configuration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void saveConfig() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try {
			Files.writeString(configFile, new Yaml(options).dump(getConfig().root));
		} catch (IOException e) {
			// Bukkit logs a failed save; this stub throws.
			throw new UncheckedIOException(e);
		}
	}

	public void reloadConfig() {
		try {
			// Unlike Bukkit, no defaults are taken from the bundled config.yml, and a missing file
			// throws UncheckedIOException instead of giving an empty configuration.
			config = new Configuration(new Yaml().load(Files.readString(configFile)));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
